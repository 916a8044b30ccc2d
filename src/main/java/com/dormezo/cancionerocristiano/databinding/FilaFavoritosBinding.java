/*
 * Binds the fila_favoritos layout to a CardView root with a round image, a RelativeLayout and
 * eight text views. The inflate overloads inflate the layout and delegate to bind. bind checks
 * imagen first, then takes the root itself as postCardview, then looks up the remaining nine
 * children in order. Any missing child aborts with a NullPointerException naming its id. Because
 * postCardview is the root itself, those two fields hold the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FilaFavoritosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The CircleImageView found through R.id.imagen, and the first child bind checks.
   */
  @NonNull
  public final CircleImageView imagen;

  /**
   * Assigned from the root view rather than found by id, so it is the same object that getRoot()
   * returns.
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

  private FilaFavoritosBinding(@NonNull CardView rootView, @NonNull CircleImageView imagen,
      @NonNull CardView postCardview, @NonNull RelativeLayout relasn, @NonNull TextView tvartista,
      @NonNull TextView tvcancion, @NonNull TextView tvfecha, @NonNull TextView tvid,
      @NonNull TextView tvnumerotono, @NonNull TextView tvtipoacordes, @NonNull TextView tvtitulo,
      @NonNull TextView tvurl) {
    this.rootView = rootView;
    this.imagen = imagen;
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
  public static FilaFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilaFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout params. The manual attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fila_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilaFavoritosBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block. id then holds the id that findViewById
    // could not resolve, and the error path uses it.
    missingId: {
      id = R.id.imagen;
      CircleImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      // This cast runs after the imagen check. A root that is not a CardView and also lacks imagen
      // throws NullPointerException naming imagen, not ClassCastException. When imagen is present,
      // a wrong root type fails here.
      CardView postCardview = (CardView) rootView;

      // The lookups that follow run in order: relasn, tvartista, tvcancion, tvfecha, tvid,
      // tvnumerotono, tvtipoacordes, tvtitulo, tvurl. If tvcancion is the first one missing, the
      // views after it are never looked up.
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

      // The final check. Getting past it means imagen and all nine children were found.
      id = R.id.tvurl;
      TextView tvurl = rootView.findViewById(id);
      if (tvurl == null) {
        break missingId;
      }

      // The root is cast again and passed together with postCardview, so both constructor
      // arguments are one and the same CardView.
      return new FilaFavoritosBinding((CardView) rootView, imagen, postCardview, relasn, tvartista,
          tvcancion, tvfecha, tvid, tvnumerotono, tvtipoacordes, tvtitulo, tvurl);
    }
    // getResourceName turns the saved id into package:id/entry. With tvurl missing, the message
    // ends in id/tvurl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
