/*
 * Gives typed access to the views of the informacion layout. The inflate methods build the view
 * tree and hand it to bind, which finds four required child views by id and stores them in final
 * fields next to the NestedScrollView root. Callers can either inflate a new tree or bind a tree
 * they already have. A missing child stops construction with an exception that names its resource,
 * so a returned object never holds a null view.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class InformacionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btncancelinfo;

  @NonNull
  public final ImageView imgfotoartista;

  @NonNull
  public final TextView txtverificarversion;

  @NonNull
  public final TextView txtversion;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private InformacionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btncancelinfo, @NonNull ImageView imgfotoartista,
      @NonNull TextView txtverificarversion, @NonNull TextView txtversion) {
    this.rootView = rootView;
    this.btncancelinfo = btncancelinfo;
    this.imgfotoartista = imgfotoartista;
    this.txtverificarversion = txtverificarversion;
    this.txtversion = txtversion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InformacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false even when attaching, so the parent only supplies layout parameters and
   * the view is added by hand afterwards. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static InformacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.informacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, so if both btncancelinfo and txtversion are missing, the
   * error names btncancelinfo. The final cast throws ClassCastException if the root is not a
   * NestedScrollView.
   */
  @NonNull
  public static InformacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btncancelinfo;
      ImageButton btncancelinfo = rootView.findViewById(id);
      if (btncancelinfo == null) {
        break missingId;
      }

      id = R.id.imgfotoartista;
      ImageView imgfotoartista = rootView.findViewById(id);
      if (imgfotoartista == null) {
        break missingId;
      }

      id = R.id.txtverificarversion;
      TextView txtverificarversion = rootView.findViewById(id);
      if (txtverificarversion == null) {
        break missingId;
      }

      id = R.id.txtversion;
      TextView txtversion = rootView.findViewById(id);
      if (txtversion == null) {
        break missingId;
      }

      return new InformacionBinding((NestedScrollView) rootView, btncancelinfo, imgfotoartista,
          txtverificarversion, txtversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
