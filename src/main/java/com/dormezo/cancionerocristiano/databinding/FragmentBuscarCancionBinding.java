/*
 * Binds the fragment_buscar_cancion layout: a RelativeLayout root with a LinearLayout, a
 * RecyclerView and two TextViews found by id beneath it. The inflate overloads create the tree and
 * delegate to bind. bind performs four lookups in field order and builds the holder only when
 * every one succeeds; the first null lookup ends the block and turns into an exception naming that
 * id.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FragmentBuscarCancionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * lineartextos is looked up like any other child, so it is a descendant or the root itself,
   * depending on which view carries that id.
   */
  @NonNull
  public final LinearLayout lineartextos;

  @NonNull
  public final RecyclerView lvcanciones;

  @NonNull
  public final TextView tvCanciones;

  @NonNull
  public final TextView tvCantantes;

  private FragmentBuscarCancionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lineartextos, @NonNull RecyclerView lvcanciones,
      @NonNull TextView tvCanciones, @NonNull TextView tvCantantes) {
    this.rootView = rootView;
    this.lineartextos = lineartextos;
    this.lvcanciones = lvcanciones;
    this.tvCanciones = tvCanciones;
    this.tvCantantes = tvCantantes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuscarCancionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuscarCancionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent; the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buscar_cancion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuscarCancionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order decides what is reported: with lvcanciones and tvCantantes both absent, only
    // lvcanciones appears in the message, since the block is left at the first failure.
    missingId: {
      id = R.id.lineartextos;
      LinearLayout lineartextos = rootView.findViewById(id);
      if (lineartextos == null) {
        break missingId;
      }

      id = R.id.lvcanciones;
      RecyclerView lvcanciones = rootView.findViewById(id);
      if (lvcanciones == null) {
        break missingId;
      }

      id = R.id.tvCanciones;
      TextView tvCanciones = rootView.findViewById(id);
      if (tvCanciones == null) {
        break missingId;
      }

      id = R.id.tvCantantes;
      TextView tvCantantes = rootView.findViewById(id);
      if (tvCantantes == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentBuscarCancionBinding((RelativeLayout) rootView, lineartextos, lvcanciones,
          tvCanciones, tvCantantes);
    }
    // Example: if tvCanciones alone is absent, id holds R.id.tvCanciones and the message ends in
    // id/tvCanciones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
