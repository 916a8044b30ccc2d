/*
 * Holds typed references to the biografia layout: a NestedScrollView root, a round image and a
 * text view. The inflate overloads inflate that layout and pass the result to bind. bind looks up
 * both children and either builds the binding or throws, naming the first id it could not find.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BiografiaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found through R.id.imgfotoartista, and never null once the binding exists.
   */
  @NonNull
  public final CircleImageView imgfotoartista;

  @NonNull
  public final TextView txtpaginabiografia;

  private BiografiaBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView imgfotoartista, @NonNull TextView txtpaginabiografia) {
    this.rootView = rootView;
    this.imgfotoartista = imgfotoartista;
    this.txtpaginabiografia = txtpaginabiografia;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BiografiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent can give it layout params.
    // Attaching is left to the following step.
    View root = inflater.inflate(R.layout.biografia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiografiaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // shared error path below. id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.imgfotoartista;
      CircleImageView imgfotoartista = rootView.findViewById(id);
      if (imgfotoartista == null) {
        break missingId;
      }

      id = R.id.txtpaginabiografia;
      TextView txtpaginabiografia = rootView.findViewById(id);
      if (txtpaginabiografia == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws if the root is not a
      // NestedScrollView.
      return new BiografiaBinding((NestedScrollView) rootView, imgfotoartista, txtpaginabiografia);
    }
    // getResourceName gives a name of the form package:id/entry. If txtpaginabiografia is absent,
    // the message ends with that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
