/*
 * Binds the activity_list_canciones layout to typed fields. Its header is an AppBarLayout with a
 * CollapsingToolbarLayout, an ArcView background, an image and three image buttons. inflate
 * creates the layout and passes its root to bind. bind finds each of the ten views by id, stops at
 * the first one that is absent, and otherwise builds the instance with the root cast to
 * CoordinatorLayout.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormezo.cancionerocristiano.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityListCancionesBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout to match the cast in bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnFavoritos;

  @NonNull
  public final ImageButton btnOrganizar;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final ArcView fondoimagen;

  @NonNull
  public final ImageView imagen;

  @NonNull
  public final LinearLayout lineartextos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvsubtitulobaner;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ActivityListCancionesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton btnFavoritos,
      @NonNull ImageButton btnOrganizar, @NonNull ImageButton btnflechaatras,
      @NonNull ArcView fondoimagen, @NonNull ImageView imagen, @NonNull LinearLayout lineartextos,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvsubtitulobaner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFavoritos = btnFavoritos;
    this.btnOrganizar = btnOrganizar;
    this.btnflechaatras = btnflechaatras;
    this.fondoimagen = fondoimagen;
    this.imagen = imagen;
    this.lineartextos = lineartextos;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvsubtitulobaner = tvsubtitulobaner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false. The view is created but not
   * placed in any hierarchy.
   */
  @NonNull
  public static ActivityListCancionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCancionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // happens separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_canciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCancionesBinding bind(@NonNull View rootView) {
    // Each view id is stored here just before its lookup. For example, if the search for
    // R.id.fondoimagen returns null, the break leaves id holding that resource, and the message
    // below names it.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnFavoritos;
      ImageButton btnFavoritos = rootView.findViewById(id);
      if (btnFavoritos == null) {
        break missingId;
      }

      id = R.id.btnOrganizar;
      ImageButton btnOrganizar = rootView.findViewById(id);
      if (btnOrganizar == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.fondoimagen;
      ArcView fondoimagen = rootView.findViewById(id);
      if (fondoimagen == null) {
        break missingId;
      }

      id = R.id.imagen;
      ImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.lineartextos;
      LinearLayout lineartextos = rootView.findViewById(id);
      if (lineartextos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvsubtitulobaner;
      TextView tvsubtitulobaner = rootView.findViewById(id);
      if (tvsubtitulobaner == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a CoordinatorLayout, or the
      // cast throws ClassCastException.
      return new ActivityListCancionesBinding((CoordinatorLayout) rootView, appBar, btnFavoritos,
          btnOrganizar, btnflechaatras, fondoimagen, imagen, lineartextos, toolbar, toolbarLayout,
          tvsubtitulobaner);
    }
    // Converts the failing id into its resource name, so the exception on the next line reports
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
