/*
 * Binds the fragment_paginas layout: a FrameLayout root containing a Button, a ProgressBar and a
 * WebView found by id. inflate creates the tree and hands it to bind, which checks the three
 * children in order and throws naming the first absent one. contentFragmentPaginas is not looked
 * up at all; bind assigns the root itself to it, so it and getRoot() return one object.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FragmentPaginasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btndescargarcancion;

  /**
   * The same object as rootView, because bind fills this field with the cast root.
   */
  @NonNull
  public final FrameLayout contentFragmentPaginas;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webview;

  private FragmentPaginasBinding(@NonNull FrameLayout rootView, @NonNull Button btndescargarcancion,
      @NonNull FrameLayout contentFragmentPaginas, @NonNull ProgressBar progressbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btndescargarcancion = btndescargarcancion;
    this.contentFragmentPaginas = contentFragmentPaginas;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaginasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaginasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than parent; the explicit addView needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paginas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaginasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When several views are absent, the message names the earliest in this order:
    // btndescargarcancion, then progressbar, then webview.
    missingId: {
      id = R.id.btndescargarcancion;
      Button btndescargarcancion = rootView.findViewById(id);
      if (btndescargarcancion == null) {
        break missingId;
      }

      // Casting here means a root that is not a FrameLayout throws ClassCastException after the
      // button lookup but before progressbar and webview are checked.
      FrameLayout contentFragmentPaginas = (FrameLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentPaginasBinding((FrameLayout) rootView, btndescargarcancion,
          contentFragmentPaginas, progressbar, webview);
    }
    // id holds the lookup that returned null; for a missing webview the message ends in
    // id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
