/*
 * Wraps the view tree of the fila_notificaciones layout and keeps typed references to its
 * children, so callers reach each view without repeated lookups. Both inflate overloads build the
 * tree and hand its root to bind. bind looks up each required child by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The root must be a
 * LinearLayout, and postCardview is that same root object rather than a separate child.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FilaNotificacionesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icnoti;

  @NonNull
  public final ImageView iconosig;

  /**
   * bind never looks this up by id; it assigns the root itself here, so postCardview and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout postCardview;

  @NonNull
  public final RelativeLayout relasn;

  @NonNull
  public final TextView tvcuerpo;

  @NonNull
  public final TextView tvdescripcion;

  @NonNull
  public final TextView tvfecha;

  @NonNull
  public final TextView tvid;

  @NonNull
  public final TextView tvtitulo;

  private FilaNotificacionesBinding(@NonNull LinearLayout rootView, @NonNull ImageView icnoti,
      @NonNull ImageView iconosig, @NonNull LinearLayout postCardview,
      @NonNull RelativeLayout relasn, @NonNull TextView tvcuerpo, @NonNull TextView tvdescripcion,
      @NonNull TextView tvfecha, @NonNull TextView tvid, @NonNull TextView tvtitulo) {
    this.rootView = rootView;
    this.icnoti = icnoti;
    this.iconosig = iconosig;
    this.postCardview = postCardview;
    this.relasn = relasn;
    this.tvcuerpo = tvcuerpo;
    this.tvdescripcion = tvdescripcion;
    this.tvfecha = tvfecha;
    this.tvid = tvid;
    this.tvtitulo = tvtitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilaNotificacionesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilaNotificacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of parent, while a
    // non-null parent still supplies the root's layout params. Passing attachToParent as true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fila_notificaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilaNotificacionesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so if icnoti and tvfecha are both absent, the message names
    // icnoti only.
    missingId: {
      id = R.id.icnoti;
      ImageView icnoti = rootView.findViewById(id);
      if (icnoti == null) {
        break missingId;
      }

      id = R.id.iconosig;
      ImageView iconosig = rootView.findViewById(id);
      if (iconosig == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a LinearLayout throws
      // ClassCastException here, before relasn and the later ids are checked.
      LinearLayout postCardview = (LinearLayout) rootView;

      id = R.id.relasn;
      RelativeLayout relasn = rootView.findViewById(id);
      if (relasn == null) {
        break missingId;
      }

      id = R.id.tvcuerpo;
      TextView tvcuerpo = rootView.findViewById(id);
      if (tvcuerpo == null) {
        break missingId;
      }

      id = R.id.tvdescripcion;
      TextView tvdescripcion = rootView.findViewById(id);
      if (tvdescripcion == null) {
        break missingId;
      }

      id = R.id.tvfecha;
      TextView tvfecha = rootView.findViewById(id);
      if (tvfecha == null) {
        break missingId;
      }

      id = R.id.tvid;
      TextView tvid = rootView.findViewById(id);
      if (tvid == null) {
        break missingId;
      }

      id = R.id.tvtitulo;
      TextView tvtitulo = rootView.findViewById(id);
      if (tvtitulo == null) {
        break missingId;
      }

      return new FilaNotificacionesBinding((LinearLayout) rootView, icnoti, iconosig,
          postCardview, relasn, tvcuerpo, tvdescripcion, tvfecha, tvid, tvtitulo);
    }
    // Reached only through a break, with id still holding the id last tried. getResourceName
    // renders it as package:type/entry, so a missing tvid gives a message ending in id/tvid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
