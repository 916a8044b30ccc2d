/*
 * Holds shared names for the local cancionero database: its file name and version, its table
 * names, and the column names of each table used when building SQL.
 */
package com.dormezo.cancionerocristiano.BDSQLITE;

import android.provider.BaseColumns;

public class vars {

    public static final int DB_VERSION = 1;
    /**
     * A changeable copy of DB_VERSION. ConsultasCancionesNuevas passes the constant itself to its
     * helper.
     */
    public static int version = DB_VERSION;
    public static String bd = "Favoritos";
    public static final String DB_NAME = "cancionero";
    public static final String TABLE_NUEVAS = "cancionesnuevas";
    public static final String TABLE_ARTISTAS_FAVORITOS = "artistasfavoritos";


    /**
     * Implementing BaseColumns adds the _ID and _COUNT constants, but the queries here use the
     * column named "id".
     */
    public static class CanNuevas implements BaseColumns {
        public static String ID = "id";
        public static String TITULO = "titulo";
        public static String CANCION = "cancion";
        public static String TIPO_ACORDES = "tipo_acordes";
        public static String ARTISTA = "artista";
        public static String URL = "url";
        public static String ESTADO_PUBLIC = "estado_public";
        public static String NUEVO = "nuevo";
        public static String USUARIO = "usuario";

    }

    public static class ArtFav implements BaseColumns {
        public static String ID = "id";
        public static String NOMBRE = "nombre";
        public static String BIOGRAFIA = "biografia";
        public static String NUM_CANCIONES = "num_canciones";
        public static String IMAGEN = "imagen";
        public static String ESTADO = "estado";

    }

}
