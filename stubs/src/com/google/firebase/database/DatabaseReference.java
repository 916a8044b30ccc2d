// Stand-in for Firebase Realtime Database's DatabaseReference written for this project (not the
// library's code): a path in the in-process store that can be written, removed and read.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> ruta) {
        super(ruta, null);
    }

    public DatabaseReference child(String ruta) {
        return new DatabaseReference(FirebaseDatabase.unir(this.ruta, ruta));
    }

    /** Referencia a un hijo con una clave nueva; no escribe nada todavía. */
    public DatabaseReference push() {
        return child(FirebaseDatabase.nuevaClave());
    }

    public String getKey() {
        return ruta.isEmpty() ? null : ruta.get(ruta.size() - 1);
    }

    // La escritura es local e inmediata, así que la tarea ya está cumplida
    public Task<Void> setValue(Object valor) {
        FirebaseDatabase.escribir(ruta, valor);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        FirebaseDatabase.escribir(ruta, null);
        return Tasks.forResult(null);
    }
}
