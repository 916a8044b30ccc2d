/*
 * Callback for item clicks that carries the position and whether the click was long.
 */
package com.dormezo.cancionerocristiano.model;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
