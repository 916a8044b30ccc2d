/*
 * Creates a database of repertoires and the songs placed in each one. One table holds a
 * repertoire's title and date. The other holds song rows that point back to their repertoire by
 * its id. All table and column names come from ConstantesDB, and onCreate runs the repertoire
 * statement before the song table that references it.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdminSQLiteRepertorio extends SQLiteOpenHelper {

    //tabla repertorio
    public String repertorio = "CREATE TABLE " + ConstantesDB.TABLA_REPERTORIO + "("
            + ConstantesDB.REPERTORIO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + ConstantesDB.REPERTORIO_TITULO + " TEXT, "
            + ConstantesDB.REPERTORIO_FECHA + " REAL )";

    /**
     * Each song row stores its repertoire's id in HREPERTORIO_IDREPERTORIO. ON DELETE CASCADE
     * removes a repertoire's songs when the repertoire row is deleted, but SQLite applies the
     * cascade only while foreign keys are enabled on the connection.
     */
    public String himnosrepertorio = "CREATE TABLE " + ConstantesDB.TABLA_HIMNOS_REPERTORIO + "("
            + ConstantesDB.HREPERTORIO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + ConstantesDB.HREPERTORIO_NUMERO_HIMNO + " INTEGER, "
            + ConstantesDB.HREPERTORIO_TITULO + " TEXT, "
            + ConstantesDB.HREPERTORIO_HIMNO + " TEXT, "
            + ConstantesDB.HREPERTORIO_NUMERO_TONO + " INTEGER, "
            + ConstantesDB.HREPERTORIO_CATEGORIA + " TEXT, "
            + ConstantesDB.HREPERTORIO_NOTA + " TEXT, "
            + ConstantesDB.HREPERTORIO_TONO + " TEXT, "
            + ConstantesDB.HREPERTORIO_AUTOR + " TEXT, "
            + ConstantesDB.HREPERTORIO_URL + " TEXT, "
            + ConstantesDB.HREPERTORIO_ORIGEN + " TEXT, "
            + "" + ConstantesDB.HREPERTORIO_IDREPERTORIO +
            " INTEGER, FOREIGN KEY (" + ConstantesDB.HREPERTORIO_IDREPERTORIO + ") " +
            "REFERENCES " + ConstantesDB.TABLA_REPERTORIO + " (" + ConstantesDB.REPERTORIO_ID + ") ON DELETE CASCADE)";


    public AdminSQLiteRepertorio(Context context, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(repertorio);
        db.execSQL(himnosrepertorio);

    }

    /**
     * Any version change drops both tables and creates them again empty, deleting every saved
     * repertoire and its songs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when a table is missing, so onCreate can still
        // rebuild both tables.
        db.execSQL("DROP TABLE IF EXISTS " + ConstantesDB.TABLA_REPERTORIO);
        db.execSQL("DROP TABLE IF EXISTS " + ConstantesDB.TABLA_HIMNOS_REPERTORIO);
        onCreate(db);
    }

}
