/*
 * Holds typed references to the views of the activity_configuraciones layout, so callers need no
 * findViewById calls of their own. An instance comes from one of the two inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a view that is
 * already inflated. bind looks up each of the 28 child views by id and passes them, with the root
 * cast to RelativeLayout, to the private constructor. The instance then keeps only these final
 * references and has no other state. A layout lacking any of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class ActivityConfiguracionesBinding implements ViewBinding {
  /**
   * The layout root as received by bind, cast to RelativeLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once in the constructor from a lookup in bind that
   * succeeded, so none is null on a constructed binding.
   */
  @NonNull
  public final RelativeLayout adViewBottom;

  /**
   * btn1 to btn16 are sixteen separate Button fields. bind looks them up in the order btn1, btn10
   * to btn16, then btn2 to btn9, and that order decides which missing button gets reported first.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn16;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final LinearLayout linearFondo;

  @NonNull
  public final LinearLayout linercontebotones;

  @NonNull
  public final Switch myswitch;

  @NonNull
  public final CardView postCardview;

  @NonNull
  public final RadioGroup radioGroupTamanoTexto;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitulobaner;

  @NonNull
  public final TextView txtcambiarcolor;

  @NonNull
  public final TextView txtcambiartamanotexto;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores each reference without further checks.
   */
  private ActivityConfiguracionesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull Button btn1, @NonNull Button btn10,
      @NonNull Button btn11, @NonNull Button btn12, @NonNull Button btn13, @NonNull Button btn14,
      @NonNull Button btn15, @NonNull Button btn16, @NonNull Button btn2, @NonNull Button btn3,
      @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7,
      @NonNull Button btn8, @NonNull Button btn9, @NonNull ImageButton btnflechaatras,
      @NonNull LinearLayout linearFondo, @NonNull LinearLayout linercontebotones,
      @NonNull Switch myswitch, @NonNull CardView postCardview,
      @NonNull RadioGroup radioGroupTamanoTexto, @NonNull FrameLayout statusBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvtitulobaner, @NonNull TextView txtcambiarcolor,
      @NonNull TextView txtcambiartamanotexto) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnflechaatras = btnflechaatras;
    this.linearFondo = linearFondo;
    this.linercontebotones = linercontebotones;
    this.myswitch = myswitch;
    this.postCardview = postCardview;
    this.radioGroupTamanoTexto = radioGroupTamanoTexto;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvtitulobaner = tvtitulobaner;
    this.txtcambiarcolor = txtcambiarcolor;
    this.txtcambiartamanotexto = txtcambiartamanotexto;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout; repeated calls return the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static ActivityConfiguracionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityConfiguracionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent. It also keeps root pointing at the layout's own root, whereas attaching inside
    // inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_configuraciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if an id is missing the exception comes after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here. findViewById searches rootView itself and
   * its descendants, and the first id not found in the fixed order below ends the search.
   */
  @NonNull
  public static ActivityConfiguracionesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps straight to the code after this labeled block with id still holding
    // the id that was not found. For example, if btn10 is absent, id remains R.id.btn10 and the
    // message names that resource.
    missingId: {
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = rootView.findViewById(id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Button btn11 = rootView.findViewById(id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Button btn12 = rootView.findViewById(id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Button btn13 = rootView.findViewById(id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Button btn14 = rootView.findViewById(id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Button btn15 = rootView.findViewById(id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      Button btn16 = rootView.findViewById(id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.linear_fondo;
      LinearLayout linearFondo = rootView.findViewById(id);
      if (linearFondo == null) {
        break missingId;
      }

      id = R.id.linercontebotones;
      LinearLayout linercontebotones = rootView.findViewById(id);
      if (linercontebotones == null) {
        break missingId;
      }

      id = R.id.myswitch;
      Switch myswitch = rootView.findViewById(id);
      if (myswitch == null) {
        break missingId;
      }

      id = R.id.post_cardview;
      CardView postCardview = rootView.findViewById(id);
      if (postCardview == null) {
        break missingId;
      }

      id = R.id.radioGroupTamanoTexto;
      RadioGroup radioGroupTamanoTexto = rootView.findViewById(id);
      if (radioGroupTamanoTexto == null) {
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

      id = R.id.txtcambiarcolor;
      TextView txtcambiarcolor = rootView.findViewById(id);
      if (txtcambiarcolor == null) {
        break missingId;
      }

      id = R.id.txtcambiartamanotexto;
      TextView txtcambiartamanotexto = rootView.findViewById(id);
      if (txtcambiartamanotexto == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout, and it runs only after every id check.
      return new ActivityConfiguracionesBinding((RelativeLayout) rootView, adViewBottom, btn1,
          btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn2, btn3, btn4, btn5, btn6, btn7, btn8,
          btn9, btnflechaatras, linearFondo, linercontebotones, myswitch, postCardview,
          radioGroupTamanoTexto, statusBar, toolbar, tvtitulobaner, txtcambiarcolor,
          txtcambiartamanotexto);
    }
    // getResourceName turns the numeric id into its full resource name for the message; only the
    // first missing view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
