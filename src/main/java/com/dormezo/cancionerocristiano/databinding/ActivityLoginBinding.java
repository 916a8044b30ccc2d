/*
 * Binds the activity_login layout to typed final fields: an ImageButton, a FrameLayout, a Toolbar
 * and a TextView, each looked up by id, plus the RelativeLayout root stored as relativeprincipal.
 * inflate builds the tree and passes it to bind. bind checks the four lookups in order and throws
 * a NullPointerException naming the first id it could not find.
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

import com.dormezo.cancionerocristiano.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnflechaatras;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout relativeprincipal;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnflechaatras,
      @NonNull RelativeLayout relativeprincipal, @NonNull FrameLayout statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.btnflechaatras = btnflechaatras;
    this.relativeprincipal = relativeprincipal;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvtitulobaner = tvtitulobaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the layout's own root rather than the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // Only a successful bind returns from inside this block; any break goes on to the error below.
    missingId: {
      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      // The cast comes after the btnflechaatras lookup, so a non-RelativeLayout root that has that
      // id throws ClassCastException here.
      RelativeLayout relativeprincipal = (RelativeLayout) rootView;

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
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

      return new ActivityLoginBinding((RelativeLayout) rootView, btnflechaatras, relativeprincipal,
          statusBar, toolbar, tvtitulobaner);
    }
    // For example, with btnflechaatras present but statusBar absent, id is R.id.statusBar and the
    // message ends in id/statusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
