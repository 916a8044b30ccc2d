/*
 * Mutable holder for one downloaded song row, filled field by field through setters. Nothing is
 * checked, so unset ints stay 0 and unset strings stay null. Field names follow the table's
 * snake_case columns such as tipo_acordes and estado_public, and the getters and setters keep
 * those underscores, so code that maps columns to this object must use the same spelling.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Fila de la tabla cancionesnuevas, descargada del API de canciones.
 */
public class CancionesNuevas {

    private int id;
    private String titulo;
    private String cancion;
    private String tipo_acordes;
    private String artista;
    private String url;
    private int estado_public;
    private int nuevo;
    private String usuario;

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

    public String getCancion() {
        return cancion;
    }

    public void setCancion(String cancion) {
        this.cancion = cancion;
    }

    public String getTipo_acordes() {
        return tipo_acordes;
    }

    public void setTipo_acordes(String tipo_acordes) {
        this.tipo_acordes = tipo_acordes;
    }

    public String getArtista() {
        return artista;
    }

    public void setArtista(String artista) {
        this.artista = artista;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setEstado_public(int estado_public) {
        this.estado_public = estado_public;
    }

    public int getNuevo() {
        return nuevo;
    }

    public void setNuevo(int nuevo) {
        this.nuevo = nuevo;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
