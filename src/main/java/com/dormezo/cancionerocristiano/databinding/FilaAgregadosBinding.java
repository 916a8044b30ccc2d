/*
 * Binds the fila_agregados layout, a CardView root holding a RelativeLayout and eight text views.
 * The inflate overloads inflate that layout and pass it to bind. bind first casts the root, then
 * looks up relasn and the eight text views in a fixed order. It stops at the first one missing and
 * throws, naming its id. The root doubles as postCardview, so those two fields refer to the same
 * object.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FilaAgregadosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so postCardview and getRoot()
   * return the same CardView.
   */
  @NonNull
  public final CardView postCardview;

  @NonNull
  public final RelativeLayout relasn;

  @NonNull
  public final TextView tvartista;

  @NonNull
  public final TextView tvcancion;

  @NonNull
  public final TextView tvfecha;

  @NonNull
  public final TextView tvid;

  @NonNull
  public final TextView tvnumerotono;

  @NonNull
  public final TextView tvtipoacordes;

  @NonNull
  public final TextView tvtitulo;

  @NonNull
  public final TextView tvurl;

  private FilaAgregadosBinding(@NonNull CardView rootView, @NonNull CardView postCardview,
      @NonNull RelativeLayout relasn, @NonNull TextView tvartista, @NonNull TextView tvcancion,
      @NonNull TextView tvfecha, @NonNull TextView tvid, @NonNull TextView tvnumerotono,
      @NonNull TextView tvtipoacordes, @NonNull TextView tvtitulo, @NonNull TextView tvurl) {
    this.rootView = rootView;
    this.postCardview = postCardview;
    this.relasn = relasn;
    this.tvartista = tvartista;
    this.tvcancion = tvcancion;
    this.tvfecha = tvfecha;
    this.tvid = tvid;
    this.tvnumerotono = tvnumerotono;
    this.tvtipoacordes = tvtipoacordes;
    this.tvtitulo = tvtitulo;
    this.tvurl = tvurl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilaAgregadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilaAgregadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only by the step below, so parent can
    // supply layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fila_agregados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilaAgregadosBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView postCardview = (CardView) rootView;

      // From here, each lookup resets id before calling findViewById. A break always leaves id set
      // to the child that was not found.
      id = R.id.relasn;
      RelativeLayout relasn = rootView.findViewById(id);
      if (relasn == null) {
        break missingId;
      }

      id = R.id.tvartista;
      TextView tvartista = rootView.findViewById(id);
      if (tvartista == null) {
        break missingId;
      }

      id = R.id.tvcancion;
      TextView tvcancion = rootView.findViewById(id);
      if (tvcancion == null) {
        break missingId;
      }

      id = R.id.tvfecha;
      TextView tvfecha = rootView.findViewById(id);
      if (tvfecha == null) {
        break missingId;
      }

      // With relasn, tvartista, tvcancion and tvfecha present but tvid missing, the block exits
      // here. The message then names tvid, and none of the later views are looked up.
      id = R.id.tvid;
      TextView tvid = rootView.findViewById(id);
      if (tvid == null) {
        break missingId;
      }

      id = R.id.tvnumerotono;
      TextView tvnumerotono = rootView.findViewById(id);
      if (tvnumerotono == null) {
        break missingId;
      }

      id = R.id.tvtipoacordes;
      TextView tvtipoacordes = rootView.findViewById(id);
      if (tvtipoacordes == null) {
        break missingId;
      }

      id = R.id.tvtitulo;
      TextView tvtitulo = rootView.findViewById(id);
      if (tvtitulo == null) {
        break missingId;
      }

      // Last of the nine lookups. Passing it means every child id was found under the root.
      id = R.id.tvurl;
      TextView tvurl = rootView.findViewById(id);
      if (tvurl == null) {
        break missingId;
      }

      // rootView is cast a second time and passed together with postCardview, so the first two
      // constructor arguments are the same view.
      return new FilaAgregadosBinding((CardView) rootView, postCardview, relasn, tvartista, tvcancion,
          tvfecha, tvid, tvnumerotono, tvtipoacordes, tvtitulo, tvurl);
    }
    // Produces the package:id/entry name for the missing child, which is joined onto the fixed
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
