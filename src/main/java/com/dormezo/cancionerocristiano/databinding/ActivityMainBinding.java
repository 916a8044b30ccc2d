/*
 * Binds the activity_main layout's nine id-looked-up children to typed final fields. Among them
 * are a MeowBottomNavigation bar, an androidx SearchView and a FragmentContainerView. inflate
 * builds the tree and passes it to bind, which checks each lookup in a fixed order and throws a
 * NullPointerException naming the first id it could not find. No field aliases the root, and the
 * root is cast to RelativeLayout only when the binding is constructed.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.dormezo.cancionerocristiano.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind never searches for it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  /**
   * The field drops the underscore of its layout id; bind finds it through R.id.bnv_Main.
   */
  @NonNull
  public final MeowBottomNavigation bnvMain;

  @NonNull
  public final ImageButton btnActualizar;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final RelativeLayout cabecera;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final SearchView svSearch;

  /**
   * Private, so instances come only from bind, once all nine lookups have returned non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull MeowBottomNavigation bnvMain,
      @NonNull ImageButton btnActualizar, @NonNull ImageButton btnInfo,
      @NonNull ImageButton btnMenu, @NonNull RelativeLayout cabecera,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull FrameLayout statusBar,
      @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.bnvMain = bnvMain;
    this.btnActualizar = btnActualizar;
    this.btnInfo = btnInfo;
    this.btnMenu = btnMenu;
    this.cabecera = cabecera;
    this.fragmentContainerView = fragmentContainerView;
    this.statusBar = statusBar;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Every successful path returns from inside the block, so the code after it runs only after a
    // break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.bnv_Main;
      MeowBottomNavigation bnvMain = rootView.findViewById(id);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.btnActualizar;
      ImageButton btnActualizar = rootView.findViewById(id);
      if (btnActualizar == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.cabecera;
      RelativeLayout cabecera = rootView.findViewById(id);
      if (cabecera == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = rootView.findViewById(id);
      if (svSearch == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root that has every id but is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, adViewBottom, bnvMain,
          btnActualizar, btnInfo, btnMenu, cabecera, fragmentContainerView, statusBar, svSearch);
    }
    // For example, if every view is present except svSearch, id is R.id.svSearch and the message
    // ends in id/svSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
