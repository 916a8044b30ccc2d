/*
 * Binds the cardview_cancion layout, a CardView holding an ImageView and a title TextView, to
 * typed fields. Either inflate overload inflates the layout and calls bind. bind checks the two
 * children in a fixed order and throws on the first one missing, so a binding never holds a null
 * view.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class CardviewCancionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up through R.id.etiquetanuevo and typed as a plain ImageView.
   */
  @NonNull
  public final ImageView etiquetanuevo;

  @NonNull
  public final TextView tvTitulo;

  private CardviewCancionBinding(@NonNull CardView rootView, @NonNull ImageView etiquetanuevo,
      @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.etiquetanuevo = etiquetanuevo;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCancionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCancionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cardview_cancion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCancionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Any break from this labeled block jumps to the error path after it. id is reassigned before
    // each lookup, so it names the view that was not found.
    missingId: {
      id = R.id.etiquetanuevo;
      ImageView etiquetanuevo = rootView.findViewById(id);
      if (etiquetanuevo == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Runs only when both children were found. The root must be a CardView, or this cast throws.
      return new CardviewCancionBinding((CardView) rootView, etiquetanuevo, tvTitulo);
    }
    // With etiquetanuevo missing, the lookup stops at the first check, and the message carries
    // that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
