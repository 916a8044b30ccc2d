/*
 * Binds the fragment_generar_repertorio layout: a RelativeLayout root with a RecyclerView and two
 * TextViews. The inflate overloads create the tree and delegate to bind. bind performs three
 * lookups in order and builds the holder only when all three succeed; otherwise it throws naming
 * the first absent id, so a returned holder never has a missing view.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FragmentGenerarRepertorioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvinformativo;

  @NonNull
  public final TextView tvinformativonocanciones;

  private FragmentGenerarRepertorioBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvinformativo,
      @NonNull TextView tvinformativonocanciones) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvinformativo = tvinformativo;
    this.tvinformativonocanciones = tvinformativonocanciones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerarRepertorioBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it gets no parent layout params until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerarRepertorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_generar_repertorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerarRepertorioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // recyclerview is tried first, then tvinformativo, then tvinformativonocanciones; when several
    // are absent, only the earliest is reported.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvinformativo;
      TextView tvinformativo = rootView.findViewById(id);
      if (tvinformativo == null) {
        break missingId;
      }

      id = R.id.tvinformativonocanciones;
      TextView tvinformativonocanciones = rootView.findViewById(id);
      if (tvinformativonocanciones == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view exception.
      return new FragmentGenerarRepertorioBinding((RelativeLayout) rootView, recyclerview,
          tvinformativo, tvinformativonocanciones);
    }
    // For example, a tree missing only tvinformativonocanciones leaves id at that value and the
    // message ends in id/tvinformativonocanciones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
