package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Muestra una pagina web dentro de la app. Al terminar cada pagina guarda su html en
 * Variables.htmlDescargado y el <pre> con los acordes en Variables.htmlDescargadoExtraido, que lee
 * el boton de descargar cancion.
 */
public class MostrarWebView {
    Activity activity;
    private WebView webView;
    private ProgressBar progressBar;
    private Button btnDescargar;

    public MostrarWebView(Activity activity, WebView webView, ProgressBar progressBar, String url, Button btnDescargar) {
        this.activity = activity;
        this.webView = webView;
        this.progressBar = progressBar;
        this.btnDescargar = btnDescargar;

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Los enlaces se abren en este mismo WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                extraerHtml(view);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                MostrarWebView.this.progressBar.setProgress(newProgress);
                if (newProgress < 100) {
                    MostrarWebView.this.progressBar.setVisibility(View.VISIBLE);
                } else {
                    MostrarWebView.this.progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * El boton de descargar solo se ve cuando la pagina tiene un <pre> (hoja de acordes).
     */
    private void extraerHtml(WebView view) {
        view.evaluateJavascript("document.documentElement.outerHTML", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Variables.htmlDescargado = leerCadena(value);
            }
        });
        view.evaluateJavascript("(function(){var pre=document.querySelector('pre');return pre?'<pre>'+pre.innerHTML:'';})()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Variables.htmlDescargadoExtraido = leerCadena(value);
                        if (Variables.htmlDescargadoExtraido.isEmpty()) {
                            btnDescargar.setVisibility(View.GONE);
                        } else {
                            btnDescargar.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * evaluateJavascript entrega el resultado como literal JSON ("\"<html>...\""); lo que no sea
     * una cadena queda vacio.
     */
    private String leerCadena(String value) {
        try {
            Object valor = new JSONTokener(value).nextValue();
            if (valor instanceof String) {
                return (String) valor;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
