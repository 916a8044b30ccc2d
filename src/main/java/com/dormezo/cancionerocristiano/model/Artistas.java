/*
 * Holds one artist row as plain fields, each with a getter and setter. Nothing is validated, so
 * ids, counts and strings keep whatever the caller sets. Fields that are never set stay 0 or null.
 */
package com.dormezo.cancionerocristiano.model;

/**
 * Fila de la tabla Artistas (id, imagen, nombre, numcanciones, estado, biografia).
 */
public class Artistas {

    private int id;
    private String image;
    private String nombre;
    /**
     * The song count is stored as given by the caller; nothing here counts songs from a list.
     */
    private int numcanciones;
    private String estado;
    private String biografia;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getNumcanciones() {
        return numcanciones;
    }

    public void setNumcanciones(int numcanciones) {
        this.numcanciones = numcanciones;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getBiografia() {
        return biografia;
    }

    public void setBiografia(String biografia) {
        this.biografia = biografia;
    }
}
