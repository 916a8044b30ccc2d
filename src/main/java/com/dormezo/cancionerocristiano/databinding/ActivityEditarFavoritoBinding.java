/*
 * Binds the views of the activity_editar_favorito layout to typed final fields, among them two
 * EditText fields, a RadioGroup with two RadioButtons and a CardView. inflate builds the view tree
 * and passes it to bind, which looks up each child by id in declaration order and then calls the
 * private constructor. Unlike the other fields, relativeprincipal is not searched for by id: it is
 * the root view itself, so the binding holds the root under two names. The first id that is not
 * found stops bind with a NullPointerException naming it.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ActivityEditarFavoritoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final Button btneditar;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final ImageButton btnmensaje;

  @NonNull
  public final CardView cardeditar;

  @NonNull
  public final EditText etcancion;

  @NonNull
  public final EditText ettitulo;

  @NonNull
  public final RadioButton radioEspanol;

  @NonNull
  public final RadioButton radioIngles;

  @NonNull
  public final RadioGroup radiogroupTipoAcordes;

  /**
   * Same object as the private rootView and the value getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout relativeprincipal;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View separador;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Takes the root twice, as rootView and as relativeprincipal; bind passes the same cast object
   * for both.
   */
  private ActivityEditarFavoritoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull Button btneditar,
      @NonNull ImageButton btnflechaatras, @NonNull ImageButton btnmensaje,
      @NonNull CardView cardeditar, @NonNull EditText etcancion, @NonNull EditText ettitulo,
      @NonNull RadioButton radioEspanol, @NonNull RadioButton radioIngles,
      @NonNull RadioGroup radiogroupTipoAcordes, @NonNull RelativeLayout relativeprincipal,
      @NonNull View separador, @NonNull FrameLayout statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btneditar = btneditar;
    this.btnflechaatras = btnflechaatras;
    this.btnmensaje = btnmensaje;
    this.cardeditar = cardeditar;
    this.etcancion = etcancion;
    this.ettitulo = ettitulo;
    this.radioEspanol = radioEspanol;
    this.radioIngles = radioIngles;
    this.radiogroupTipoAcordes = radiogroupTipoAcordes;
    this.relativeprincipal = relativeprincipal;
    this.separador = separador;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvtitulobaner = tvtitulobaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditarFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editar_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarFavoritoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, for example
    // R.id.radio_ingles when only that button is missing. The code after the block then names it.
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

      id = R.id.btnmensaje;
      ImageButton btnmensaje = rootView.findViewById(id);
      if (btnmensaje == null) {
        break missingId;
      }

      id = R.id.cardeditar;
      CardView cardeditar = rootView.findViewById(id);
      if (cardeditar == null) {
        break missingId;
      }

      id = R.id.etcancion;
      EditText etcancion = rootView.findViewById(id);
      if (etcancion == null) {
        break missingId;
      }

      id = R.id.ettitulo;
      EditText ettitulo = rootView.findViewById(id);
      if (ettitulo == null) {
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

      // The root is cast here, partway through the lookups, and id is not reassigned. A root that
      // is not a RelativeLayout therefore throws ClassCastException before separador, statusBar,
      // toolbar and tvtitulobaner are checked, even if one of those is also missing.
      RelativeLayout relativeprincipal = (RelativeLayout) rootView;

      id = R.id.separador;
      View separador = rootView.findViewById(id);
      if (separador == null) {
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

      id = R.id.tvtitulobaner;
      TextView tvtitulobaner = rootView.findViewById(id);
      if (tvtitulobaner == null) {
        break missingId;
      }

      // relativeprincipal fills both the root parameter and the relativeprincipal parameter, which
      // is how the two fields end up as one object.
      return new ActivityEditarFavoritoBinding(relativeprincipal, adViewBottom, btneditar,
          btnflechaatras, btnmensaje, cardeditar, etcancion, ettitulo, radioEspanol, radioIngles,
          radiogroupTipoAcordes, relativeprincipal, separador, statusBar, toolbar, tvtitulobaner);
    }
    // getResourceName yields the full resource name for the message, for example the entry for
    // R.id.separador when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
