/*
 * Binds the mensaje_editar layout, whose root is a CardView with a button, a checkbox, a
 * RelativeLayout and a message text view inside. inflate creates the tree and bind fills the
 * fields. Four children are looked up by id and can fail. postCardview is the root itself, so it
 * needs no lookup. Construction stops at the first missing child with an exception naming its
 * resource.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeEditarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button botonEntendido;

  @NonNull
  public final CheckBox chekEntendido;

  @NonNull
  public final CardView postCardview;

  @NonNull
  public final RelativeLayout relasn;

  @NonNull
  public final TextView tvmensaje;

  /**
   * rootView and postCardview receive the same object from bind, so getRoot() and postCardview
   * always refer to one view.
   */
  private MensajeEditarBinding(@NonNull CardView rootView, @NonNull Button botonEntendido,
      @NonNull CheckBox chekEntendido, @NonNull CardView postCardview,
      @NonNull RelativeLayout relasn, @NonNull TextView tvmensaje) {
    this.rootView = rootView;
    this.botonEntendido = botonEntendido;
    this.chekEntendido = chekEntendido;
    this.postCardview = postCardview;
    this.relasn = relasn;
    this.tvmensaje = tvmensaje;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeEditarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the inflater returns the layout root rather than the parent.
   * bind needs that root, and the optional addView then attaches it. With attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static MensajeEditarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_editar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is boton_entendido, chek_entendido, relasn, then tvmensaje. If several are
   * missing, the earliest of these is the one reported.
   */
  @NonNull
  public static MensajeEditarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.boton_entendido;
      Button botonEntendido = rootView.findViewById(id);
      if (botonEntendido == null) {
        break missingId;
      }

      id = R.id.chek_entendido;
      CheckBox chekEntendido = rootView.findViewById(id);
      if (chekEntendido == null) {
        break missingId;
      }

      // Reusing the root instead of searching means this entry can never be null and never sets
      // id. A failure is therefore never reported against it.
      CardView postCardview = (CardView) rootView;

      id = R.id.relasn;
      RelativeLayout relasn = rootView.findViewById(id);
      if (relasn == null) {
        break missingId;
      }

      id = R.id.tvmensaje;
      TextView tvmensaje = rootView.findViewById(id);
      if (tvmensaje == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root has another type.
      return new MensajeEditarBinding((CardView) rootView, botonEntendido, chekEntendido,
          postCardview, relasn, tvmensaje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
