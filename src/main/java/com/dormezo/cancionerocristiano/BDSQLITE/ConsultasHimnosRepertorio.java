/*
 * Stores and queries the hymns placed in each user repertoire, in a table of the repertorio
 * database opened through AdminSQLiteRepertorio. Each row belongs to a repertoire through its
 * idrepertorio column. Inside a repertoire a hymn is also known by its number, so the existence
 * checks and one delete select on that pair, while edits, single lookups and the other delete use
 * the row id. One writable connection opened in the constructor serves every call, and each query
 * stores its cursor in the shared fila field.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dormezo.cancionerocristiano.model.HimnosRepertorio;

import java.util.ArrayList;

public class ConsultasHimnosRepertorio {
    Context context;
    SQLiteDatabase db;
    AdminSQLiteRepertorio admin;
    Cursor fila;
    ArrayList<HimnosRepertorio> himnosRepertorioArrayList;

    public ConsultasHimnosRepertorio(Context c){
        context = c;
        admin = new AdminSQLiteRepertorio(context,ConstantesDB.DB_REPERTORIO,null,ConstantesDB.VERSION_DB_REPERTORIO);
        // The connection is opened once here and shared by all methods. Because admin is set on
        // the previous line, the later admin != null checks always pass.
        db = admin.getWritableDatabase();
        himnosRepertorioArrayList = new ArrayList<>();
    }

    /**
     * Adds one hymn to repertoire repertorio and returns the new row id, or -1 when
     * SQLiteDatabase.insert fails. The row id is separate from numero, the hymn's own number.
     */
    public long insertar(int numero, String titulo,
                            String himno, int numerotono,
                            String categoria, String nota, String tono,
                            String autor, String url, String origen, int repertorio) {

        ContentValues values = new ContentValues();
        values.put(ConstantesDB.HREPERTORIO_NUMERO_HIMNO, numero);
        values.put(ConstantesDB.HREPERTORIO_TITULO, titulo);
        values.put(ConstantesDB.HREPERTORIO_HIMNO, himno);
        values.put(ConstantesDB.HREPERTORIO_NUMERO_TONO, numerotono);
        values.put(ConstantesDB.HREPERTORIO_CATEGORIA, categoria);
        values.put(ConstantesDB.HREPERTORIO_NOTA, nota);
        values.put(ConstantesDB.HREPERTORIO_TONO, tono);
        values.put(ConstantesDB.HREPERTORIO_AUTOR, autor);
        values.put(ConstantesDB.HREPERTORIO_URL, url);
        // The origen and idrepertorio columns are written with literal names rather than
        // ConstantesDB constants, so these strings must match the table definition.
        values.put("origen", origen);
        values.put("idrepertorio", repertorio);
        return db.insert(ConstantesDB.TABLA_HIMNOS_REPERTORIO,null,values);
    }

    /**
     * Changes only the title, lyrics and tono of the row with this id, leaving number, category,
     * note, author, url and repertoire as they were. Returns the count of rows updated, which is 0
     * when the id is absent.
     */
    public long modificar(int id, String titulo,
                             String himno,String tono) {
        ContentValues cv = new ContentValues();
        cv.put(ConstantesDB.HREPERTORIO_TITULO, titulo);
        cv.put(ConstantesDB.HREPERTORIO_HIMNO, himno);
        cv.put(ConstantesDB.HREPERTORIO_TONO, tono);
        return db.update(ConstantesDB.TABLA_HIMNOS_REPERTORIO,cv,ConstantesDB.HREPERTORIO_ID+" = "+ id,null);
    }

    /**
     * True when repertoire repertorio already holds a hymn with this number, for example numero 12
     * in repertoire 3. An unused repertoire id simply gives false.
     */
    public boolean consultarSiExiste(int numero,int repertorio){

        boolean existe = false;
        if(admin!=null){
            fila = db.rawQuery("SELECT * FROM " +ConstantesDB.TABLA_HIMNOS_REPERTORIO+
                    " WHERE "+ConstantesDB.HREPERTORIO_NUMERO_HIMNO+" = "+numero+
                    " AND idrepertorio = "+repertorio,null);
            if(fila.moveToFirst()){
                existe = true;
            }
        }

        return existe;
    }
    /**
     * True when the repertoire holds at least one hymn.
     */
    public boolean consultarSiExisteLista(int repertorio){

        boolean existe = false;
        if(admin!=null){
            fila = db.rawQuery("SELECT * FROM " +ConstantesDB.TABLA_HIMNOS_REPERTORIO+
                    " WHERE "+" idrepertorio = "+repertorio,null);
            if(fila.moveToFirst()){
                existe = true;
            }
        }

        return existe;
    }
    /**
     * Returns a new list with the hymns of this repertorio on each call.
     */
    public ArrayList<HimnosRepertorio> consultarLista(int repertorio) {
        himnosRepertorioArrayList = new ArrayList<>();
        if(admin!=null){
            // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
            fila = db.rawQuery("SELECT * FROM "+ ConstantesDB.TABLA_HIMNOS_REPERTORIO + " WHERE "+" idrepertorio = "+repertorio , null);

            if(fila.moveToFirst()){
                do {
                    HimnosRepertorio r = new HimnosRepertorio();
                    // Columns 0 to 10 are read by position and must stay in the order id, number,
                    // title, lyrics, tono number, category, note, tono, author, url, origen. The
                    // repertoire id is not copied into the objects.
                    r.setId(fila.getInt(0));
                    r.setNumero(fila.getInt(1));
                    r.setTitulo(fila.getString(2));
                    r.setHimno(fila.getString(3));
                    r.setNumerotono(fila.getInt(4));
                    r.setTipo(fila.getString(5));
                    r.setNota(fila.getString(6));
                    r.setTono(fila.getString(7));
                    r.setAutor(fila.getString(8));
                    r.setUrl(fila.getString(9));
                    r.setOrigen(fila.getString(10));

                    himnosRepertorioArrayList.add(r);
                } while (fila.moveToNext());
            }



        }

        return himnosRepertorioArrayList;
    }

    /**
     * The cursor is returned unpositioned, before its first row, so the caller must call
     * moveToFirst before reading.
     */
    public Cursor consultarPorId(int id){
        if(admin!=null)
            fila= db.rawQuery("SELECT * FROM " + ConstantesDB.TABLA_HIMNOS_REPERTORIO + " WHERE " +
                    ConstantesDB.HREPERTORIO_ID + " = " + id,null);
        return fila;
    }
    public void eliminar(int id){
        if(admin!=null){
            db.delete(ConstantesDB.TABLA_HIMNOS_REPERTORIO,ConstantesDB.HREPERTORIO_ID+"="+id,null);
        }

    }
    /**
     * Removes every row with this number in that repertoire, so duplicates of the same hymn are
     * deleted together. Other repertoires keep their copies.
     */
    public void eliminarPorNumeroYRepertorio(int numero, int repertorio){
        if(admin!=null){
            db.delete(ConstantesDB.TABLA_HIMNOS_REPERTORIO,ConstantesDB.HREPERTORIO_NUMERO_HIMNO+"="+numero
            +" AND idrepertorio="+repertorio,null);
        }

    }

    /**
     * Empties a repertoire and returns how many hymn rows were deleted, which is 0 when it had
     * none.
     */
    public long eliminarPorIdRepertorio(int id){
        long x = 0;
        if(admin!=null){
            x = db.delete(ConstantesDB.TABLA_HIMNOS_REPERTORIO,"idrepertorio="+id,null);
        }
        return x;
    }



}
