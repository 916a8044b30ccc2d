/*
 * Keeps one writable SQLite connection to the cancionero database and runs all reads and writes on
 * the new-songs table through it. The constructor opens the connection once. Each method then
 * builds SQL from the vars constants, and the list methods turn rows into CancionesNuevas objects
 * by column position. The fields fila and cancionesArrayList are shared across calls: each query
 * points fila at its own new cursor, and each list method replaces the list.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormezo.cancionerocristiano.model.CancionesNuevas;

import java.util.ArrayList;

public class ConsultasCancionesNuevas{
    Context context;
    private SQLiteDatabase bd;
    private AdminSQLiteOpenHelper admin;
    private Cursor fila;
    private ArrayList<CancionesNuevas> cancionesArrayList;

    public ConsultasCancionesNuevas(Context c){

        this.context=c;
        admin= new AdminSQLiteOpenHelper(context,vars.DB_NAME,null,vars.DB_VERSION);
        // The connection is opened here and reused by every method. Since admin is assigned on the
        // line above, the admin != null checks below always pass for an object built by this
        // constructor.
        bd=admin.getWritableDatabase();
        cancionesArrayList = new ArrayList<>();
    }



    public void guardarCanciones(int id, String titulo, String cancion, String acordes, String artista,
                                 String url, int estadoPub, int nuevo, String usuario){
        ContentValues registro = new ContentValues();
        registro.put(vars.CanNuevas.ID, id);
        registro.put(vars.CanNuevas.TITULO, titulo);
        registro.put(vars.CanNuevas.CANCION, cancion);
        registro.put(vars.CanNuevas.TIPO_ACORDES, acordes);
        registro.put(vars.CanNuevas.ARTISTA, artista);
        registro.put(vars.CanNuevas.URL, url);
        registro.put(vars.CanNuevas.ESTADO_PUBLIC, estadoPub);
        registro.put(vars.CanNuevas.NUEVO, nuevo);
        registro.put(vars.CanNuevas.USUARIO, usuario);
        // Inserta la canción y, si ya existía, actualiza sus datos
        bd.insert(vars.TABLE_NUEVAS, null, registro);
        // The update runs even when the insert succeeded, and then it rewrites the new row with
        // the same values. When the insert does not add a row, this update is what stores the new
        // data for that id.
        bd.update(vars.TABLE_NUEVAS,registro,vars.CanNuevas.ID+" = "+ "'"+id+"'",null);

    }
    /**
     * On a match the cursor is positioned on the first row. When no song has this id, the cursor
     * is one whose moveToFirst returned false. Either way it is left open for the caller to read
     * and close.
     */
    public Cursor consultarCancionPorId(int id){


        if(admin!=null){
            fila = bd.rawQuery("SELECT * FROM "+ vars.TABLE_NUEVAS + " WHERE " + vars.CanNuevas.ID + " = " + id , null);
            if(fila.moveToFirst()){

                return fila;
            }
        }
        return fila;
    }
    /**
     * Runs the same id query as consultarCancionPorId, but wraps moveToFirst in a try/catch that
     * prints and swallows errors. The cursor is returned in every case.
     */
    public Cursor consultarCancionPorIdYArtista(int id, String artist){


        if(admin!=null){
            fila = bd.rawQuery("SELECT * FROM "+ vars.TABLE_NUEVAS + " WHERE " + vars.CanNuevas.ID + " = " + id , null);
            try{
            if(fila.moveToFirst()){


                return fila;

            }}catch(Exception e){e.printStackTrace();}
        }
        return fila;
    }
    /**
     * Newest first: rows are ordered by id, highest first. Each call returns a new list.
     */
    public ArrayList<CancionesNuevas> consultarLista() {
        cancionesArrayList = new ArrayList<>();
        if(admin!=null){
            // Ordering by id DESC puts the highest id first, so ids 3, 7 and 5 come back as 7, 5,
            // 3.
            fila = bd.rawQuery("SELECT * FROM "+ vars.TABLE_NUEVAS + " ORDER BY " + vars.CanNuevas.ID + " DESC" , null);

            if(fila.moveToFirst()){
                do {
                    CancionesNuevas cn = new CancionesNuevas();
                    // Columns are read by positions 0 to 8. The table must therefore keep the
                    // order id, titulo, cancion, tipo_acordes, artista, url, estado_public, nuevo,
                    // usuario, or values would land in the wrong fields.
                    cn.setId(fila.getInt(0));
                    cn.setTitulo(fila.getString(1));
                    cn.setCancion(fila.getString(2));
                    cn.setTipo_acordes(fila.getString(3));
                    cn.setArtista(fila.getString(4));
                    cn.setUrl(fila.getString(5));
                    cn.setEstado_public(fila.getInt(6));
                    cn.setNuevo(fila.getInt(7));
                    cn.setUsuario(fila.getString(8));
                    cancionesArrayList.add(cn);

                } while (fila.moveToNext());
            }
            fila.close();



        }

        return cancionesArrayList;
    }

    /**
     * Returns a new list with the rows whose title, lyrics or artist contain filtro.
     */
    public ArrayList<CancionesNuevas> filtrarLista(String filtro) {
        cancionesArrayList = new ArrayList<>();
        if(admin!=null){
            // Wrapping the filter in % lets LIKE match anywhere in the text. For example, filtro
            // "paz" becomes "%paz%" and is bound to all three placeholders, so a row matches if
            // its title, lyrics or artist contains "paz". A null filtro becomes the text "%null%"
            // through Java string concatenation.
            String patron = "%" + filtro + "%";
            // The pattern goes in as bound arguments rather than being concatenated into the SQL,
            // so quotes inside filtro do not break the statement.
            fila = bd.rawQuery("SELECT * FROM "+ vars.TABLE_NUEVAS + " WHERE " + " (" + vars.CanNuevas.TITULO + "  LIKE " +
                    "? OR " + vars.CanNuevas.CANCION + "  LIKE ? OR " +
                    vars.CanNuevas.ARTISTA + "  LIKE ?)"  , new String[]{patron, patron, patron});


            if(fila.moveToFirst()){
                do {
                    CancionesNuevas cn = new CancionesNuevas();
                    cn.setId(fila.getInt(0));
                    cn.setTitulo(fila.getString(1));
                    cn.setCancion(fila.getString(2));
                    cn.setTipo_acordes(fila.getString(3));
                    cn.setArtista(fila.getString(4));
                    cn.setUrl(fila.getString(5));
                    cn.setEstado_public(fila.getInt(6));
                    cn.setNuevo(fila.getInt(7));
                    cn.setUsuario(fila.getString(8));
                    cancionesArrayList.add(cn);
                } while (fila.moveToNext());
            }
            fila.close();



        }

        return cancionesArrayList;
    }
    /**
     * Reopens the writable database, runs a full SELECT on the table and counts the rows with the
     * cursor's getCount.
     */
    public int totalCanciones(){

        if(admin!=null){
            bd = admin.getWritableDatabase();
            fila = bd.rawQuery("SELECT * FROM "+ vars.TABLE_NUEVAS , null);
        }
        return fila.getCount();
    }

}
