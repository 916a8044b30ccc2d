/*
 * Binds the mensaje_calificacion layout, whose LinearLayout root holds two required buttons.
 * inflate creates the tree and passes it to bind. bind looks up both buttons by id, throws on the
 * first one missing, and otherwise returns an object whose fields stay fixed for its lifetime.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeCalificacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btncalificarplay;

  @NonNull
  public final Button btnenviarmensaje;

  private MensajeCalificacionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btncalificarplay, @NonNull Button btnenviarmensaje) {
    this.rootView = rootView;
    this.btncalificarplay = btncalificarplay;
    this.btnenviarmensaje = btnenviarmensaje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeCalificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, because attachToRoot is false.
   * Attaching happens by hand afterwards, so bind always receives the layout root itself, not the
   * parent.
   */
  @NonNull
  public static MensajeCalificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_calificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btncalificarplay is checked before btnenviarmensaje, so if both are missing, only the first is
   * reported.
   */
  @NonNull
  public static MensajeCalificacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btncalificarplay;
      Button btncalificarplay = rootView.findViewById(id);
      if (btncalificarplay == null) {
        break missingId;
      }

      id = R.id.btnenviarmensaje;
      Button btnenviarmensaje = rootView.findViewById(id);
      if (btnenviarmensaje == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any object
      // is built.
      return new MensajeCalificacionBinding((LinearLayout) rootView, btncalificarplay,
          btnenviarmensaje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
