/*
 * Plays a song's video inside a WebView when a network is active, showing the loading layout and
 * close button and hiding the view passed as viewPublicidad. With no active network or an empty
 * video id, it shows a short Toast and leaves the views and the WebView unchanged.
 */
package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * Plays a video in a WebView by placing its id between htmlYoutube and htmlYoutubecierre to build
 * an embed iframe page.
 */
public class EscucharCancionYoutube {
    /**
     * The Activity supplies both the connectivity service and the context for each Toast.
     */
    private Activity context ;
    private View viewpublicidadBottom;
    /**
     * The embed-container rule sets padding-bottom to 56.25%, which is 9 / 16 of the width, so the
     * absolutely positioned iframe fills a 16:9 area at any screen width.
     */
    String  htmlYoutube ="<!DOCTYPE html>\n" +
            "<html lang=\"en\">\n" +
            "    <head>\n" +
            "        <style>\n" +
            "            ::-webkit-scrollbar {\n" +
            "                display: none;\n" +
            "            }\n" +
            "\n" +
            "            * {\n" +
            "                margin: 0;\n" +
            "                padding: 0;\n" +
            "                overflow-x: hidden;\n" +
            "            }\n" +
            "\n" +
            "            .embed-container {\n" +
            "                position: relative;\n" +
            "                padding-bottom: 56.25%;\n" +
            "                height: 0;\n" +
            "                overflow: hidden;\n" +
            "            }\n" +
            "\n" +
            "            .embed-container iframe {\n" +
            "                position: absolute;\n" +
            "                top: 0;\n" +
            "                left: 0;\n" +
            "                width: 100%;\n" +
            "                height: 100%;\n" +
            "            }\n" +
            "        </style>\n" +
            "    </head>\n" +
            "\n" +
            "    <body>\n" +
            "        <div class=\"embed-container\">\n" +
            "            <iframe src=\"https://www.youtube.com/embed/";

    /**
     * The video id sits inside the quoted src value, and the first character here closes that
     * value.
     */
    String htmlYoutubecierre ="\" frameborder=\"0\" allowfullscreen></iframe>\n" +
            "        </div>\n" +
            "    </body>\n" +
            "\n" +
            "</html>";
    public EscucharCancionYoutube(Activity context,View viewPublicidad) {
        this.context = context;
        this.viewpublicidadBottom=viewPublicidad;
    }

    public void EscucharCancion(RelativeLayout carga, ImageView cerrar, WebView webView, String videoId){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no network is active; any non-null value is taken
        // as connected, with no further check.
        if (activeNetwork != null)
        {
            // videoId must not be null, because isEmpty would then throw.
            if(!videoId.isEmpty()){
                carga.setVisibility(View.VISIBLE);
                cerrar.setVisibility(View.VISIBLE);
                viewpublicidadBottom.setVisibility(View.GONE);
                webView.getSettings().setJavaScriptEnabled(true);
                // The page is built by inserting the id exactly as given between the two HTML
                // halves and loading the result with a file base URL.
                webView.loadDataWithBaseURL( "file:///android_asset/" ,htmlYoutube+videoId+htmlYoutubecierre, "text/html", "UTF-8", null );
            }else
                Toast.makeText(context, "No está disponible para escuchar", Toast.LENGTH_SHORT).show();
        }else
        {
            Toast.makeText(context, "No hay conexión a internet", Toast.LENGTH_SHORT).show();
        }
    }

}
