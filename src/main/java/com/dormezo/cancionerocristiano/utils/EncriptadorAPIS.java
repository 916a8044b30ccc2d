package com.dormezo.cancionerocristiano.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Codifica el archivo de repertorio compartido: XOR con una clave y luego Base64 (no es un cifrado real).
 */
public class EncriptadorAPIS {

    private static final byte[] CLAVE = "cancionero".getBytes(Charset.forName("UTF-8"));

    public static String encriptar(String texto) {
        byte[] datos = mezclar(texto.getBytes(Charset.forName("UTF-8")));
        return Base64.encodeToString(datos, Base64.NO_WRAP);
    }

    public static String desencriptar(String texto) {
        // leerArchivoTXT agrega un salto de linea al final; trim lo quita.
        byte[] datos = mezclar(Base64.decode(texto.trim(), Base64.DEFAULT));
        return new String(datos, Charset.forName("UTF-8"));
    }

    private static byte[] mezclar(byte[] datos) {
        for (int i = 0; i < datos.length; i++) {
            datos[i] = (byte) (datos[i] ^ CLAVE[i % CLAVE.length]);
        }
        return datos;
    }
}
