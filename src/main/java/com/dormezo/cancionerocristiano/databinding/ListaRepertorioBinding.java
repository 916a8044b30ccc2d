/*
 * Wraps the lista_repertorio layout: the CardView root plus a button, a radio group and a title
 * text view. The inflate methods produce the tree and always finish through bind. bind resolves
 * each child by id and fails fast on the first one that is absent, so every public field is set
 * once and never null afterwards.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ListaRepertorioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCrearRepertorio;

  @NonNull
  public final RadioGroup radioGroupListaRepertorio;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private so that instances only come out of bind, where each argument has already been checked
   * for null.
   */
  private ListaRepertorioBinding(@NonNull CardView rootView, @NonNull Button btnCrearRepertorio,
      @NonNull RadioGroup radioGroupListaRepertorio, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnCrearRepertorio = btnCrearRepertorio;
    this.radioGroupListaRepertorio = radioGroupListaRepertorio;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListaRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind runs on the new root alone, then adds that root to
   * parent only on request. A null parent is accepted only while attachToParent is false.
   */
  @NonNull
  public static ListaRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lista_repertorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when the block is left, id holds exactly the
   * view that failed. For example, if only tvTitulo is missing, the first two lookups succeed and
   * the message names tvTitulo.
   */
  @NonNull
  public static ListaRepertorioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCrearRepertorio;
      Button btnCrearRepertorio = rootView.findViewById(id);
      if (btnCrearRepertorio == null) {
        break missingId;
      }

      id = R.id.radioGroupListaRepertorio;
      RadioGroup radioGroupListaRepertorio = rootView.findViewById(id);
      if (radioGroupListaRepertorio == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = rootView.findViewById(id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView and throws ClassCastException otherwise.
      return new ListaRepertorioBinding((CardView) rootView, btnCrearRepertorio,
          radioGroupListaRepertorio, tvTitulo);
    }
    // Turns the failing id into its full resource name, e.g.
    // com.dormezo.cancionerocristiano:id/tvTitulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
