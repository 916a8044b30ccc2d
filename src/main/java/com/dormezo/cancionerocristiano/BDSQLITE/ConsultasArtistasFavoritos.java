package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormezo.cancionerocristiano.model.Artistas;

import java.util.ArrayList;

/**
 * Reads and writes the artistasfavoritos table in the "cancionero" database, version 1; the
 * constructor opens it for writing at once, which creates all three tables on first use.
 */
public class ConsultasArtistasFavoritos {
    Context context;

    private SQLiteDatabase bd;
    private AdminSQLiteOpenHelper admin;
    //el cursor donde se almacenaran los datos de la consulta
    private Cursor fila;
    private ArrayList<Artistas> artistasArrayList;


    public ConsultasArtistasFavoritos(Context context) {
        this.context = context;

        //aqui hago referencia a mi clase admin que deriva de
        //SQLiteOpenHelper y cree para que me ayude con la bd
        admin = new AdminSQLiteOpenHelper(context, vars.DB_NAME, null, vars.DB_VERSION);
        bd = admin.getWritableDatabase();

        artistasArrayList =new ArrayList<>();
    }

    //Este metodo es para agregar elementos a mi tabla artistas
    //la bd debe de estar en modo escritura para poder realizar un INSERT
    public void guardarArtista(int id, String imagen, String nombre,String num_canciones, String estado,String biografia) {

        //esta clase nos ayuda a almacenar los valores de un dato en especifico
        ContentValues valores = new ContentValues();
        //en el metodo put se coloca el "nombre"
        //del campo de la abse de datos y
        //el valor a guardar
        valores.put(vars.ArtFav.ID, id);
        valores.put(vars.ArtFav.IMAGEN, imagen);
        valores.put(vars.ArtFav.NOMBRE, nombre);
        valores.put(vars.ArtFav.NUM_CANCIONES, num_canciones);
        valores.put(vars.ArtFav.ESTADO, estado);
        valores.put(vars.ArtFav.BIOGRAFIA, biografia);
        //insertamos el registro
        bd.insert("artistasfavoritos", null, valores);
    }

    //consulta todos los artistas favoritos ordenados por nombre
    public ArrayList<Artistas> consultarArtistas() {
        artistasArrayList = new ArrayList<>();
        if (admin != null) {
            bd = admin.getWritableDatabase();
            //aqui en el SELECT le puedo indicar
            //que datos quiero mostrar
            //yo estoy ocupando el *

            fila = bd.rawQuery("SELECT * FROM artistasfavoritos ORDER BY "+vars.ArtFav.NOMBRE+ " ASC" , null);

            //con moveToFirst() me aseguro de que exista algo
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
        }
        return artistasArrayList;
    }

    /**
     * Removes every row whose nombre equals the argument exactly.
     */
    public void eliminarArtistaFavorito(String artista) {
        if (admin != null) {
            String consulta = vars.ArtFav.NOMBRE + "= ?";
            bd.delete("artistasfavoritos", consulta, new String[]{artista});


        }
    }

    /**
     * True if at least one row has exactly this nombre; = compares case-sensitively.
     */
    public boolean consultarSiExiste(String artista) {
        if (admin != null) {
            fila = bd.rawQuery("SELECT nombre FROM artistasfavoritos WHERE " + vars.ArtFav.NOMBRE + " = ?", new String[]{artista});
            if (fila.moveToFirst()) {
                return true;
            }
        }
        return false;
    }

    public int totalArtistas() {
        if (admin != null) {
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT * FROM artistasfavoritos ORDER BY " + vars.ArtFav.ID + " ASC", null);
        }
        return fila.getCount();
    }
}
