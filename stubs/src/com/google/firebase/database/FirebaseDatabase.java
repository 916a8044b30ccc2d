// Stand-in for Firebase Realtime Database written for this project (not the library's code): a
// small tree store kept in this process; references read and write it by path.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase instancia = new FirebaseDatabase();

    /** Orden de las claves como en Firebase: primero las enteras por valor, luego las demás. */
    static final Comparator<String> ORDEN_CLAVES = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer na = entero(a);
            Integer nb = entero(b);
            if (na != null && nb != null) {
                return Integer.compare(na, nb);
            }
            if (na != null) {
                return -1;
            }
            if (nb != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final String CARACTERES_CLAVE =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random azar = new Random();
    private static long ultimoTiempo;
    private static final int[] ultimoAzar = new int[12];

    // La raíz del árbol: cada nodo es un mapa; las hojas son String, Number o Boolean
    private static final Map<String, Object> raiz = nuevoNodo();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instancia;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    public DatabaseReference getReference(String ruta) {
        return new DatabaseReference(partir(ruta));
    }

    static List<String> partir(String ruta) {
        List<String> partes = new ArrayList<>();
        for (String parte : ruta.split("/")) {
            if (!parte.isEmpty()) {
                partes.add(parte);
            }
        }
        return partes;
    }

    static Map<String, Object> nuevoNodo() {
        return new TreeMap<>(ORDEN_CLAVES);
    }

    /** Copia del valor guardado en la ruta, o null si no hay nada. */
    static synchronized Object leer(List<String> ruta) {
        Object nodo = raiz;
        for (String clave : ruta) {
            if (!(nodo instanceof Map)) {
                return null;
            }
            nodo = ((Map<?, ?>) nodo).get(clave);
        }
        return copiar(nodo);
    }

    /** Guarda el valor en la ruta; null la borra. Los nodos que quedan vacíos desaparecen. */
    static synchronized void escribir(List<String> ruta, Object valor) {
        Object convertido = convertir(valor);
        if (ruta.isEmpty()) {
            raiz.clear();
            if (convertido instanceof Map) {
                raiz.putAll(castNodo(convertido));
            }
            return;
        }
        poner(raiz, ruta, 0, convertido);
    }

    private static void poner(Map<String, Object> nodo, List<String> ruta, int i, Object valor) {
        String clave = ruta.get(i);
        if (i == ruta.size() - 1) {
            if (valor == null) {
                nodo.remove(clave);
            } else {
                nodo.put(clave, valor);
            }
            return;
        }
        Object hijo = nodo.get(clave);
        if (!(hijo instanceof Map)) {
            if (valor == null) {
                return;
            }
            hijo = nuevoNodo();
            nodo.put(clave, hijo);
        }
        Map<String, Object> mapaHijo = castNodo(hijo);
        poner(mapaHijo, ruta, i + 1, valor);
        if (mapaHijo.isEmpty()) {
            nodo.remove(clave);
        }
    }

    /**
     * Lleva un valor a la forma del árbol: String, Number y Boolean quedan igual, un Map se copia
     * y un objeto se guarda por sus getters públicos (getTipo_acordes -> "tipo_acordes").
     * Los valores null no se guardan.
     */
    static Object convertir(Object valor) {
        if (valor == null || valor instanceof String || valor instanceof Number || valor instanceof Boolean) {
            return valor;
        }
        Map<String, Object> nodo = nuevoNodo();
        if (valor instanceof Map) {
            for (Map.Entry<?, ?> entrada : ((Map<?, ?>) valor).entrySet()) {
                Object hijo = convertir(entrada.getValue());
                if (hijo != null) {
                    nodo.put(String.valueOf(entrada.getKey()), hijo);
                }
            }
        } else {
            for (Method metodo : valor.getClass().getMethods()) {
                String nombre = metodo.getName();
                if (!nombre.startsWith("get") || nombre.length() == 3 || nombre.equals("getClass")
                        || metodo.getParameterTypes().length > 0 || Modifier.isStatic(metodo.getModifiers())) {
                    continue;
                }
                String clave = Character.toLowerCase(nombre.charAt(3)) + nombre.substring(4);
                try {
                    Object hijo = convertir(metodo.invoke(valor));
                    if (hijo != null) {
                        nodo.put(clave, hijo);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("No se pudo leer " + nombre, e);
                }
            }
        }
        return nodo.isEmpty() ? null : nodo;
    }

    static Object copiar(Object valor) {
        if (!(valor instanceof Map)) {
            return valor;
        }
        Map<String, Object> copia = nuevoNodo();
        for (Map.Entry<String, Object> entrada : castNodo(valor).entrySet()) {
            copia.put(entrada.getKey(), copiar(entrada.getValue()));
        }
        return copia;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castNodo(Object nodo) {
        return (Map<String, Object>) nodo;
    }

    /**
     * Clave nueva para push(): 8 caracteres del momento y 12 al azar, de modo que las claves
     * ordenan por fecha de creación.
     */
    static synchronized String nuevaClave() {
        long ahora = System.currentTimeMillis();
        if (ahora == ultimoTiempo) {
            // Mismo milisegundo: se incrementa la parte al azar para mantener el orden
            int i = ultimoAzar.length - 1;
            while (i >= 0 && ultimoAzar[i] == 63) {
                ultimoAzar[i] = 0;
                i--;
            }
            if (i >= 0) {
                ultimoAzar[i]++;
            }
        } else {
            ultimoTiempo = ahora;
            for (int i = 0; i < ultimoAzar.length; i++) {
                ultimoAzar[i] = azar.nextInt(64);
            }
        }
        char[] clave = new char[20];
        long tiempo = ahora;
        for (int i = 7; i >= 0; i--) {
            clave[i] = CARACTERES_CLAVE.charAt((int) (tiempo % 64));
            tiempo /= 64;
        }
        for (int i = 0; i < ultimoAzar.length; i++) {
            clave[8 + i] = CARACTERES_CLAVE.charAt(ultimoAzar[i]);
        }
        return new String(clave);
    }

    private static Integer entero(String clave) {
        if (!clave.matches("-?[1-9][0-9]{0,9}|0")) {
            return null;
        }
        try {
            return Integer.parseInt(clave);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Orden de valores de orderByChild: null, booleanos, números, textos y por último nodos. */
    static int compararValores(Object a, Object b) {
        int ta = tipo(a);
        int tb = tipo(b);
        if (ta != tb) {
            return Integer.compare(ta, tb);
        }
        switch (ta) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int tipo(Object valor) {
        if (valor == null) {
            return 0;
        }
        if (valor instanceof Boolean) {
            return 1;
        }
        if (valor instanceof Number) {
            return 2;
        }
        if (valor instanceof String) {
            return 3;
        }
        return 4;
    }

    static List<String> unir(List<String> ruta, String mas) {
        List<String> nueva = new ArrayList<>(ruta);
        nueva.addAll(partir(mas));
        return Collections.unmodifiableList(nueva);
    }
}
