/*
 * Builds the schema of one SQLite database. The first time it is opened, onCreate creates three
 * tables: one for songs, one for new songs and one for favourite artists. All three are made
 * inside that single callback, so they always exist together. Column names for the second and
 * third tables come from constants in vars, which ConsultasArtistasFavoritos also uses to read and
 * write the same columns.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdminSQLiteOpenHelper extends SQLiteOpenHelper {

    //tabla canciones
    public String Canciones = " create table Canciones(numero integer primary key autoincrement,titulo text, cancion text, autor text, artista text, url text)";

    public AdminSQLiteOpenHelper(Context context, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, nombre, factory, version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(Canciones);

        // The helper methods work on the database handed to onCreate, so their tables are created
        // in the same creation pass. Their SQL has no IF NOT EXISTS, so running either one again
        // on a database that already has the table throws.
        cancionesNuevas(db);
        artistasFavoritos(db);

    }

    //tabla para canciones nuevas
    public void cancionesNuevas(SQLiteDatabase bd) {
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so an id the caller supplies becomes
        // the row id.
        String sql = "CREATE TABLE cancionesnuevas("
                + vars.CanNuevas.ID + " INTEGER PRIMARY KEY,"
                + vars.CanNuevas.TITULO + " TEXT,"
                + vars.CanNuevas.CANCION + " TEXT,"
                + vars.CanNuevas.TIPO_ACORDES + " TEXT,"
                + vars.CanNuevas.ARTISTA + " TEXT,"
                + vars.CanNuevas.URL + " TEXT,"
                + vars.CanNuevas.ESTADO_PUBLIC + " TEXT,"
                + vars.CanNuevas.NUEVO + " TEXT,"
                + vars.CanNuevas.USUARIO + " TEXT"
                + ");";
        bd.execSQL(sql);

    }

    //tabla para artistas favoritos
    public void artistasFavoritos(SQLiteDatabase bd) {
        // NUM_CANCIONES is TEXT, and readers that call getInt on it rely on SQLite converting the
        // text. The id is supplied by guardarArtista, so inserting an id that is already present
        // fails that insert.
        String sql = "CREATE TABLE artistasfavoritos("
                + vars.ArtFav.ID + " INTEGER PRIMARY KEY,"
                + vars.ArtFav.IMAGEN + " TEXT,"
                + vars.ArtFav.NOMBRE + " TEXT,"
                + vars.ArtFav.NUM_CANCIONES + " TEXT,"
                + vars.ArtFav.ESTADO + " TEXT,"
                + vars.ArtFav.BIOGRAFIA + " TEXT"
                + ");";
        bd.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
