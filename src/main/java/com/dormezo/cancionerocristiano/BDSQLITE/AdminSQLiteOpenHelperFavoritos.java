/*
 * Opens a separate SQLite database and creates its only table, favoritos, on first open. In that
 * table idfa autoincrements, numero is declared BLOB and fecha is declared date.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdminSQLiteOpenHelperFavoritos extends SQLiteOpenHelper {

    public String favoritos=" create table favoritos( idfa integer primary key autoincrement, numero BLOB, titulo text,cancion text,fecha date,autor text, artista text, url text, numerotono integer)";

    public AdminSQLiteOpenHelperFavoritos(Context context, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(favoritos);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
