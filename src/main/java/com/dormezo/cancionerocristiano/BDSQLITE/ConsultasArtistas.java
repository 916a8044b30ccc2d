package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormezo.cancionerocristiano.model.Artistas;

import java.util.ArrayList;

/**
 * Reads the Artistas table of the database opened through MyDatabaseAssets.
 */
public class ConsultasArtistas {
    Context context;

    private SQLiteDatabase bd;
    private MyDatabaseAssets admin;
    //el cursor donde se almacenaran los datos de la consulta
    private Cursor fila;
    ArrayList<Artistas> artistasArrayList;

    public ConsultasArtistas(Context context) {
        this.context = context;

        //aqui hago referencia a mi clase admin que deriva de
        //SQLiteOpenHelper y cree para que me ayude con la bd
        admin = new MyDatabaseAssets (context);
        artistasArrayList = new ArrayList<>();
    }

    //consulta todos los artistas ordenados por nombre
    public ArrayList<Artistas> consultarArtistas() {
        artistasArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT * FROM Artistas ORDER BY nombre ASC", null);
            // Columns are read by position, so this relies on the order id, imagen, nombre, song
            // count, estado, biografia; an empty table gives an empty list.
            if (fila.moveToFirst()) {
                do {
                    Artistas artistas = new Artistas();
                    artistas.setId(fila.getInt(0));
                    artistas.setImage(fila.getString(1));
                    artistas.setNombre(fila.getString(2));
                    artistas.setNumcanciones(fila.getInt(3));
                    artistas.setEstado(fila.getString(4));
                    artistas.setBiografia(fila.getString(5));
                    artistasArrayList.add(artistas);
                } while (fila.moveToNext());
            }
            fila.close();
        }
        return artistasArrayList;
    }


    /**
     * Counts by fetching every row; the ORDER BY does not change the count.
     */
    public int totalArtistas() {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT * FROM Artistas ORDER BY id ASC", null);
        }
        return fila.getCount();
    }

    /**
     * Exact match on nombre; returns "" when no artist has that name.
     */
    public String consultarImagen(String artista) {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT imagen FROM Artistas WHERE nombre = ?", new String[]{artista});
            if (fila.moveToFirst()) {
                return fila.getString(0);
            }
        }
        return "";
    }

}
