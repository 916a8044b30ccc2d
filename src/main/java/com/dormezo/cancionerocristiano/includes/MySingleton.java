package com.dormezo.cancionerocristiano.includes;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Una sola cola de Volley para toda la app, creada con el contexto de la aplicacion.
 */
public class MySingleton {
    private static MySingleton mInstance;
    private RequestQueue requestQueue;

    private MySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    // synchronized: se llama tambien desde el hilo de fondo de Sincronizar.
    public static synchronized MySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MySingleton(context.getApplicationContext());
        }
        return mInstance;
    }

    public <T> void addToRequestQue(Request<T> request) {
        requestQueue.add(request);
    }
}
