// Stand-in for Firebase Realtime Database's DataSnapshot written for this project (not the
// library's code): a copy of the data at one path, with its key, children and values.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String clave;
    private final Object valor;
    private final String ordenarPor;

    DataSnapshot(String clave, Object valor, String ordenarPor) {
        this.clave = clave;
        this.valor = valor;
        this.ordenarPor = ordenarPor;
    }

    public String getKey() {
        return clave;
    }

    public boolean exists() {
        return valor != null;
    }

    /** String, Number, Boolean o Map de los hijos; null si no hay datos. */
    public Object getValue() {
        return valor;
    }

    public <T> T getValue(Class<T> clase) {
        return clase.cast(valor);
    }

    public DataSnapshot child(String ruta) {
        List<String> partes = FirebaseDatabase.partir(ruta);
        Object nodo = valor;
        for (String parte : partes) {
            nodo = nodo instanceof Map ? ((Map<?, ?>) nodo).get(parte) : null;
        }
        return new DataSnapshot(partes.get(partes.size() - 1), nodo, null);
    }

    /** Los hijos en orden de clave, o por el valor del hijo de orderByChild (empates por clave). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> hijos = new ArrayList<>();
        if (!(valor instanceof Map)) {
            return hijos;
        }
        for (Map.Entry<String, Object> entrada : FirebaseDatabase.castNodo(valor).entrySet()) {
            hijos.add(new DataSnapshot(entrada.getKey(), entrada.getValue(), null));
        }
        if (ordenarPor != null) {
            // El orden de clave ya viene del árbol; sort es estable y lo conserva en los empates
            Collections.sort(hijos, new Comparator<DataSnapshot>() {
                @Override
                public int compare(DataSnapshot a, DataSnapshot b) {
                    return FirebaseDatabase.compararValores(a.child(ordenarPor).valor, b.child(ordenarPor).valor);
                }
            });
        }
        return hijos;
    }
}
