/*
 * Binds the cardview_cancion_todas layout: a CardView root holding an ImageView, a round image and
 * two text views. The inflate overloads inflate the layout and delegate to bind. bind checks
 * etiquetanuevo, imagen, tvTitulo and tvartista in that order. It throws on the first that
 * findViewById cannot find, so a successful bind has all four references set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewCancionTodasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A plain ImageView, unlike imagen, which is a CircleImageView.
   */
  @NonNull
  public final ImageView etiquetanuevo;

  @NonNull
  public final CircleImageView imagen;

  @NonNull
  public final TextView tvTitulo;

  /**
   * The field keeps the lowercase spelling of its id, R.id.tvartista.
   */
  @NonNull
  public final TextView tvartista;

  private CardviewCancionTodasBinding(@NonNull CardView rootView,
      @NonNull ImageView etiquetanuevo, @NonNull CircleImageView imagen,
      @NonNull TextView tvTitulo, @NonNull TextView tvartista) {
    this.rootView = rootView;
    this.etiquetanuevo = etiquetanuevo;
    this.imagen = imagen;
    this.tvTitulo = tvTitulo;
    this.tvartista = tvartista;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCancionTodasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCancionTodasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.cardview_cancion_todas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCancionTodasBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks to the code after this block. id always holds the last id tried,
    // and that id is the missing one.
    missingId: {
      id = R.id.etiquetanuevo;
      ImageView etiquetanuevo = rootView.findViewById(id);
      if (etiquetanuevo == null) {
        break missingId;
      }

      id = R.id.imagen;
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      // If etiquetanuevo, imagen and tvTitulo are all present but tvartista is not, the break
      // happens here. The error then names tvartista.
      id = R.id.tvartista;
      TextView tvartista = rootView.findViewById(id);
      if (tvartista == null) {
        break missingId;
      }

      // Reached only with all four children found. The root must be a CardView, or the cast
      // throws.
      return new CardviewCancionTodasBinding((CardView) rootView, etiquetanuevo, imagen, tvTitulo,
          tvartista);
    }
    // Converts the numeric id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
