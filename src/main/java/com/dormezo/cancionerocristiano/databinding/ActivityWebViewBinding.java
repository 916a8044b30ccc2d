/*
 * Binds the activity_web_view layout to typed references for nine views, among them a WebView, a
 * ProgressBar and a plain View. inflate builds the tree and hands its root to bind; bind can also
 * be called on a root inflated elsewhere. bind resolves every id in declaration order, and only
 * when all nine are found does it create the binding whose final fields point at them. getRoot
 * returns the top RelativeLayout for the caller to display or attach.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final Button btndescargarcancion;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * lookup, and no type mismatch can fail here.
   */
  @NonNull
  public final View separador;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Named webview in lower case to match R.id.webview, unlike the webView field of the other
   * activity bindings; each field name follows its id.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only path to an instance and every argument has been checked non-null
   * first.
   */
  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull Button btndescargarcancion,
      @NonNull ImageButton btnflechaatras, @NonNull ProgressBar progressbar,
      @NonNull View separador, @NonNull FrameLayout statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvtitulobaner, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btndescargarcancion = btndescargarcancion;
    this.btnflechaatras = btnflechaatras;
    this.progressbar = progressbar;
    this.separador = separador;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvtitulobaner = tvtitulobaner;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passing the layout's top view is required; if given a child, the lookups only see that child's
   * subtree and may report a missing id.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.btndescargarcancion;
      Button btndescargarcancion = rootView.findViewById(id);
      if (btndescargarcancion == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // A missing separador is reported like any other view, even though it is only typed as View.
      id = R.id.separador;
      View separador = rootView.findViewById(id);
      if (separador == null) {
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

      id = R.id.tvtitulobaner;
      TextView tvtitulobaner = rootView.findViewById(id);
      if (tvtitulobaner == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView happens only here, after all nine lookups, and fails
      // with ClassCastException if the layout's root has another type.
      return new ActivityWebViewBinding((RelativeLayout) rootView, adViewBottom,
          btndescargarcancion, btnflechaatras, progressbar, separador, statusBar, toolbar,
          tvtitulobaner, webview);
    }
    // The message carries the full resource name, package:id/entry, of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
