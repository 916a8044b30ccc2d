/*
 * Binds the fragment_artistas_favoritos layout: a RelativeLayout root holding a TextView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which requires both children to be
 * present and otherwise throws naming the absent one. The fields are final and set once, so they
 * keep pointing at the views found at bind time.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FragmentArtistasFavoritosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mensaje;

  @NonNull
  public final RecyclerView reciclador;

  private FragmentArtistasFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mensaje, @NonNull RecyclerView reciclador) {
    this.rootView = rootView;
    this.mensaje = mensaje;
    this.reciclador = reciclador;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistasFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistasFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, so bind receives the right view;
    // the separate addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_artistas_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistasFavoritosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // mensaje is checked first, so a tree missing both views reports mensaje.
      id = R.id.mensaje;
      TextView mensaje = rootView.findViewById(id);
      if (mensaje == null) {
        break missingId;
      }

      id = R.id.reciclador;
      RecyclerView reciclador = rootView.findViewById(id);
      if (reciclador == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type gives
      // ClassCastException instead of the missing-view message.
      return new FragmentArtistasFavoritosBinding((RelativeLayout) rootView, mensaje, reciclador);
    }
    // id holds the lookup that failed; getResourceName turns it into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
