/*
 * Holds app-wide constants and mutable static state: HTML fragments that wrap song text for
 * display, the addresses and display names of five sheet-music sites, and remote icon image
 * addresses. The three non-final fields are shared by every class that reads or writes them, with
 * no synchronization.
 */
package com.dormezo.cancionerocristiano.includes;

public class Variables {
    /**
     * Mutable shared values that start empty or false and keep whatever was last assigned anywhere
     * in the app.
     */
    public static String htmlDescargado="";
    public static String htmlDescargadoExtraido="";
    public static boolean banderaBack=false;

    /**
     * Opening half of a page that ends inside an open pre element, so song text appended after it
     * keeps its line breaks and spacing; htmlcierre must follow to close it. It differs from html
     * only in the stylesheet it links.
     */
    public static final String htmlArial="<!DOCTYPE html>"+
            "<html>"+
            "<head><meta charset='utf-8'><link href='styleArial.css' type='text/css' rel='stylesheet' media='screen'>"+
            "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'></head>"+
            "<body>"+"<pre class='himno'>";

    public static final String html=
    "<!DOCTYPE html>"+
            "<html>"+
            "<head>"+
            "<meta charset='utf-8'>"+
            "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>"+
            "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>"+
            "</head>"+
            "<body>"+
            "<pre class='himno'>";

    /**
     * Closing half for either opening string: it ends the pre block and loads the script file
     * before closing the body and the document.
     */
    public static final String htmlcierre= "</pre>" +
            "<script src='jquery-3.6.0.min.js' type='text/javascript'></script>"+
            "</body>" +
            "</html>";

    public static final String linkpagina1="https://notasyacordes.com/partituras-cristianas-para-teclado-pdf/";
    public static final String linkpagina2="https://www.musiclave.com/partituras/para-piano/descargar-partituras-para-piano-de-musica-cristianas/";
    public static final String linkpagina3="http://www.partiturascristianas.com/";
    public static final String linkpagina4="https://dioseaexaltado.com/partituras-en-pdf/";
    public static final String linkpagina5="https://www.partituras-para.com/partituras-cristianas-gratis-y-faciles-pdf/";

    /**
     * Display labels, matched by number to the linkpaginaN addresses above.
     */
    public static final String pagina1="notasyacordes.com";
    public static final String pagina2="musicaclave.com";
    public static final String pagina3="partiturascristianas.com";
    public static final String pagina4="Dioseaexaltado.com";
    public static final String pagina5="partituras-para.com";

    //iconos
    public static final String icon_acordes_guitarra ="https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/guitarra.png?alt=media&token=YOUR_STORAGE_TOKEN";
    public static final String icon_acordes_piano ="https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/tocando-musica.png?alt=media&token=YOUR_STORAGE_TOKEN";
    public static final String icon_partituras ="https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/partitura.png?alt=media&token=YOUR_STORAGE_TOKEN";
    public static final String icon_cifraclub ="https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Cifra-club-logo.png?alt=media&token=YOUR_STORAGE_TOKEN";
    public static final String icon_repertorio ="https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/lista-de-deseos.png?alt=media&token=YOUR_STORAGE_TOKEN";
    public static final String icon_lacuerda ="https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/logolacuerda.png?alt=media&token=YOUR_STORAGE_TOKEN";
}
