package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormezo.cancionerocristiano.model.Canciones;

import java.util.ArrayList;

/**
 * Queries the Canciones table of the MyDatabaseAssets database. Rows are read by position: 0 is
 * id, 1 titulo, 4 artista and 6 goes to setNuevo, so the table column order must stay as is.
 */
public class ConsultasCanciones {
    Context context;

    private SQLiteDatabase bd;
    private MyDatabaseAssets admin;
    //el cursor donde se almacenaran los datos de la consulta
    private Cursor fila;
    private ArrayList<Canciones> cancionesArrayList;
    private ArrayList<Canciones> listcanciones=new ArrayList<>();

    public ConsultasCanciones(Context context) {
        this.context = context;

        //aqui hago referencia a mi clase admin que deriva de
        //SQLiteOpenHelper y cree para que me ayude con la bd
        admin = new MyDatabaseAssets (context);
        cancionesArrayList = new ArrayList<>();
    }

    //este metodo se usa para consultar un registro en especifico en
    //mi caso hago la consulta por el ID(codigo)
    public Cursor consultarCancionPorId(int id) {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE id = " + id, null);
            //con moveToFirst() me aseguro de que exista algo
            if (fila.moveToFirst()) {
                return fila;
            }
        }
        return fila;
    }

    /**
     * Same as above, also requiring artista to match exactly; an exception from moveToFirst is
     * printed and the cursor is still returned.
     */
    public Cursor consultarCancionPorIdYArtista(int id, String artista) {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE id = " + id + " AND artista = ?", new String[]{artista});
            //con moveToFirst() me aseguro de que exista algo
            try {
                if (fila.moveToFirst()) {
                    return fila;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return fila;
    }

    /**
     * No ORDER BY, so row order is whatever SQLite returns; consultarListaOrdenada gives titles in
     * order.
     */
    public ArrayList<Canciones> consultarLista(String artista) {
        cancionesArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE artista = ?" , new String[]{artista});

            //con moveToFirst() me aseguro de que exista algo
            if (fila.moveToFirst()) {
                do {
                    Canciones canciones = new Canciones();
                    canciones.setNumero(fila.getInt(0));
                    canciones.setTitulo(fila.getString(1));
                    canciones.setArtista(fila.getString(4));
                    canciones.setNuevo(fila.getInt(6));
                    cancionesArrayList.add(canciones);
                } while (fila.moveToNext());
            }
        }
        return cancionesArrayList;
    }

    public ArrayList<Canciones> consultarListaOrdenada(String artista) {
        cancionesArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE artista = ? ORDER BY titulo ASC" , new String[]{artista});

            //con moveToFirst() me aseguro de que exista algo
            if (fila.moveToFirst()) {
                do {
                    Canciones canciones = new Canciones();
                    canciones.setNumero(fila.getInt(0));
                    canciones.setTitulo(fila.getString(1));
                    canciones.setArtista(fila.getString(4));
                    canciones.setNuevo(fila.getInt(6));
                    cancionesArrayList.add(canciones);
                } while (fila.moveToNext());
            }
        }
        return cancionesArrayList;
    }

    /**
     * Example: "dios" becomes "%dios%", matching it anywhere in titulo or cancion,
     * case-insensitively for ASCII letters only. An empty search becomes "%%" and returns every
     * song of the artist with non-null text. % and _ typed by the user act as wildcards.
     */
    public ArrayList<Canciones> filtrarLista(String cadenabuscar, String artista) {
        cancionesArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            String patron = "%" + cadenabuscar + "%";
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE  (titulo  LIKE ? OR cancion  LIKE ?) AND artista = ?", new String[]{patron, patron, artista});

            //con moveToFirst() me aseguro de que exista algo
            if (fila.moveToFirst()) {
                do {
                    Canciones canciones = new Canciones();
                    canciones.setNumero(fila.getInt(0));
                    canciones.setTitulo(fila.getString(1));
                    canciones.setArtista(fila.getString(4));
                    canciones.setNuevo(fila.getInt(6));
                    cancionesArrayList.add(canciones);
                } while (fila.moveToNext());
            }
        }
        return cancionesArrayList;
    }

    public ArrayList<Canciones> consultarListaGeneral() {
        cancionesArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            fila = bd.rawQuery("SELECT * FROM Canciones ORDER BY titulo " ,null);

            //con moveToFirst() me aseguro de que exista algo
            if (fila.moveToFirst()) {
                do {
                    Canciones canciones = new Canciones();
                    canciones.setNumero(fila.getInt(0));
                    canciones.setTitulo(fila.getString(1));
                    canciones.setArtista(fila.getString(4));
                    canciones.setNuevo(fila.getInt(6));
                    cancionesArrayList.add(canciones);
                } while (fila.moveToNext());
            }
        }
        return cancionesArrayList;
    }

    public ArrayList<Canciones> buscarListaGeneral(String cadenabuscar) {
        cancionesArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *
            String patron = "%" + cadenabuscar + "%";
            // Same pattern as filtrarLista, but across all artists and also matching the artist
            // name.
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE  (titulo   LIKE ? OR cancion  LIKE ? OR artista  LIKE ?) ", new String[]{patron, patron, patron});

            //con moveToFirst() me aseguro de que exista algo
            if (fila.moveToFirst()) {
                do {
                    Canciones canciones = new Canciones();
                    canciones.setNumero(fila.getInt(0));
                    canciones.setTitulo(fila.getString(1));
                    canciones.setArtista(fila.getString(4));
                    canciones.setNuevo(fila.getInt(6));
                    cancionesArrayList.add(canciones);
                } while (fila.moveToNext());
            }
        }
        return cancionesArrayList;
    }




    /**
     * Counts by fetching the matching rows. A null artista makes the bind throw
     * IllegalArgumentException.
     */
    public int totalCanciones(String artista) {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE artista = ? ORDER BY id ASC", new String[]{artista});
        }
        return fila.getCount();
    }

    public int totalGeneral() {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT * FROM Canciones ORDER BY id ASC", null);
        }
        return fila.getCount();
    }

}
