package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

/**
 * Imprime (o guarda en pdf) la cancion que muestra el WebView de la pantalla con el PrintManager.
 * El titulo da nombre al trabajo de impresion.
 */
public class Imprimir {
    private Activity activity;
    private WebView webView;
    private String titulo;

    public Imprimir(Activity activity, WebView webView, int numero, String titulo, String cancion,
                    String tipo_acordes, String artista) {
        this.activity = activity;
        this.webView = webView;
        this.titulo = titulo;
    }

    public void doWebViewPrint() {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(titulo);
        printManager.print(titulo, printAdapter, new PrintAttributes.Builder().build());
    }
}
