/*
 * Immutable user-added song: all five values come in through the constructor and leave only
 * through getters.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Cancion propia en CancionesAgregadas/<uid>; la nube guarda cada getter como clave (idc, titulo, ...).
 */
public class CancionesAgregar {

    private String idc;
    private String titulo;
    private String cancion;
    private String fecha;
    private String tipo_acordes;

    public CancionesAgregar(String idc, String titulo, String cancion, String fecha, String tipo_acordes) {
        this.idc = idc;
        this.titulo = titulo;
        this.cancion = cancion;
        this.fecha = fecha;
        this.tipo_acordes = tipo_acordes;
    }

    public String getIdc() {
        return idc;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getCancion() {
        return cancion;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Each getter name becomes a key in the cloud copy, so renaming this getter would change the
     * stored key tipo_acordes.
     */
    public String getTipo_acordes() {
        return tipo_acordes;
    }
}
