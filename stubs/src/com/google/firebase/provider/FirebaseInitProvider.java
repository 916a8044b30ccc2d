// Stand-in for Firebase's FirebaseInitProvider written for this project (not the library's code):
// created by the system at app start, it keeps the application context for the stand-in AuthUI.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class FirebaseInitProvider extends ContentProvider {

    private static Context contextoAplicacion;

    public static Context getContextoAplicacion() {
        if (contextoAplicacion == null) {
            // Las pruebas de Robolectric no arrancan los providers del manifiesto (solo su
            // simulador lo hace): entonces se toma la aplicación en curso de ActivityThread
            try {
                return (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("FirebaseInitProvider no se inició", e);
            }
        }
        return contextoAplicacion;
    }

    @Override
    public boolean onCreate() {
        contextoAplicacion = getContext();
        return true;
    }

    // No sirve datos: solo está para recibir el contexto al iniciar la app
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
