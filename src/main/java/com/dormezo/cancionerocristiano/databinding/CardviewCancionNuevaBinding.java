/*
 * Exposes the cardview_cancion_nueva layout as a CardView root plus four typed children: a round
 * image and three text views. inflate inflates that layout and hands it to bind. bind looks up
 * imagen, tvArtista, tvTitulo and tvUsuario in that order. It stops at the first missing one and
 * throws a NullPointerException naming that id, so every field of a built binding is non-null.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewCancionNuevaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The CircleImageView found through R.id.imagen.
   */
  @NonNull
  public final CircleImageView imagen;

  @NonNull
  public final TextView tvArtista;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvUsuario;

  private CardviewCancionNuevaBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imagen, @NonNull TextView tvArtista, @NonNull TextView tvTitulo,
      @NonNull TextView tvUsuario) {
    this.rootView = rootView;
    this.imagen = imagen;
    this.tvArtista = tvArtista;
    this.tvTitulo = tvTitulo;
    this.tvUsuario = tvUsuario;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCancionNuevaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCancionNuevaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only. Attaching is done afterwards, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cardview_cancion_nueva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCancionNuevaBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one exit. Breaking out skips the constructor
    // call and lands on the code that turns id into a resource name.
    missingId: {
      id = R.id.imagen;
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.tvArtista;
      TextView tvArtista = rootView.findViewById(id);
      if (tvArtista == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      // Reached only if the first three lookups succeeded. If tvUsuario alone is missing, id is
      // R.id.tvUsuario, and that is the name the exception reports.
      id = R.id.tvUsuario;
      TextView tvUsuario = rootView.findViewById(id);
      if (tvUsuario == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException here.
      return new CardviewCancionNuevaBinding((CardView) rootView, imagen, tvArtista, tvTitulo,
          tvUsuario);
    }
    // getResourceName returns package:id/entry, which is appended to the fixed message text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
