/*
 * Holds one song inside a repertoire, filled through setters and written to and read from the
 * shared file by Gson. Gson reads and writes fields directly, so numero, numerotono and nota
 * travel in the file even though they only have setters. Renaming any field changes the file
 * format, and files written with the old names would no longer load those values.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Cancion de un repertorio; Gson la escribe con estos nombres de campo en el archivo compartido.
 */
public class HimnosRepertorio {

    private int numero;
    private String titulo;
    private String himno;
    private int numerotono;
    private String tipo;
    private String nota;
    private String tono;
    private String autor;
    private String url;
    private String origen;
    /**
     * id is a separate int from numero, and neither is checked for uniqueness here.
     */
    private int id;

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getHimno() {
        return himno;
    }

    public void setHimno(String himno) {
        this.himno = himno;
    }

    public void setNumerotono(int numerotono) {
        this.numerotono = numerotono;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public String getTono() {
        return tono;
    }

    public void setTono(String tono) {
        this.tono = tono;
    }

    public String getAutor() {
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
