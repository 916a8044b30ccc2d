/*
 * Connects the activity_ver_cancion layout to typed references for its twenty-six named views. A
 * caller either inflates the layout through one of the inflate methods or passes an already
 * inflated root to bind. bind searches the tree for every id and builds an instance only when all
 * of them are found. The instance's final fields then point straight at those views, and the root
 * is kept apart and returned by getRoot. A binding holds nothing but these references, so it stays
 * usable for as long as the inflated tree it was built from.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityVerCancionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewBottom;

  @NonNull
  public final ImageButton btnanterior;

  @NonNull
  public final Button btnbajartono;

  @NonNull
  public final ImageButton btncanceldes;

  @NonNull
  public final ImageButton btneditar;

  @NonNull
  public final ImageButton btnflechaatras;

  @NonNull
  public final ImageButton btnplaydes;

  @NonNull
  public final ImageButton btnsiguiente;

  @NonNull
  public final Button btnsubirtono;

  @NonNull
  public final RelativeLayout contentvideo;

  @NonNull
  public final EditText ettemporalautor;

  @NonNull
  public final ImageView imgvideo;

  @NonNull
  public final RelativeLayout linearvelocidad;

  @NonNull
  public final RelativeLayout relativeopciones;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvsubtitulobaner;

  @NonNull
  public final TextView tvtitulobaner;

  @NonNull
  public final TextView txtcancion;

  @NonNull
  public final TextView txtidcancion;

  @NonNull
  public final TextView txtindicador;

  @NonNull
  public final TextView txturl;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView youtubePlayer2;

  @NonNull
  public final WebView youtubePlayerView;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found and is therefore non-null as annotated.
   */
  private ActivityVerCancionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewBottom, @NonNull ImageButton btnanterior,
      @NonNull Button btnbajartono, @NonNull ImageButton btncanceldes,
      @NonNull ImageButton btneditar, @NonNull ImageButton btnflechaatras,
      @NonNull ImageButton btnplaydes, @NonNull ImageButton btnsiguiente,
      @NonNull Button btnsubirtono, @NonNull RelativeLayout contentvideo,
      @NonNull EditText ettemporalautor, @NonNull ImageView imgvideo,
      @NonNull RelativeLayout linearvelocidad, @NonNull RelativeLayout relativeopciones,
      @NonNull SeekBar seekbar, @NonNull FrameLayout statusBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvsubtitulobaner, @NonNull TextView tvtitulobaner,
      @NonNull TextView txtcancion, @NonNull TextView txtidcancion, @NonNull TextView txtindicador,
      @NonNull TextView txturl, @NonNull WebView webView, @NonNull WebView youtubePlayer2,
      @NonNull WebView youtubePlayerView) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
    this.btnanterior = btnanterior;
    this.btnbajartono = btnbajartono;
    this.btncanceldes = btncanceldes;
    this.btneditar = btneditar;
    this.btnflechaatras = btnflechaatras;
    this.btnplaydes = btnplaydes;
    this.btnsiguiente = btnsiguiente;
    this.btnsubirtono = btnsubirtono;
    this.contentvideo = contentvideo;
    this.ettemporalautor = ettemporalautor;
    this.imgvideo = imgvideo;
    this.linearvelocidad = linearvelocidad;
    this.relativeopciones = relativeopciones;
    this.seekbar = seekbar;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvsubtitulobaner = tvsubtitulobaner;
    this.tvtitulobaner = tvtitulobaner;
    this.txtcancion = txtcancion;
    this.txtidcancion = txtidcancion;
    this.txtindicador = txtindicador;
    this.txturl = txturl;
    this.webView = webView;
    this.youtubePlayer2 = youtubePlayer2;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the same RelativeLayout object that was handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, and in that case the inflater does not apply the root's layout_
   * attributes from the XML; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityVerCancionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityVerCancionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so the call returns this
    // layout's own root rather than the parent, while parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_ver_cancion, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's top view, which is
    // what bind has to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so passing a child of the layout's top
   * view instead of the top itself can fail here.
   */
  @NonNull
  public static ActivityVerCancionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    // A break leaves the labelled block, skips the return and falls to the error code below, with
    // id still holding the last id tried. The label shares its name with the String declared after
    // the block, which Java allows because labels and variables are in separate namespaces.
    missingId: {
      // Ids are checked in field order and the first null ends the search, so if both btneditar
      // and seekbar were absent, only btneditar would be named in the exception.
      id = R.id.adViewBottom;
      RelativeLayout adViewBottom = rootView.findViewById(id);
      if (adViewBottom == null) {
        break missingId;
      }

      id = R.id.btnanterior;
      ImageButton btnanterior = rootView.findViewById(id);
      if (btnanterior == null) {
        break missingId;
      }

      id = R.id.btnbajartono;
      Button btnbajartono = rootView.findViewById(id);
      if (btnbajartono == null) {
        break missingId;
      }

      id = R.id.btncanceldes;
      ImageButton btncanceldes = rootView.findViewById(id);
      if (btncanceldes == null) {
        break missingId;
      }

      id = R.id.btneditar;
      ImageButton btneditar = rootView.findViewById(id);
      if (btneditar == null) {
        break missingId;
      }

      id = R.id.btnflechaatras;
      ImageButton btnflechaatras = rootView.findViewById(id);
      if (btnflechaatras == null) {
        break missingId;
      }

      id = R.id.btnplaydes;
      ImageButton btnplaydes = rootView.findViewById(id);
      if (btnplaydes == null) {
        break missingId;
      }

      id = R.id.btnsiguiente;
      ImageButton btnsiguiente = rootView.findViewById(id);
      if (btnsiguiente == null) {
        break missingId;
      }

      id = R.id.btnsubirtono;
      Button btnsubirtono = rootView.findViewById(id);
      if (btnsubirtono == null) {
        break missingId;
      }

      id = R.id.contentvideo;
      RelativeLayout contentvideo = rootView.findViewById(id);
      if (contentvideo == null) {
        break missingId;
      }

      id = R.id.ettemporalautor;
      EditText ettemporalautor = rootView.findViewById(id);
      if (ettemporalautor == null) {
        break missingId;
      }

      id = R.id.imgvideo;
      ImageView imgvideo = rootView.findViewById(id);
      if (imgvideo == null) {
        break missingId;
      }

      id = R.id.linearvelocidad;
      RelativeLayout linearvelocidad = rootView.findViewById(id);
      if (linearvelocidad == null) {
        break missingId;
      }

      id = R.id.relativeopciones;
      RelativeLayout relativeopciones = rootView.findViewById(id);
      if (relativeopciones == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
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

      id = R.id.txtcancion;
      TextView txtcancion = rootView.findViewById(id);
      if (txtcancion == null) {
        break missingId;
      }

      id = R.id.txtidcancion;
      TextView txtidcancion = rootView.findViewById(id);
      if (txtidcancion == null) {
        break missingId;
      }

      id = R.id.txtindicador;
      TextView txtindicador = rootView.findViewById(id);
      if (txtindicador == null) {
        break missingId;
      }

      id = R.id.txturl;
      TextView txturl = rootView.findViewById(id);
      if (txturl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The resource id youtube_player2 maps to the camel-case field youtubePlayer2, so renaming
      // the id in the layout changes which R constant this line needs.
      id = R.id.youtube_player2;
      WebView youtubePlayer2 = rootView.findViewById(id);
      if (youtubePlayer2 == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      WebView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast of rootView comes
      // last and throws ClassCastException, not the missing-view error, if the layout's top
      // element is not a RelativeLayout.
      return new ActivityVerCancionBinding((RelativeLayout) rootView, adViewBottom, btnanterior,
          btnbajartono, btncanceldes, btneditar, btnflechaatras, btnplaydes, btnsiguiente,
          btnsubirtono, contentvideo, ettemporalautor, imgvideo, linearvelocidad, relativeopciones,
          seekbar, statusBar, toolbar, tvsubtitulobaner, tvtitulobaner, txtcancion, txtidcancion,
          txtindicador, txturl, webView, youtubePlayer2, youtubePlayerView);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message shows the
    // id as written in the layout rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
