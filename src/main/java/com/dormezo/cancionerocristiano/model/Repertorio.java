/*
 * Mutable repertoire header, set field by field; fecha is a long because a time in milliseconds
 * outgrows the int range after about 24.8 days.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Un repertorio guardado (id, titulo, fecha en milisegundos).
 */
public class Repertorio {

    private int id;
    private String titulo;
    private long fecha;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setFecha(long fecha) {
        this.fecha = fecha;
    }
}
