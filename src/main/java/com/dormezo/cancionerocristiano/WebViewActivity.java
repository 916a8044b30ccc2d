/*
 * Shows one web page in the app, taking its title and URL from the launching Intent, and lets the
 * user save that page's song into a repertoire. onCreate applies the theme, fills the toolbar and
 * starts banner and interstitial ads. It then hands the WebView, progress bar, URL and download
 * button to MostrarWebView. The download button calls the static descargarCancion, which parses
 * HTML kept in Variables and passes title, chords and artist to RegistroCancionRepertorio. Back
 * moves through the WebView's history before closing the activity.
 */
package com.dormezo.cancionerocristiano;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.MostrarWebView;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.includes.PublicidadIntertistialAd;
import com.dormezo.cancionerocristiano.includes.RegistroCancionRepertorio;
import com.dormezo.cancionerocristiano.includes.Variables;

public class WebViewActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private WebView webView;
    Button btnDescargar;
    String stTitulo, stUrl;

    RegistroCancionRepertorio registroCancionRepertorio;

    private PublicidadBanner publicidadAdMob;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000000";

    private PublicidadIntertistialAd publicidadIntertistialAd;
    private String idintertistial = "ca-app-pub-0000000000000000/1111111111";

    private MostrarWebView mostrarWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated views pick it up.
        new AppThems(this); //cargamos el tema de app

        setContentView(R.layout.activity_web_view);

        Bundle extras = getIntent().getExtras();

        // Without extras, stTitulo and stUrl stay null, so the toolbar title is left empty and
        // MostrarWebView gets a null URL.
        if (extras != null) {
            stTitulo = extras.getString("titulo");
            stUrl = extras.getString("url");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageButton btnflechatras=findViewById(R.id.btnflechaatras);

        btnflechatras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // This runs right after finish so the exit plays the right_in/right_out animation
                // instead of the default one.
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        TextView tvtitulobaner = findViewById(R.id.tvtitulobaner);

        tvtitulobaner.setText(stTitulo);

        //para mantener la pantalla del dispositivo encendida
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //publicidad de AdMob
        publicidadAdMob = new PublicidadBanner(WebViewActivity.this);
        View adViewBottom = findViewById(R.id.adViewBottom);
        //metodo de bannera abajo de la app
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);

        publicidadIntertistialAd = new PublicidadIntertistialAd(WebViewActivity.this, idintertistial);

        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webview);

        btnDescargar = findViewById(R.id.btndescargarcancion);

        // It is built only after the progress bar, WebView and button are looked up, because it
        // receives all three.
        mostrarWebView = new MostrarWebView(WebViewActivity.this, webView, progressBar, stUrl, btnDescargar);

        btnDescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                descargarCancion(WebViewActivity.this);
            }
        });

        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(WebViewActivity.this, statusBar);
    }

    /**
     * Saves the downloaded page's title, artist and chords into a repertoire. The sheet-music
     * pages of PaginasFragment use it too.
     */
    public static void descargarCancion(Activity activity) {
        RegistroCancionRepertorio registroCancionRepertorio = new RegistroCancionRepertorio(activity);

        Log.i("descargado", Variables.htmlDescargado);
        Log.i("extraido", Variables.htmlDescargadoExtraido);

        // extrae titulo y artista del <title> de la pagina descargada
        String cadenaTitulo, cadenaautor;
        // Example: for <title id="pageTit">Santo, Artista X: acordes</title>, cadenafin starts at
        // the tag. The title runs to the last comma, giving "Santo". The text before the last
        // colon is cut at the first comma to give ", Artista X", and removing ", " leaves "Artista
        // X".
        try {
            // If </title> or the tag is missing, lastIndexOf or indexOf return -1 and the
            // following substring throws, which lands in the catch below.
            int lenhtml = Variables.htmlDescargado.lastIndexOf("</title>");
            String cadena = Variables.htmlDescargado.substring(0, lenhtml);
            int posicion = cadena.indexOf("<title id=\"pageTit\">");
            String cadenafin = cadena.substring(posicion);
            // 20 is the length of the text <title id="pageTit">, so the title begins just after
            // that tag.
            cadenaTitulo = cadenafin.substring(20, cadenafin.lastIndexOf(","));
            String cadenaautor2 = cadenafin.substring(0, cadenafin.lastIndexOf(":"));
            String cadenaautor3 = cadenaautor2.substring(cadenaautor2.indexOf(","));
            cadenaautor = cadenaautor3.replace(", ", "");
        } catch (StringIndexOutOfBoundsException e) {
            // el <title> no tiene la forma "Titulo, Artista: ..." de la pagina de acordes
            Toast.makeText(activity, "No se pudo descargar la canción", Toast.LENGTH_SHORT).show();
            return;
        }

        // los acordes quedan marcados entre llaves
        String cancionbd = Variables.htmlDescargadoExtraido.replace("<pre>", "");
        // Chord links such as <a>G</a> become {G}, while the <pre> wrapper is removed.
        String cancionbd2 = cancionbd.replace("<a>", "{");
        String cancionbd3 = cancionbd2.replace("</a>", "}");

        Log.i("cancionformateada", cancionbd3);

        // Only the title, chord text and artist come from the page; the other arguments are fixed
        // values.
        registroCancionRepertorio.realizarRegistro(0, cadenaTitulo, cancionbd3, "0", cadenaautor, "");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

}
