/*
 * Binds the fragment_favoritos layout: a RelativeLayout root holding an AVLoadingIndicatorView, a
 * CardView, a RecyclerView and two TextViews. inflate builds the tree and passes it to bind, which
 * looks up the five children by id in a fixed order and stops at the first one it cannot find.
 * When every lookup succeeds it returns a holder whose final fields keep those exact instances;
 * otherwise it throws an exception naming the absent id.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentFavoritosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup goes through findViewById's generic return, so a view with id avi that is not an
   * AVLoadingIndicatorView throws ClassCastException in bind.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CardView cardIniciarSesion;

  @NonNull
  public final RecyclerView lvcanciones;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textoCount;

  private FragmentFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CardView cardIniciarSesion,
      @NonNull RecyclerView lvcanciones, @NonNull TextView textBottom,
      @NonNull TextView textoCount) {
    this.rootView = rootView;
    this.avi = avi;
    this.cardIniciarSesion = cardIniciarSesion;
    this.lvcanciones = lvcanciones;
    this.textBottom = textBottom;
    this.textoCount = textoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, which is what
    // bind needs; the separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow field order, so if both card_iniciar_sesion and text_bottom are absent the
    // message names card_iniciar_sesion only.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.card_iniciar_sesion;
      CardView cardIniciarSesion = rootView.findViewById(id);
      if (cardIniciarSesion == null) {
        break missingId;
      }

      id = R.id.lvcanciones;
      RecyclerView lvcanciones = rootView.findViewById(id);
      if (lvcanciones == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.texto_count;
      TextView textoCount = rootView.findViewById(id);
      if (textoCount == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new FragmentFavoritosBinding((RelativeLayout) rootView, avi, cardIniciarSesion,
          lvcanciones, textBottom, textoCount);
    }
    // id still holds the failed lookup; for a missing texto_count the message ends in
    // id/texto_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
