/*
 * Immutable favorite song: eight strings are fixed by the constructor and exposed only through
 * getters, so changing a favorite means building a new object. Each getter name doubles as a key
 * in the cloud copy, so renaming a getter changes the stored layout.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Cancion favorita en Favoritos/<uid>; la nube guarda cada getter como clave (idfa, fecha, ...).
 */
public class Favoritos {

    private String idfa;
    private String fecha;
    private String titulo;
    private String cancion;
    private String tipo_acordes;
    private String artista;
    private String url;
    /**
     * The tone number is kept as a String here, not as an int.
     */
    private String numero_tono;

    public Favoritos(String idfa, String fecha, String titulo, String cancion, String tipo_acordes,
                     String artista, String url, String numero_tono) {
        this.idfa = idfa;
        this.fecha = fecha;
        this.titulo = titulo;
        this.cancion = cancion;
        this.tipo_acordes = tipo_acordes;
        this.artista = artista;
        this.url = url;
        this.numero_tono = numero_tono;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getFecha() {
        return fecha;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getCancion() {
        return cancion;
    }

    public String getTipo_acordes() {
        return tipo_acordes;
    }

    public String getArtista() {
        return artista;
    }

    public String getUrl() {
        return url;
    }

    public String getNumero_tono() {
        return numero_tono;
    }
}
