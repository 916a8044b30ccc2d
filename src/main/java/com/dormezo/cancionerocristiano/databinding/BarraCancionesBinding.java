/*
 * Wraps the barra_canciones layout, whose root is a single TextView, so callers reach it typed
 * without any lookups. Both inflate overloads end in bind, which only rejects null and casts the
 * root. The binding keeps that root in one final field and has no child views.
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

public final class BarraCancionesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BarraCancionesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BarraCancionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarraCancionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later by hand lets the parent shape the root's layout params.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.barra_canciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarraCancionesBinding bind(@NonNull View rootView) {
    // This is the only check done, since the layout has no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new BarraCancionesBinding((TextView) rootView);
  }
}
