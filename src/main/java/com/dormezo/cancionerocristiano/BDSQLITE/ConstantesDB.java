/*
 * Holds the database file names, schema versions, table names and column names that the SQLite
 * helpers and queries share. They are static fields, read wherever a name is needed.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

public final class ConstantesDB {

    public static String DB_HIMNARIO = "Himnario";
    public static String DB_FAVORITOS = "Favoritos";
    public static String DB_REPERTORIO = "Repertorio";

    /**
     * A version goes to a SQLiteOpenHelper, and raising it makes onUpgrade run on the next open of
     * an existing database. For AdminSQLiteRepertorio that means both tables are emptied.
     */
    public static int VERSION_DB_HIMNARIO = 11;
    public static int VERSION_DB_FAVORITOS = 1;
    public static int VERSION_DB_REPERTORIO = 1;

    public static String TABLA_FAVORITOS = "favoritos";
    public static String FAVORITOS_ID = "id";
    public static String FAVORITOS_NUMERO_HIMNO = "numero";
    public static String FAVORITOS_TITULO = "titulo";
    public static String FAVORITOS_HIMNO = "himno";
    public static String FAVORITOS_NUMERO_TONO = "numerotono";
    public static String FAVORITOS_CATEGORIA = "categoria";
    public static String FAVORITOS_NOTA = "nota";
    public static String FAVORITOS_TONO = "tono";
    public static String FAVORITOS_AUTOR = "autor";
    public static String FAVORITOS_URL = "url";
    public static final String FAVORITOS_ORIGEN = "origen";

    public static String TABLA_REPERTORIO = "repertorio";
    /**
     * REPERTORIO_ID and HREPERTORIO_ID are both "id", so a query over both tables needs table
     * prefixes to tell them apart.
     */
    public static String REPERTORIO_ID = "id";
    public static String REPERTORIO_TITULO = "titulo";
    public static String REPERTORIO_FECHA = "fecha";

    public static String TABLA_HIMNOS_REPERTORIO = "himnosrepertorio";
    public static String HREPERTORIO_ID = "id";
    public static String HREPERTORIO_NUMERO_HIMNO = "numero";
    public static String HREPERTORIO_TITULO = "titulo";
    public static String HREPERTORIO_HIMNO = "himno";
    public static String HREPERTORIO_NUMERO_TONO = "numerotono";
    public static String HREPERTORIO_CATEGORIA = "categoria";
    public static String HREPERTORIO_NOTA = "nota";
    public static String HREPERTORIO_TONO = "tono";
    public static String HREPERTORIO_AUTOR = "autor";
    public static String HREPERTORIO_URL = "url";
    public static final String HREPERTORIO_ORIGEN = "origen";
    /**
     * This column holds the owning repertoire's id, and the foreign key in AdminSQLiteRepertorio
     * ties it to REPERTORIO_ID.
     */
    public static final String HREPERTORIO_IDREPERTORIO = "idrepertorio";

}
