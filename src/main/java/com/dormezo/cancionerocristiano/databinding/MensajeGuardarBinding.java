/*
 * Binds the mensaje_guardar layout: a CardView root holding a button, a checkbox, a scrollable
 * text area, a bottom LinearLayout, a RelativeLayout and two example text views. inflate produces
 * the tree and hands it to bind. bind resolves six children by id in a fixed order, reuses the
 * root as postCardview, and throws on the first child that is absent. Otherwise it returns an
 * object whose eight public fields are all non-null.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeGuardarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button botonEntendido;

  @NonNull
  public final CheckBox chekEntendido;

  @NonNull
  public final NestedScrollView conteTexto;

  @NonNull
  public final LinearLayout contebottom;

  @NonNull
  public final CardView postCardview;

  @NonNull
  public final RelativeLayout relasn;

  @NonNull
  public final TextView txtEjemplo1;

  @NonNull
  public final TextView txtEjemplo2;

  /**
   * Only bind calls this. rootView and postCardview are the same CardView instance.
   */
  private MensajeGuardarBinding(@NonNull CardView rootView, @NonNull Button botonEntendido,
      @NonNull CheckBox chekEntendido, @NonNull NestedScrollView conteTexto,
      @NonNull LinearLayout contebottom, @NonNull CardView postCardview,
      @NonNull RelativeLayout relasn, @NonNull TextView txtEjemplo1,
      @NonNull TextView txtEjemplo2) {
    this.rootView = rootView;
    this.botonEntendido = botonEntendido;
    this.chekEntendido = chekEntendido;
    this.conteTexto = conteTexto;
    this.contebottom = contebottom;
    this.postCardview = postCardview;
    this.relasn = relasn;
    this.txtEjemplo1 = txtEjemplo1;
    this.txtEjemplo2 = txtEjemplo2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MensajeGuardarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters for the new root, since the inflater is
   * told not to attach. The root is added manually afterwards when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static MensajeGuardarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_guardar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run boton_entendido, chek_entendido, conte_texto, contebottom, relasn,
   * txt_ejemplo1, then txt_ejemplo2. For example, if both conte_texto and txt_ejemplo2 are
   * missing, the exception names conte_texto.
   */
  @NonNull
  public static MensajeGuardarBinding bind(@NonNull View rootView) {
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

      // The scroll view found here is a child, distinct from the CardView root. The field type
      // demands a NestedScrollView, and a view of another type under this id would fail the cast
      // with ClassCastException.
      id = R.id.conte_texto;
      NestedScrollView conteTexto = rootView.findViewById(id);
      if (conteTexto == null) {
        break missingId;
      }

      id = R.id.contebottom;
      LinearLayout contebottom = rootView.findViewById(id);
      if (contebottom == null) {
        break missingId;
      }

      // The root itself serves as postCardview, so this step performs no lookup and cannot end the
      // block.
      CardView postCardview = (CardView) rootView;

      id = R.id.relasn;
      RelativeLayout relasn = rootView.findViewById(id);
      if (relasn == null) {
        break missingId;
      }

      // Both example text views are required; a layout with only one of them fails at
      // txt_ejemplo2.
      id = R.id.txt_ejemplo1;
      TextView txtEjemplo1 = rootView.findViewById(id);
      if (txtEjemplo1 == null) {
        break missingId;
      }

      id = R.id.txt_ejemplo2;
      TextView txtEjemplo2 = rootView.findViewById(id);
      if (txtEjemplo2 == null) {
        break missingId;
      }

      // The root is cast to CardView once more, so the cast throws ClassCastException before
      // construction if the root has another type.
      return new MensajeGuardarBinding((CardView) rootView, botonEntendido, chekEntendido,
          conteTexto, contebottom, postCardview, relasn, txtEjemplo1, txtEjemplo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
