/*
 * Displays a notification passed in intent extras: the title and description fill the banner text
 * views, and the body, treated as HTML, is wrapped between the html and htmlcierre strings and
 * loaded into a WebView with JavaScript and pinch zoom. onCreate reads the extras, wires the back
 * arrow, loads the page, then colours the status bar and loads the bottom ad banner.
 */
package com.dormezo.cancionerocristiano;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.SharedPref;

public class VerNotificacion extends AppCompatActivity {

    WebView webview;
    TextView titulo_toolbar,subtitulo_toolbar;
    String titulo,descripcion,cuerpo;
    //Firebase
    FirebaseAuth mfirebaseauth;
    DatabaseReference databaseReference;
    FirebaseUser user;
    private PublicidadBanner publicidadAdMob;
    private View adViewBottom;
    private String idAdViewBottom= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    SharedPref sharedpref;
    int theme;
    /**
     * Opening markup; the body goes inside the cuerpo_noti div, which htmlcierre closes before
     * adding the script tags.
     */
    String html="<!DOCTYPE html>" +
            "<html><head><meta charset='utf-8'>"+
            "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>"+
            "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
            "</head><body>"+
            "<div class='cuerpo_noti'>";
    /**
     * Besides the two jQuery files from assets, a third script is fetched from the Google-hosted
     * library service, so loading that one needs network access.
     */
    String htmlcierre= "</div><script src='jquery-3.6.0.min.js' type='text/javascript'></script>" +
            "<script src='jquery.js' type='text/javascript'></script>" +
            "<script src='https://ajax.googleapis.com/ajax/libs/jquery/2.1.1/jquery.min.js'>" +
            "</script>" +
            "</body></html>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new AppThems(this);

        setContentView(R.layout.activity_ver_notificacion);

        final Bundle bundle =getIntent().getExtras();
        // A missing extra leaves its field null, and string concatenation then writes the text
        // null into the page.
        if(bundle!=null){
            titulo = bundle.getString("titulo");
            descripcion = bundle.getString("descripcion");
            cuerpo = bundle.getString("cuerpo");

        }
        titulo_toolbar=findViewById(R.id.tvtitulobaner);
        titulo_toolbar.setText(titulo);
        subtitulo_toolbar=findViewById(R.id.tvsubtitulobaner);
        subtitulo_toolbar.setText(descripcion);

        ImageButton imgbuttonatras=findViewById(R.id.btnflechaatras);
        imgbuttonatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        webview = findViewById(R.id.webView);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //inicializamos
        mfirebaseauth=FirebaseAuth.getInstance();

        user   = mfirebaseauth.getCurrentUser();

        if(user != null){
            databaseReference = FirebaseDatabase.getInstance().
                    getReference("CancionesAgregadas/"+user.getUid());
        }
        reflejarCampos();

        // framen que la status bar tome el color del baner
        FrameLayout frameLayout =findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,frameLayout);

        // addMob banner
        publicidadAdMob= new PublicidadBanner(this);
        adViewBottom=findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void reflejarCampos() {

        // JavaScript must be on for the scripts in htmlcierre and any script in the body to run.
        WebSettings webSettings = webview.getSettings();
        // Enable Javascript
        webSettings.setJavaScriptEnabled(true);

        // Force links and redirects to open in the WebView instead of in a browser
        webview.setWebViewClient(new WebViewClient());

        // Zoom web view text
        webview.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webview.getSettings().setDisplayZoomControls(false);

        // With wide viewport off, the page is laid out to the WebView's own width instead of the
        // width set in the viewport meta tag.
        webSettings.setUseWideViewPort(false);

        // Load web view with the notification body
        webview.loadDataWithBaseURL("file:///android_asset/",
                html+cuerpo+htmlcierre,
                "text/html","UTF-8",null);

    }

    @Override
    public void onBackPressed() {
        // Back closes the screen with the same right-slide animation as the toolbar arrow.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

}
