/*
 * Holds typed references to the views of the activity_editar_himno_repertorio layout, so the
 * activity can reach them without repeated lookups. A caller gets an instance from inflate, which
 * creates the layout and hands its root to bind. A caller can also call bind directly on a root
 * view that already exists. bind looks up each of the seventeen child views by id in a fixed order
 * and passes them, with the root cast to RelativeLayout, to the private constructor. If any lookup
 * fails it throws instead of returning a partial object. All fields are final, so an instance
 * keeps referring to the same views.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ActivityEditarHimnoRepertorioBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final Button btneditar;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final EditText etautor;

  @NonNull
  public final EditText ethimno;

  @NonNull
  public final EditText ettitulo;

  @NonNull
  public final LinearLayout linearFondo;

  @NonNull
  public final RadioButton radioEspanol;

  @NonNull
  public final RadioButton radioIngles;

  @NonNull
  public final RadioGroup radiogroupTipoAcordes;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvcategoria;

  @NonNull
  public final TextView tvidusuario;

  @NonNull
  public final TextView tvsubtitulobaner;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It stores the references without further checks.
   */
  private ActivityEditarHimnoRepertorioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull Button btneditar,
      @NonNull ImageButton btnflechaatras, @NonNull EditText etautor, @NonNull EditText ethimno,
      @NonNull EditText ettitulo, @NonNull LinearLayout linearFondo,
      @NonNull RadioButton radioEspanol, @NonNull RadioButton radioIngles,
      @NonNull RadioGroup radiogroupTipoAcordes, @NonNull Spinner spinner,
      @NonNull FrameLayout statusBar, @NonNull Toolbar toolbar, @NonNull TextView tvcategoria,
      @NonNull TextView tvidusuario, @NonNull TextView tvsubtitulobaner,
      @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btneditar = btneditar;
    this.btnflechaatras = btnflechaatras;
    this.etautor = etautor;
    this.ethimno = ethimno;
    this.ettitulo = ettitulo;
    this.linearFondo = linearFondo;
    this.radioEspanol = radioEspanol;
    this.radioIngles = radioIngles;
    this.radiogroupTipoAcordes = radiogroupTipoAcordes;
    this.spinner = spinner;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvcategoria = tvcategoria;
    this.tvidusuario = tvidusuario;
    this.tvsubtitulobaner = tvsubtitulobaner;
    this.tvtitulobaner = tvtitulobaner;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is not placed in any hierarchy and gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityEditarHimnoRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarHimnoRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the inflated layout rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_editar_himno_repertorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarHimnoRepertorioBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds the id of the view that
    // was not found. The error message after the block uses it.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception. Reaching the end of the block means all seventeen views were found.
    missingId: {
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.btneditar;
      Button btneditar = rootView.findViewById(id);
      if (btneditar == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.etautor;
      EditText etautor = rootView.findViewById(id);
      if (etautor == null) {
        break missingId;
      }

      id = R.id.ethimno;
      EditText ethimno = rootView.findViewById(id);
      if (ethimno == null) {
        break missingId;
      }

      id = R.id.ettitulo;
      EditText ettitulo = rootView.findViewById(id);
      if (ettitulo == null) {
        break missingId;
      }

      id = R.id.linear_fondo;
      LinearLayout linearFondo = rootView.findViewById(id);
      if (linearFondo == null) {
        break missingId;
      }

      id = R.id.radio_espanol;
      RadioButton radioEspanol = rootView.findViewById(id);
      if (radioEspanol == null) {
        break missingId;
      }

      id = R.id.radio_ingles;
      RadioButton radioIngles = rootView.findViewById(id);
      if (radioIngles == null) {
        break missingId;
      }

      id = R.id.radiogroup_tipo_acordes;
      RadioGroup radiogroupTipoAcordes = rootView.findViewById(id);
      if (radiogroupTipoAcordes == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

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

      id = R.id.tvcategoria;
      TextView tvcategoria = rootView.findViewById(id);
      if (tvcategoria == null) {
        break missingId;
      }

      id = R.id.tvidusuario;
      TextView tvidusuario = rootView.findViewById(id);
      if (tvidusuario == null) {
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

      // The cast assumes the layout's root is a RelativeLayout. A different root class raises
      // ClassCastException here, not the missing-view error.
      return new ActivityEditarHimnoRepertorioBinding((RelativeLayout) rootView, adViewBottom,
          btneditar, btnflechaatras, etautor, ethimno, ettitulo, linearFondo, radioEspanol,
          radioIngles, radiogroupTipoAcordes, spinner, statusBar, toolbar, tvcategoria, tvidusuario,
          tvsubtitulobaner, tvtitulobaner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, an absent spinner gives com.dormezo.cancionerocristiano:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail when the binding is created,
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
