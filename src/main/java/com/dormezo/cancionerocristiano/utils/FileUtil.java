package com.dormezo.cancionerocristiano.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copia el documento elegido (Uri) a un archivo en la cache de la app y lo devuelve.
 */
public class FileUtil {

    public static File from(Context context, Uri uri) throws IOException {
        InputStream entrada = context.getContentResolver().openInputStream(uri);
        File archivo = new File(context.getCacheDir(), nombreArchivo(context, uri));
        OutputStream salida = new FileOutputStream(archivo);
        byte[] buffer = new byte[4096];
        int leidos;
        while ((leidos = entrada.read(buffer)) != -1) {
            salida.write(buffer, 0, leidos);
        }
        entrada.close();
        salida.close();
        return archivo;
    }

    //nombre visible del documento, o el ultimo segmento de la ruta
    private static String nombreArchivo(Context context, Uri uri) {
        String nombre = null;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int indice = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (cursor.moveToFirst() && indice >= 0) {
                nombre = cursor.getString(indice);
            }
            cursor.close();
        }
        if (nombre == null) {
            nombre = uri.getLastPathSegment();
        }
        // el ultimo segmento puede traer "/" (ej. "primary:Download/repertorio.txt")
        return new File(nombre).getName();
    }
}
