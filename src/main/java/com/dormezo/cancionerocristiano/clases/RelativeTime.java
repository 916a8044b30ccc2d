package com.dormezo.cancionerocristiano.clases;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Horas desde que se quitaron los anuncios, o null si nunca se quitaron (nada en la app guarda esa fecha).
 */
public class RelativeTime {

    public static Long getTimeAgo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("VALUES", Context.MODE_PRIVATE);
        //fecha en milisegundos de cuando se quitaron los anuncios
        long fecha = prefs.getLong("fechaSinAnuncios", 0);
        if (fecha == 0) {
            return null;
        }
        return (System.currentTimeMillis() - fecha) / (60 * 60 * 1000L);
    }
}
