/*
 * Binds the artistas_grid layout, whose root is a LinearLayout, to typed references for its image,
 * text and button views. inflate builds the tree and passes its root to bind, which looks up each
 * child id and builds the binding once all are present. One field, postCardview, is not looked up
 * at all; it is the root itself, so it and rootView refer to the same object. getRoot returns that
 * LinearLayout.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ArtistasGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnArtistaFavorito;

  @NonNull
  public final ImageView icNuevo;

  @NonNull
  public final ImageView imagen;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout postCardview;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txBiografia;

  @NonNull
  public final TextView visitas;

  /**
   * Private so instances come only from bind with every child already found non-null.
   */
  private ArtistasGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnArtistaFavorito, @NonNull ImageView icNuevo,
      @NonNull ImageView imagen, @NonNull LinearLayout postCardview, @NonNull TextView tvTitulo,
      @NonNull TextView txBiografia, @NonNull TextView visitas) {
    this.rootView = rootView;
    this.btnArtistaFavorito = btnArtistaFavorito;
    this.icNuevo = icNuevo;
    this.imagen = imagen;
    this.postCardview = postCardview;
    this.tvTitulo = tvTitulo;
    this.txBiografia = txBiografia;
    this.visitas = visitas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistasGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ArtistasGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root instead of
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.artistas_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistasGridBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btnArtistaFavorito;
      ImageButton btnArtistaFavorito = rootView.findViewById(id);
      if (btnArtistaFavorito == null) {
        break missingId;
      }

      id = R.id.icNuevo;
      ImageView icNuevo = rootView.findViewById(id);
      if (icNuevo == null) {
        break missingId;
      }

      id = R.id.imagen;
      ImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      // No lookup is made here, so this entry can never trigger the missing-view exception. A root
      // of any other type fails at this cast with ClassCastException before tvTitulo and later ids
      // are checked.
      LinearLayout postCardview = (LinearLayout) rootView;

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The id tx_biografia maps to the camel-case field txBiografia.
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

      // Reached only when every lookup succeeded. rootView is cast again for the root field and
      // ends up the same object as postCardview.
      return new ArtistasGridBinding((LinearLayout) rootView, btnArtistaFavorito, icNuevo, imagen,
          postCardview, tvTitulo, txBiografia, visitas);
    }
    // Builds a message of the form package:id/entry from the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
