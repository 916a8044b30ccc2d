package com.dormezo.cancionerocristiano.model;

/**
 * Pagina de partituras: titulo de la pestaña y su url.
 */
public class PaginasPartituras {

    private String titulo;
    private String url;

    public PaginasPartituras(String titulo, String url) {
        this.titulo = titulo;
        this.url = url;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getUrl() {
        return url;
    }
}
