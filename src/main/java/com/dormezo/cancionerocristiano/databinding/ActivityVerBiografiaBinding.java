/*
 * Binds the activity_ver_biografia layout to typed final fields. These are eight children looked
 * up by id, including a CircleImageView and three TextViews, plus the root stored as
 * relativeprincipal. inflate builds the tree and passes it to bind, which checks each lookup in a
 * fixed order and throws a NullPointerException naming the first id it could not find. The root
 * must be a RelativeLayout, and relativeprincipal and getRoot return the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVerBiografiaBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same object in relativeprincipal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnflechaatras;

  /**
   * A view from the de.hdodenhof circleimageview library, found through R.id.imagen.
   */
  @NonNull
  public final CircleImageView imagen;

  /**
   * Not looked up by id: bind casts the root into this field, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout relativeprincipal;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvsubtitulobaner;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Field named in camel case; bind finds it through R.id.txt_biografia.
   */
  @NonNull
  public final TextView txtBiografia;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityVerBiografiaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnflechaatras,
      @NonNull CircleImageView imagen, @NonNull RelativeLayout relativeprincipal,
      @NonNull FrameLayout statusBar, @NonNull Toolbar toolbar, @NonNull TextView tvsubtitulobaner,
      @NonNull TextView tvtitulobaner, @NonNull TextView txtBiografia) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnflechaatras = btnflechaatras;
    this.imagen = imagen;
    this.relativeprincipal = relativeprincipal;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvsubtitulobaner = tvsubtitulobaner;
    this.tvtitulobaner = tvtitulobaner;
    this.txtBiografia = txtBiografia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerBiografiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerBiografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the layout's own root rather than the parent;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ver_biografia, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerBiografiaBinding bind(@NonNull View rootView) {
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

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.imagen;
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a non-RelativeLayout root that has those
      // ids throws ClassCastException here.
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

      id = R.id.txt_biografia;
      TextView txtBiografia = rootView.findViewById(id);
      if (txtBiografia == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relativeprincipal, giving ten references.
      return new ActivityVerBiografiaBinding((RelativeLayout) rootView, adViewBottom, btnflechaatras,
          imagen, relativeprincipal, statusBar, toolbar, tvsubtitulobaner, tvtitulobaner,
          txtBiografia);
    }
    // For example, if every view is present except txtBiografia, id is R.id.txt_biografia and the
    // message ends in id/txt_biografia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
