/*
 * Binds the activity_lista_favoritos layout to typed fields: a RecyclerView, a loading indicator,
 * a floating action button, a back ImageButton, an image and three TextViews. inflate creates the
 * layout and passes its root to bind. bind looks up eleven child views by id, reuses the root
 * itself as relativeprincipal, and constructs the instance only if every lookup succeeded. The
 * first view not found stops the lookups, and its resource name goes into a NullPointerException.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormezo.cancionerocristiano.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityListaFavoritosBinding implements ViewBinding {
  /**
   * Same object as relativeprincipal. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final FloatingActionButton floatinAdd;

  @NonNull
  public final ImageView imagen;

  @NonNull
  public final RecyclerView lvcanciones;

  /**
   * Not looked up by id in bind; it is the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeprincipal;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textoCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitulobaner;

  /**
   * Called only from bind once every lookup has returned non-null. The root arrives both as
   * rootView and as relativeprincipal.
   */
  private ActivityListaFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageButton btnflechaatras, @NonNull FloatingActionButton floatinAdd,
      @NonNull ImageView imagen, @NonNull RecyclerView lvcanciones,
      @NonNull RelativeLayout relativeprincipal, @NonNull FrameLayout statusBar,
      @NonNull TextView textBottom, @NonNull TextView textoCount, @NonNull Toolbar toolbar,
      @NonNull TextView tvtitulobaner) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.avi = avi;
    this.btnflechaatras = btnflechaatras;
    this.floatinAdd = floatinAdd;
    this.imagen = imagen;
    this.lvcanciones = lvcanciones;
    this.relativeprincipal = relativeprincipal;
    this.statusBar = statusBar;
    this.textBottom = textBottom;
    this.textoCount = textoCount;
    this.toolbar = toolbar;
    this.tvtitulobaner = tvtitulobaner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityListaFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The addView call below does it, and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lista_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaFavoritosBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view the layout lacks.
    int id;
    missingId: {
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      // Layout ids with underscores map to camel-case field names, so floatin_add becomes
      // floatinAdd. text_bottom and texto_count follow the same rule.
      id = R.id.floatin_add;
      FloatingActionButton floatinAdd = rootView.findViewById(id);
      if (floatinAdd == null) {
        break missingId;
      }

      id = R.id.imagen;
      ImageView imagen = rootView.findViewById(id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.lvcanciones;
      RecyclerView lvcanciones = rootView.findViewById(id);
      if (lvcanciones == null) {
        break missingId;
      }

      // The root layout itself is the "relativeprincipal" view
      RelativeLayout relativeprincipal = (RelativeLayout) rootView;

      // id still holds the lvcanciones id after the relativeprincipal cast, and is reset here
      // before the next null check.
      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.texto_count;
      TextView textoCount = rootView.findViewById(id);
      if (textoCount == null) {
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

      // Reached only when all eleven lookups found their views. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivityListaFavoritosBinding((RelativeLayout) rootView, adViewBottom, avi,
          btnflechaatras, floatinAdd, imagen, lvcanciones, relativeprincipal, statusBar, textBottom,
          textoCount, toolbar, tvtitulobaner);
    }
    // Resolves the last looked-up id to its full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
