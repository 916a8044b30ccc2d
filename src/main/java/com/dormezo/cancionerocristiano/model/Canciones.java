/*
 * Carries one song row. It is either built empty and filled through setters, or built with six
 * values at once. Lyrics, chord type and url have no setters, so only the six-argument constructor
 * can fill them.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Fila de la tabla Canciones (id, titulo, cancion, tipo_acordes, artista, url, nuevo).
 */
public class Canciones {

    private int numero;
    private String titulo;
    private String cancion;
    private String tipoAcordes;
    private String artista;
    private String url;
    /**
     * Neither constructor sets nuevo, so it stays 0 until setNuevo is called.
     */
    private int nuevo;

    public Canciones() {
    }

    /**
     * Takes every field except nuevo, in the order the fields are declared.
     */
    public Canciones(int numero, String titulo, String cancion, String tipoAcordes, String artista, String url) {
        this.numero = numero;
        this.titulo = titulo;
        this.cancion = cancion;
        this.tipoAcordes = tipoAcordes;
        this.artista = artista;
        this.url = url;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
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

    public String getTipoAcordes() {
        return tipoAcordes;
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

    public int getNuevo() {
        return nuevo;
    }

    public void setNuevo(int nuevo) {
        this.nuevo = nuevo;
    }
}
