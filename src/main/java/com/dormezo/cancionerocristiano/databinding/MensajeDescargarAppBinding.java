/*
 * Binds the mensaje_descargar_app layout, a NestedScrollView root holding one button and one
 * CardView. inflate produces the tree and bind resolves both children by id. The object is
 * returned only when both are found; otherwise an exception carries the resource name of the first
 * absent view.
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

public final class MensajeDescargarAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btndescargar;

  @NonNull
  public final CardView cardInicar;

  private MensajeDescargarAppBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btndescargar, @NonNull CardView cardInicar) {
    this.rootView = rootView;
    this.btndescargar = btndescargar;
    this.cardInicar = cardInicar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeDescargarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters to the new root without receiving it. The root is added
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static MensajeDescargarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_descargar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * R.id.card_inicar is also used by MensajeCancionesNubeBinding. findViewById searches only below
   * this rootView, so the lookup never reaches another layout's card.
   */
  @NonNull
  public static MensajeDescargarAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btndescargar;
      Button btndescargar = rootView.findViewById(id);
      if (btndescargar == null) {
        break missingId;
      }

      id = R.id.card_inicar;
      CardView cardInicar = rootView.findViewById(id);
      if (cardInicar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new MensajeDescargarAppBinding((NestedScrollView) rootView, btndescargar, cardInicar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
