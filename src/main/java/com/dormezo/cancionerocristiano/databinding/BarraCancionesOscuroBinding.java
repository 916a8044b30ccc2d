/*
 * Wraps the barra_canciones_oscuro layout, which is a lone TextView, and hands it back typed. The
 * two inflate overloads both end in bind. bind does nothing but reject null and cast, so the
 * layout's root must stay a TextView.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class BarraCancionesOscuroBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BarraCancionesOscuroBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarraCancionesOscuroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarraCancionesOscuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The addView
    // call below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.barra_canciones_oscuro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarraCancionesOscuroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException instead of returning
    // a binding.
    return new BarraCancionesOscuroBinding((TextView) rootView);
  }
}
