/*
 * Binds the mensaje_canciones_nube layout: a NestedScrollView root with a required button and a
 * required CardView. Both inflate overloads route through bind. bind checks the two children by id
 * in order and either returns a fully filled object or throws, naming the first missing id.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeCancionesNubeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btniniciar;

  @NonNull
  public final CardView cardInicar;

  private MensajeCancionesNubeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btniniciar, @NonNull CardView cardInicar) {
    this.rootView = rootView;
    this.btniniciar = btniniciar;
    this.cardInicar = cardInicar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeCancionesNubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so that the returned view is the layout root. This root
   * goes to bind and, when requested, to parent.addView. With attachToParent true, parent must not
   * be null.
   */
  @NonNull
  public static MensajeCancionesNubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_canciones_nube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView is found through R.id.card_inicar. The field name cardInicar is derived from that
   * id, so renaming the id in the layout changes both.
   */
  @NonNull
  public static MensajeCancionesNubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btniniciar;
      Button btniniciar = rootView.findViewById(id);
      if (btniniciar == null) {
        break missingId;
      }

      id = R.id.card_inicar;
      CardView cardInicar = rootView.findViewById(id);
      if (cardInicar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // NestedScrollView.
      return new MensajeCancionesNubeBinding((NestedScrollView) rootView, btniniciar, cardInicar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
