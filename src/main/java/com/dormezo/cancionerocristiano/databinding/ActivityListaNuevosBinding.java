/*
 * Binds the views of the activity_lista_nuevos layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up eleven children by id in a fixed order and builds the instance only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root must be a RelativeLayout, and relativeprincipal holds that same root object rather than a
 * separate child.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityListaNuevosBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in relativeprincipal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final CardView cardBuscarCanciones;

  @NonNull
  public final LinearLayout contentcards;

  @NonNull
  public final CircleImageView imagen;

  @NonNull
  public final RecyclerView lvcanciones;

  /**
   * Never looked up by id: bind stores the root view itself here, so this is the same object
   * getRoot returns.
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
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityListaNuevosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnflechaatras,
      @NonNull CardView cardBuscarCanciones, @NonNull LinearLayout contentcards,
      @NonNull CircleImageView imagen, @NonNull RecyclerView lvcanciones,
      @NonNull RelativeLayout relativeprincipal, @NonNull FrameLayout statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvsubtitulobaner, @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnflechaatras = btnflechaatras;
    this.cardBuscarCanciones = cardBuscarCanciones;
    this.contentcards = contentcards;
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

  @NonNull
  public static ActivityListaNuevosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left detached, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaNuevosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params; attaching with
    // true would make inflate return the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_lista_nuevos, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaNuevosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // A successful bind returns from inside the block, so the code after it runs only after a
    // break.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id whose
      // lookup returned null.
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

      id = R.id.card_buscar_canciones;
      CardView cardBuscarCanciones = rootView.findViewById(id);
      if (cardBuscarCanciones == null) {
        break missingId;
      }

      id = R.id.contentcards;
      LinearLayout contentcards = rootView.findViewById(id);
      if (contentcards == null) {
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

      // Cast without a lookup: a root that is not a RelativeLayout throws ClassCastException here,
      // after the six lookups above have passed.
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

      // The root is passed twice, once as rootView and once as relativeprincipal, giving twelve
      // references in all.
      return new ActivityListaNuevosBinding((RelativeLayout) rootView, adViewBottom, btnflechaatras,
          cardBuscarCanciones, contentcards, imagen, lvcanciones, relativeprincipal, statusBar,
          toolbar, tvsubtitulobaner, tvtitulobaner);
    }
    // getResourceName returns the full package:type/entry name. For example, if every view is
    // present except lvcanciones, id is R.id.lvcanciones here and the message ends in
    // id/lvcanciones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
