package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.model.SharedPref;

/**
 * Pone el tema de la app en la actividad. Se crea antes de setContentView, igual que Acordes elige
 * su tema: el modo nocturno manda sobre el color guardado en "VALUES"/"THEME" (1 a 16).
 */
public class AppThems {

    private static final int[] TEMAS = {R.style.AppTheme1, R.style.AppTheme2, R.style.AppTheme3,
            R.style.AppTheme4, R.style.AppTheme5, R.style.AppTheme6, R.style.AppTheme7, R.style.AppTheme8,
            R.style.AppTheme9, R.style.AppTheme10, R.style.AppTheme11, R.style.AppTheme12,
            R.style.AppTheme13, R.style.AppTheme14, R.style.AppTheme15, R.style.AppTheme16};

    public AppThems(Activity activity) {
        // THEME vale 1 si nunca se guardo, o sea AppTheme1.
        SharedPreferences prefs = activity.getSharedPreferences("VALUES", Context.MODE_PRIVATE);
        int theme = prefs.getInt("THEME", 1);
        SharedPref sharedpref = new SharedPref(activity);
        if (sharedpref.loadNightModeState()) {
            activity.setTheme(R.style.darktheme);
        } else if (theme >= 1 && theme <= TEMAS.length) {
            // Un valor fuera de 1 a 16 no cambia el tema declarado de la actividad.
            activity.setTheme(TEMAS[theme - 1]);
        }
    }
}
