/*
 * Binds the content_scrolling layout to a plain View root and two optional children: a
 * RelativeLayout and a RecyclerView. Both inflate overloads delegate to bind. bind never throws
 * for a missing child: it stores whatever findViewById returns, so callers must null-check both
 * fields.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no adViewBottom view.
   */
  @Nullable
  public final RelativeLayout adViewBottom;

  /**
   * Null when no view with R.id.lvcanciones exists under the root.
   */
  @Nullable
  public final RecyclerView lvcanciones;

  private ContentScrollingBinding(@NonNull View rootView, @Nullable RelativeLayout adViewBottom,
      @Nullable RecyclerView lvcanciones) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.lvcanciones = lvcanciones;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Neither child view is required; a missing one is kept as null.
    RelativeLayout adViewBottom = rootView.findViewById(R.id.adViewBottom);
    // Looked up the same way as adViewBottom. A null result is kept rather than treated as an
    // error.
    RecyclerView lvcanciones = rootView.findViewById(R.id.lvcanciones);
    // The root is stored as a plain View, so no cast happens here and any root type is accepted.
    return new ContentScrollingBinding(rootView, adViewBottom, lvcanciones);
  }
}
