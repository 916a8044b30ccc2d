// Stand-in for Firebase Realtime Database's Query written for this project (not the library's
// code): a read of one path of the in-process store, in key order or ordered by a child's value.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class Query {

    final List<String> ruta;
    final String ordenarPor;

    Query(List<String> ruta, String ordenarPor) {
        this.ruta = ruta;
        this.ordenarPor = ordenarPor;
    }

    public Query orderByChild(String hijo) {
        return new Query(ruta, hijo);
    }

    // El almacén vive en este proceso, así que siempre está al día: no hay nada que sincronizar
    public void keepSynced(boolean sincronizado) {
    }

    /** Lee los datos una vez y los entrega en el hilo principal, como el cliente real. */
    public void addListenerForSingleValueEvent(final ValueEventListener oyente) {
        String clave = ruta.isEmpty() ? null : ruta.get(ruta.size() - 1);
        final DataSnapshot foto = new DataSnapshot(clave, FirebaseDatabase.leer(ruta), ordenarPor);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                oyente.onDataChange(foto);
            }
        });
    }
}
