/*
 * Binds the activity_lista_canciones layout to typed fields: a RecyclerView, a toolbar with a back
 * ImageButton, a circular image and two title TextViews. inflate builds the layout and calls bind.
 * bind looks up eight child views by id and takes the root itself as relativeprincipal. It then
 * constructs the instance, or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityListaCancionesBinding implements ViewBinding {
  /**
   * This field and relativeprincipal end up referring to the same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final CircleImageView imagen;

  @NonNull
  public final RecyclerView lvcanciones;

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
   * Receives the root twice, once as rootView and once as relativeprincipal. Only bind calls it,
   * with every argument already checked for null.
   */
  private ActivityListaCancionesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnflechaatras,
      @NonNull CircleImageView imagen, @NonNull RecyclerView lvcanciones,
      @NonNull RelativeLayout relativeprincipal, @NonNull FrameLayout statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvsubtitulobaner,
      @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnflechaatras = btnflechaatras;
    this.imagen = imagen;
    this.lvcanciones = lvcanciones;
    this.relativeprincipal = relativeprincipal;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvsubtitulobaner = tvsubtitulobaner;
    this.tvtitulobaner = tvtitulobaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityListaCancionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaCancionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attachment is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lista_canciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaCancionesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the block is left and
    // this value feeds the error message.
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

      id = R.id.imagen;
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.lvcanciones;
      RecyclerView lvcanciones = rootView.findViewById(id);
      if (lvcanciones == null) {
        break missingId;
      }

      // The root layout itself is the "relativeprincipal" view
      RelativeLayout relativeprincipal = (RelativeLayout) rootView;

      // id is not changed for relativeprincipal, because it needs no lookup. This lookup resets id
      // before any later null check, so the reported name stays correct.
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

      // Casts the root to RelativeLayout, the same cast used for relativeprincipal above, so both
      // arguments are one object.
      return new ActivityListaCancionesBinding((RelativeLayout) rootView, adViewBottom,
          btnflechaatras, imagen, lvcanciones, relativeprincipal, statusBar, toolbar,
          tvsubtitulobaner, tvtitulobaner);
    }
    // Names the missing view by its resource name, then throws NullPointerException so binding
    // fails at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
