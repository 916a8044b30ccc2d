/*
 * Wraps the view tree of the formulario_crear_repertorio layout, whose root must be a CardView,
 * and exposes its Button and TextInputLayout as typed fields. inflate creates the tree and passes
 * it to bind, which needs both children present before it builds the holder; otherwise it throws
 * with the absent id's resource name.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dormezo.cancionerocristiano.R;

public final class FormularioCrearRepertorioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRegistrarRepertorio;

  @NonNull
  public final TextInputLayout tituloRepertorio;

  private FormularioCrearRepertorioBinding(@NonNull CardView rootView,
      @NonNull Button btnRegistrarRepertorio, @NonNull TextInputLayout tituloRepertorio) {
    this.rootView = rootView;
    this.btnRegistrarRepertorio = btnRegistrarRepertorio;
    this.tituloRepertorio = tituloRepertorio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormularioCrearRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormularioCrearRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new CardView rather than parent; attaching, if asked,
    // is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.formulario_crear_repertorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormularioCrearRepertorioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btnRegistrarRepertorio is checked before titulo_repertorio, so if both are absent only the
    // button's id appears in the message.
    missingId: {
      id = R.id.btnRegistrarRepertorio;
      Button btnRegistrarRepertorio = rootView.findViewById(id);
      if (btnRegistrarRepertorio == null) {
        break missingId;
      }

      id = R.id.titulo_repertorio;
      TextInputLayout tituloRepertorio = rootView.findViewById(id);
      if (tituloRepertorio == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a CardView fails
      // with ClassCastException rather than the missing-view message.
      return new FormularioCrearRepertorioBinding((CardView) rootView, btnRegistrarRepertorio,
          tituloRepertorio);
    }
    // id is whichever lookup returned null; its full resource name, such as one ending in
    // id/titulo_repertorio, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
