/*
 * Binds the mensaje_info_nuevos layout, a CardView root with an inner CardView, a LinearLayout and
 * a message text view. inflate creates the tree and bind fills the fields. Three children are
 * looked up by id. postCardview is taken from the root without a search. Any missing child stops
 * construction with an exception carrying its resource name.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class MensajeInfoNuevosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardEnviarMensaje;

  @NonNull
  public final CardView postCardview;

  @NonNull
  public final LinearLayout relasn;

  @NonNull
  public final TextView tvmensaje;

  /**
   * bind passes the root both as rootView and as postCardview, so those two fields hold one
   * object.
   */
  private MensajeInfoNuevosBinding(@NonNull CardView rootView,
      @NonNull CardView cardEnviarMensaje, @NonNull CardView postCardview,
      @NonNull LinearLayout relasn, @NonNull TextView tvmensaje) {
    this.rootView = rootView;
    this.cardEnviarMensaje = cardEnviarMensaje;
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
  public static MensajeInfoNuevosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind receives the layout root itself. Attaching follows
   * only when requested, and then parent must be non-null.
   */
  @NonNull
  public static MensajeInfoNuevosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mensaje_info_nuevos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is card_enviar_mensaje, relasn, then tvmensaje. The first missing one in that order
   * determines the message.
   */
  @NonNull
  public static MensajeInfoNuevosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_enviar_mensaje;
      CardView cardEnviarMensaje = rootView.findViewById(id);
      if (cardEnviarMensaje == null) {
        break missingId;
      }

      // Taking the root directly means this entry never fails and never changes id.
      CardView postCardview = (CardView) rootView;

      id = R.id.relasn;
      // The same R.id.relasn is a RelativeLayout in MensajeEditarBinding but a LinearLayout here.
      // The field type follows this layout, so a view of another type under this id throws
      // ClassCastException at this assignment.
      LinearLayout relasn = rootView.findViewById(id);
      if (relasn == null) {
        break missingId;
      }

      id = R.id.tvmensaje;
      TextView tvmensaje = rootView.findViewById(id);
      if (tvmensaje == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new MensajeInfoNuevosBinding((CardView) rootView, cardEnviarMensaje, postCardview,
          relasn, tvmensaje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
