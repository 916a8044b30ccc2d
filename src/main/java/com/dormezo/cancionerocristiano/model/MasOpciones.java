/*
 * Immutable menu entry: image, title and description are fixed at construction and read back
 * through getters, with no setters to change them later.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Opcion de la pestaña Mas opciones: imagen, titulo y descripcion.
 */
public class MasOpciones {

    private String imagen;
    private String titulo;
    private String descripcion;

    public MasOpciones(String imagen, String titulo, String descripcion) {
        this.imagen = imagen;
        this.titulo = titulo;
        this.descripcion = descripcion;
    }

    public String getImagen() {
        return imagen;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
