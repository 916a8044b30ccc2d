/*
 * Binds the views of the activity_contenedor_paginas layout, including a ViewPager and its
 * PagerTabStrip, to typed final fields. inflate creates the view tree and hands it to bind. bind
 * looks up the eight child views by id in the order the fields are declared, then builds the
 * binding with the root cast to RelativeLayout. The first id that findViewById cannot find ends
 * the lookups and is reported in a NullPointerException, so a partially filled binding is never
 * returned.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dormezo.cancionerocristiano.R;

public final class ActivityContenedorPaginasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final ImageView imagen;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final PagerTabStrip tabStrip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Only bind calls this private constructor, after each of the eight lookups has returned a view,
   * so the fields are stored without checks.
   */
  private ActivityContenedorPaginasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnflechaatras,
      @NonNull ImageView imagen, @NonNull ViewPager pager, @NonNull FrameLayout statusBar,
      @NonNull PagerTabStrip tabStrip, @NonNull Toolbar toolbar, @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnflechaatras = btnflechaatras;
    this.imagen = imagen;
    this.pager = pager;
    this.statusBar = statusBar;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
    this.tvtitulobaner = tvtitulobaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContenedorPaginasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContenedorPaginasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root. Attaching, if requested, is done by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contenedor_paginas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContenedorPaginasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, for example to R.id.tab_strip if
    // the strip is absent, so the code after the block can name it.
    missingId: {
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.imagen;
      ImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_strip;
      PagerTabStrip tabStrip = rootView.findViewById(id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvtitulobaner;
      TextView tvtitulobaner = rootView.findViewById(id);
      if (tvtitulobaner == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing view is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ActivityContenedorPaginasBinding((RelativeLayout) rootView, adViewBottom,
          btnflechaatras, imagen, pager, statusBar, tabStrip, toolbar, tvtitulobaner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
