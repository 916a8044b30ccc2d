/*
 * Holds the RelativeLayout root of the fragment_canciones_nuevas layout and one RecyclerView found
 * by id. Both inflate overloads go through bind, which throws with the id's resource name if
 * lvcanciones is absent, so a returned holder always has both fields set.
 */
package com.dormezo.cancionerocristiano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dormezo.cancionerocristiano.R;

public final class FragmentCancionesNuevasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lvcanciones;

  private FragmentCancionesNuevasBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lvcanciones) {
    this.rootView = rootView;
    this.lvcanciones = lvcanciones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancionesNuevasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancionesNuevasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_canciones_nuevas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancionesNuevasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lvcanciones;
      // findViewById checks the root's own id first, then its descendants.
      RecyclerView lvcanciones = rootView.findViewById(id);
      if (lvcanciones == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a RelativeLayout.
      return new FragmentCancionesNuevasBinding((RelativeLayout) rootView, lvcanciones);
    }
    // Reached only when lvcanciones was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
