/*
 * Binds the activity_repertorio layout's eight id-looked-up children to typed final fields. Among
 * them are a ViewPager and a PagerTabStrip, alongside a Toolbar, an ImageButton, two TextViews and
 * two layout containers. inflate builds the tree and passes it to bind, which checks each lookup
 * in order and throws a NullPointerException naming the first id it could not find. The root is
 * cast to RelativeLayout only when the binding is built.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dormezo.cancionerocristiano.R;

public final class ActivityRepertorioBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind never searches for it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout statusBar;

  /**
   * Field named in camel case; bind finds it through R.id.tab_strip.
   */
  @NonNull
  public final PagerTabStrip tabStrip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvinfoestado;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Private, so instances come only from bind, once all eight lookups have returned non-null.
   */
  private ActivityRepertorioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnflechaatras,
      @NonNull ViewPager pager, @NonNull FrameLayout statusBar, @NonNull PagerTabStrip tabStrip,
      @NonNull Toolbar toolbar, @NonNull TextView tvinfoestado, @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnflechaatras = btnflechaatras;
    this.pager = pager;
    this.statusBar = statusBar;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
    this.tvinfoestado = tvinfoestado;
    this.tvtitulobaner = tvtitulobaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root and not the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_repertorio, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepertorioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // A successful bind returns from inside the block, so the code after it runs only after a
    // break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing.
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

      // The layout id uses an underscore, unlike the field it fills.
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

      id = R.id.tvinfoestado;
      TextView tvinfoestado = rootView.findViewById(id);
      if (tvinfoestado == null) {
        break missingId;
      }

      id = R.id.tvtitulobaner;
      TextView tvtitulobaner = rootView.findViewById(id);
      if (tvtitulobaner == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups; a root with every id that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityRepertorioBinding((RelativeLayout) rootView, adViewBottom, btnflechaatras,
          pager, statusBar, tabStrip, toolbar, tvinfoestado, tvtitulobaner);
    }
    // For example, if every view is present except pager, id is R.id.pager and the message ends in
    // id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
