/*
 * Binds the artistas_grid_copia layout, whose root is a CardView, to typed references that include
 * a CircleImageView from the de.hdodenhof circleimageview library. inflate produces the tree and
 * delegates to bind, which looks up each child id in declaration order and builds the binding only
 * if none is missing. postCardview is taken from the root instead of being looked up, so it and
 * rootView are one object. getRoot returns that CardView.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ArtistasGridCopiaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnArtistaFavorito;

  @NonNull
  public final RelativeLayout contentImage;

  @NonNull
  public final ImageView icNuevo;

  /**
   * Typed as CircleImageView rather than ImageView, so the layout must place that class, or a
   * subclass, under this id.
   */
  @NonNull
  public final CircleImageView imagen;

  /**
   * Refers to the root CardView itself, not to a separate child.
   */
  @NonNull
  public final CardView postCardview;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txBiografia;

  @NonNull
  public final TextView visitas;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private ArtistasGridCopiaBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnArtistaFavorito, @NonNull RelativeLayout contentImage,
      @NonNull ImageView icNuevo, @NonNull CircleImageView imagen, @NonNull CardView postCardview,
      @NonNull TextView tvTitulo, @NonNull TextView txBiografia, @NonNull TextView visitas) {
    this.rootView = rootView;
    this.btnArtistaFavorito = btnArtistaFavorito;
    this.contentImage = contentImage;
    this.icNuevo = icNuevo;
    this.imagen = imagen;
    this.postCardview = postCardview;
    this.tvTitulo = tvTitulo;
    this.txBiografia = txBiografia;
    this.visitas = visitas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistasGridCopiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistasGridCopiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the CardView root. Attaching is done on the next
    // line when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.artistas_grid_copia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error: if both content_image and visitas were absent, only
   * content_image would be named.
   */
  @NonNull
  public static ArtistasGridCopiaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btnArtistaFavorito;
      ImageButton btnArtistaFavorito = rootView.findViewById(id);
      if (btnArtistaFavorito == null) {
        break missingId;
      }

      id = R.id.content_image;
      RelativeLayout contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.icNuevo;
      ImageView icNuevo = rootView.findViewById(id);
      if (icNuevo == null) {
        break missingId;
      }

      id = R.id.imagen;
      // findViewById's result is cast to CircleImageView at this assignment, so a different view
      // class under this id throws ClassCastException here instead of the missing-view exception.
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      // No lookup is made, so this entry is never reported missing. If the root is not a CardView,
      // this cast fails before tvTitulo and the later ids are checked.
      CardView postCardview = (CardView) rootView;

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      id = R.id.tx_biografia;
      TextView txBiografia = rootView.findViewById(id);
      if (txBiografia == null) {
        break missingId;
      }

      id = R.id.visitas;
      TextView visitas = rootView.findViewById(id);
      if (visitas == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root field and postCardview receive
      // the same CardView.
      return new ArtistasGridCopiaBinding((CardView) rootView, btnArtistaFavorito, contentImage,
          icNuevo, imagen, postCardview, tvTitulo, txBiografia, visitas);
    }
    // The name reported has the form package:id/entry and comes from the id left set by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
