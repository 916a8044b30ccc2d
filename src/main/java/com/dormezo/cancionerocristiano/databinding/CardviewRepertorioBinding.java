/*
 * Binds the cardview_repertorio layout: a CardView root, a RelativeLayout container, a round
 * image, an ImageView and two text views. The inflate overloads inflate that layout and pass it to
 * bind. bind looks up the five children in a fixed order and throws on the first one missing. A
 * returned binding therefore has every field non-null.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewRepertorioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Named cardContenedor here but found through R.id.card_contenedor, so renaming either side has
   * to keep the two in step.
   */
  @NonNull
  public final RelativeLayout cardContenedor;

  @NonNull
  public final CircleImageView imagen;

  /**
   * A plain ImageView found through R.id.imgEliminar.
   */
  @NonNull
  public final ImageView imgEliminar;

  @NonNull
  public final TextView tvArtista;

  @NonNull
  public final TextView tvTitulo;

  private CardviewRepertorioBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout cardContenedor, @NonNull CircleImageView imagen,
      @NonNull ImageView imgEliminar, @NonNull TextView tvArtista, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.cardContenedor = cardContenedor;
    this.imagen = imagen;
    this.imgEliminar = imgEliminar;
    this.tvArtista = tvArtista;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so parent only provides layout params. The
    // explicit addView does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.cardview_repertorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRepertorioBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of the labeled block to the error path below. id then holds the
    // id of the child that was not found.
    missingId: {
      // The lookup order is card_contenedor, imagen, imgEliminar, tvArtista, tvTitulo. When
      // several children are missing, only the first in this order is reported.
      id = R.id.card_contenedor;
      RelativeLayout cardContenedor = rootView.findViewById(id);
      if (cardContenedor == null) {
        break missingId;
      }

      id = R.id.imagen;
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.imgEliminar;
      ImageView imgEliminar = rootView.findViewById(id);
      if (imgEliminar == null) {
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

      // Runs only when all five lookups returned views. The cast needs a CardView root.
      return new CardviewRepertorioBinding((CardView) rootView, cardContenedor, imagen, imgEliminar,
          tvArtista, tvTitulo);
    }
    // If only tvTitulo is absent, id is R.id.tvTitulo, and the message ends with its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
