/*
 * Creates, lists, edits and deletes repertoires in the repertorio database that
 * ConsultasHimnosRepertorio also uses. Each row holds an id, a title and a date stored as a long.
 * A single writable connection opened in the constructor serves every method, and the queries
 * share the fila cursor field.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormezo.cancionerocristiano.model.Repertorio;

import java.util.ArrayList;

public class ConsultasRepertorio {
    Context context;
    SQLiteDatabase db;
    AdminSQLiteRepertorio admin;
    Cursor fila;
    ArrayList<Repertorio> repertorioArrayList;

    public ConsultasRepertorio(Context c){
        context = c;
        admin = new AdminSQLiteRepertorio(context,ConstantesDB.DB_REPERTORIO,null,ConstantesDB.VERSION_DB_REPERTORIO);
        db = admin.getWritableDatabase();
        repertorioArrayList = new ArrayList<>();
    }

    public long insertarRepertorio(String titulo, long fecha) {

        ContentValues values = new ContentValues();
        values.put(ConstantesDB.REPERTORIO_TITULO, titulo);
        values.put(ConstantesDB.REPERTORIO_FECHA, fecha);
        return db.insert(ConstantesDB.TABLA_REPERTORIO,null,values);
    }

    /**
     * Newest first, in a new list on each call.
     */
    public ArrayList<Repertorio> consultarTodos(){
        repertorioArrayList = new ArrayList<>();
        if(admin != null){
            fila = db.rawQuery("SELECT * FROM " + ConstantesDB.TABLA_REPERTORIO + " ORDER BY " + ConstantesDB.REPERTORIO_ID +
            " DESC",null);
            if(fila.moveToFirst()){
                do{
                    Repertorio r = new Repertorio();
                    // Reads id, title and fecha by positions 0 to 2, so the table must keep that
                    // column order.
                    r.setId(fila.getInt(0));
                    r.setTitulo(fila.getString(1));
                    r.setFecha(fila.getLong(2));

                    repertorioArrayList.add(r);
                }while (fila.moveToNext());
            }
            fila.close();
        }
        return repertorioArrayList;
    }

    /**
     * Overwrites both the title and fecha for the given id. An id that does not exist changes
     * nothing.
     */
    public void editarRepertorio(int id,String nombreRepertorio, long fecha){
        ContentValues values = new ContentValues();
        values.put(ConstantesDB.REPERTORIO_TITULO,nombreRepertorio);
        values.put(ConstantesDB.REPERTORIO_FECHA,fecha);
        db.update(ConstantesDB.TABLA_REPERTORIO,values,ConstantesDB.REPERTORIO_ID+" = "+ id,null);
    }

    /**
     * Deletes only the repertoire row and returns the count of deleted rows. Its hymns live in
     * TABLA_HIMNOS_REPERTORIO and are removed through
     * ConsultasHimnosRepertorio.eliminarPorIdRepertorio.
     */
    public long eliminarRepertorio(int id){
        long x = 0;
        if(admin != null){
            x = db.delete(ConstantesDB.TABLA_REPERTORIO,ConstantesDB.REPERTORIO_ID+" = "+id,null);
            // Closing here ends this object's connection, so a later call on the same instance
            // would run against a closed database. Create a new ConsultasRepertorio for any
            // further work.
            db.close();
        }

        return x;
    }
    /**
     * The cursor is returned unpositioned and left open for the caller.
     */
    public Cursor consultarRepertorio(int id){
        if(admin != null){
            fila = db.rawQuery("SELECT * FROM " + ConstantesDB.TABLA_REPERTORIO + " WHERE "+
            ConstantesDB.REPERTORIO_ID + " = " + id,null);

        }
        return fila;
    }

    /**
     * True when at least one repertoire exists. The ORDER BY does not affect the answer.
     */
    public boolean estado(){
       boolean estado = false;
        if(admin != null){
            fila = db.rawQuery("SELECT * FROM " + ConstantesDB.TABLA_REPERTORIO + " ORDER BY " + ConstantesDB.REPERTORIO_ID +
                    " DESC",null);
            if(fila.moveToFirst()){
                estado = true;
            }
            fila.close();
        }
        return estado;
    }


}
