package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dormezo.cancionerocristiano.R;

/**
 * Barra de estado personalizada: la vista statusBar toma el color del tema y se oculta. Hace lo
 * mismo que ListaNotificaciones.navigationBarStatusBar, para la vista que se le pasa.
 */
public class NavigationBarStatusBar {
    Activity activity;
    FrameLayout statusBar;

    public NavigationBarStatusBar(Activity activity, FrameLayout statusBar) {
        this.activity = activity;
        this.statusBar = statusBar;

        //Obtiene la orientacion de la pantalla
        int orientation = activity.getResources().getConfiguration().orientation;

        //Modo Vertical (Retrato)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //Para android menor a 4.4
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                //Color Construccion Para Statusbar Y NavigationBar
                final TypedValue value = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                int color = value.data;
                statusBar.setBackgroundColor(color);
                statusBar.setVisibility(View.GONE);

                //Oculta la barra de estado
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // Desde KitKat toma colorPrimaryDark; el bloque de Lollipop repite los mismos pasos.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TypedValue value = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
                int statusBar_bkg = value.data;

                statusBar.setBackgroundColor(statusBar_bkg);
                statusBar.setVisibility(View.GONE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TypedValue value = new TypedValue();
                activity.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
                int statusBar_bkg = value.data;

                statusBar.setBackgroundColor(statusBar_bkg);
                statusBar.setVisibility(View.GONE);
            }
        }
    }
}
