/*
 * Binds the activity_ver_notificacion layout to typed references for ten views, among them a
 * WebView, a Toolbar and several TextViews. Callers either go through inflate, which builds the
 * tree and then delegates, or call bind on an existing root. bind looks up each id in turn and
 * constructs the binding only if all ten are present. The resulting final fields point into the
 * inflated tree, and getRoot returns its top RelativeLayout.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ActivityVerNotificacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvsubtitulobaner;

  @NonNull
  public final TextView tvtitulobaner;

  @NonNull
  public final TextView txtcancion;

  @NonNull
  public final TextView txtidcancion;

  @NonNull
  public final TextView txturl;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private ActivityVerNotificacionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnflechaatras,
      @NonNull FrameLayout statusBar, @NonNull Toolbar toolbar, @NonNull TextView tvsubtitulobaner,
      @NonNull TextView tvtitulobaner, @NonNull TextView txtcancion, @NonNull TextView txtidcancion,
      @NonNull TextView txturl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnflechaatras = btnflechaatras;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvsubtitulobaner = tvsubtitulobaner;
    this.tvtitulobaner = tvtitulobaner;
    this.txtcancion = txtcancion;
    this.txtidcancion = txtidcancion;
    this.txturl = txturl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater ignores the root's layout_ attributes; prefer the three-argument
   * form when a container is known.
   */
  @NonNull
  public static ActivityVerNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Attaching happens on
    // the next line only if requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ver_notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow field order: if both toolbar and webView were absent, the exception names
   * toolbar, because the first null ends the search.
   */
  @NonNull
  public static ActivityVerNotificacionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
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

      id = R.id.tvsubtitulobaner;
      TextView tvsubtitulobaner = rootView.findViewById(id);
      if (tvsubtitulobaner == null) {
        break missingId;
      }

      id = R.id.tvtitulobaner;
      TextView tvtitulobaner = rootView.findViewById(id);
      if (tvtitulobaner == null) {
        break missingId;
      }

      id = R.id.txtcancion;
      TextView txtcancion = rootView.findViewById(id);
      if (txtcancion == null) {
        break missingId;
      }

      id = R.id.txtidcancion;
      TextView txtidcancion = rootView.findViewById(id);
      if (txtidcancion == null) {
        break missingId;
      }

      id = R.id.txturl;
      TextView txturl = rootView.findViewById(id);
      if (txturl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast of the root runs only after all lookups succeed, so a layout whose top is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityVerNotificacionBinding((RelativeLayout) rootView, adViewBottom,
          btnflechaatras, statusBar, toolbar, tvsubtitulobaner, tvtitulobaner, txtcancion,
          txtidcancion, txturl, webView);
    }
    // The reported name, in the form package:id/entry, comes from the id left set by the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
