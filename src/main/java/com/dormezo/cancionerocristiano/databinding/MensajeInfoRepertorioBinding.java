/*
 * Binds the mensaje_info_repertorio layout, which exposes only its NestedScrollView root and no
 * child views. The inflate methods create the tree and pass it to bind, which wraps the root
 * without any id lookups.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeInfoRepertorioBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private MensajeInfoRepertorioBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeInfoRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The root is added to it
   * afterwards only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static MensajeInfoRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_info_repertorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to check, the only failure cases are a null root, caught by the explicit
   * check, and a root of the wrong type, caught by the cast.
   */
  @NonNull
  public static MensajeInfoRepertorioBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MensajeInfoRepertorioBinding((NestedScrollView) rootView);
  }
}
