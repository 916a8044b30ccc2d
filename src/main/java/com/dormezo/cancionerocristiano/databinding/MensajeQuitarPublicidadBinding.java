/*
 * Binds the mensaje_quitar_publicidad layout, a NestedScrollView root with two required buttons.
 * Both inflate overloads end in bind. bind finds the buttons by id in order and returns an object
 * only when both exist; otherwise it throws, naming the first missing one.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeQuitarPublicidadBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btndescargar;

  @NonNull
  public final Button btnvervideo;

  private MensajeQuitarPublicidadBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btndescargar, @NonNull Button btnvervideo) {
    this.rootView = rootView;
    this.btndescargar = btndescargar;
    this.btnvervideo = btnvervideo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeQuitarPublicidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, the inflater returns the layout root, which is what bind
   * expects. Attaching is a separate, optional step, and it needs a non-null parent.
   */
  @NonNull
  public static MensajeQuitarPublicidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_quitar_publicidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btndescargar is checked before btnvervideo. If both are absent, the error names btndescargar.
   */
  @NonNull
  public static MensajeQuitarPublicidadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btndescargar;
      Button btndescargar = rootView.findViewById(id);
      if (btndescargar == null) {
        break missingId;
      }

      id = R.id.btnvervideo;
      Button btnvervideo = rootView.findViewById(id);
      if (btnvervideo == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new MensajeQuitarPublicidadBinding((NestedScrollView) rootView, btndescargar,
          btnvervideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
