/*
 * Shows one saved favourite song as chord-decorated HTML in a WebView and lets the user transpose,
 * auto-scroll, watch a video, print, switch chord naming, add the song to a repertoire or delete
 * it from the favourites. onCreate reads the song from intent extras, reflejarCampos turns its
 * braced chords into styled spans and loads the page, and half a second later CicloTono reapplies
 * the stored key shift. Several int fields act as two-state toggles shared between click handlers
 * and the options menu. The edit and settings screens receive the same song extras, and this
 * activity finishes after opening either one.
 */
package com.dormezo.cancionerocristiano;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.ConfiguracionesWebView;
import com.dormezo.cancionerocristiano.includes.DesplazarLetra;
import com.dormezo.cancionerocristiano.includes.EscucharCancionYoutube;
import com.dormezo.cancionerocristiano.includes.Imprimir;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.includes.PublicidadIntertistialAd;
import com.dormezo.cancionerocristiano.includes.RegistroCancionRepertorio;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.util.ArrayList;

public class VerFavorito extends AppCompatActivity {

    WebView webview;
    TextView txtcancion,txtidcancion,txturl;
    private ConfiguracionesWebView configuracionesWebView;
    private Imprimir imprimir;
    private EscucharCancionYoutube escucharCancionYoutube;
    private DesplazarLetra desplazarLetra;
    private ConsultasRepertorio consultasRepertorio;
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    ImageButton btnplaydes;
    TextView indicador,titulo,subtitulo;
    String cancion,stitulo,tipo_acordes,url,id;
    RelativeLayout lineardes,contenedorvideo;
    EditText txttipoacordes;
    String numero_tono,artista;
    ImageView iconovideo;
    /**
     * banvelo is 0 while auto-scroll runs and 1 while it is stopped; banvideo is 0 while the video
     * container is shown and 1 while it is hidden.
     */
    int banvelo,banvideo;
    private WebView youTubePlayerView;
    private SeekBar seekBar;
    // AdMob
    private PublicidadBanner publicidadAdMob;
    private View adViewBottom;
    private PublicidadIntertistialAd publicidadIntertistialAd;
    private String idAdViewBottom= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private String idintertistial= "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    //Firebase
    FirebaseAuth mfirebaseauth;
    DatabaseReference databaseReference;
    FirebaseUser user;

    ArrayList<Repertorio> listRepertorio= new ArrayList<>();

    /**
     * estadov becomes 1 once the menu has opened the scroll panel; ban_notas is 0 when the next
     * translate tap calls traducirAEspanol and 1 when it calls traducirIngles.
     */
    int estadov=0;
    int ban_notas=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new AppThems(this);

        setContentView(R.layout.activity_ver_cancion);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Keeps the display awake while this window is visible, so the lyrics stay on screen
        // during reading or auto-scroll.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without a bundle every song field stays null.
        final Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            id = bundle.getString("id");
            stitulo = bundle.getString("titulo");
            cancion = bundle.getString("cancion");
            tipo_acordes = bundle.getString("tipo_acordes");
            url= bundle.getString("url");
            artista= bundle.getString("artista");
            numero_tono=bundle.getString("numero_tono");
        }
        txtidcancion=findViewById(R.id.txtidcancion);
        txtcancion=findViewById(R.id.txtcancion);
        txturl=findViewById(R.id.txturl);

        titulo=findViewById(R.id.tvtitulobaner);
        titulo.setText(stitulo);
        subtitulo=findViewById(R.id.tvsubtitulobaner);
        subtitulo.setText(artista);

        webview = findViewById(R.id.webView);
        contenedorvideo=findViewById(R.id.contentvideo);
        lineardes=findViewById(R.id.linearvelocidad);
        txttipoacordes=findViewById(R.id.ettemporalautor);
        indicador=findViewById(R.id.txtindicador);
        seekBar=findViewById(R.id.seekbar);
        youTubePlayerView = findViewById(R.id.youtube_player_view);

        // addMob banner
        publicidadAdMob= new PublicidadBanner(this);
        adViewBottom=findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
        publicidadIntertistialAd = new PublicidadIntertistialAd(this,idintertistial);

        // llamado de clases
        configuracionesWebView= new ConfiguracionesWebView(this);
        // Imprimir receives id converted with Integer.valueOf, so the id extra must be a decimal
        // number string.
        imprimir=new Imprimir(this,webview, Integer.valueOf(id),stitulo,cancion,tipo_acordes,artista);
        escucharCancionYoutube= new EscucharCancionYoutube(this, adViewBottom);
        desplazarLetra= new DesplazarLetra(this);
        consultasRepertorio= new ConsultasRepertorio(this);
        listRepertorio=consultasRepertorio.consultarTodos();
        consultasHimnosRepertorio= new ConsultasHimnosRepertorio(this);

        ImageButton imgbuttonatras=findViewById(R.id.btnflechaatras);
        imgbuttonatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        // The edit button is made visible on this screen; its handler passes the same seven extras
        // to EditarFavorito and then finishes, which removes this activity from the back stack.
        ImageButton imgeditar=findViewById(R.id.btneditar);
        imgeditar.setVisibility(View.VISIBLE);

        imgeditar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(VerFavorito.this,EditarFavorito.class);
                intent.putExtra("id",id);
                intent.putExtra("titulo",stitulo);
                intent.putExtra("cancion",cancion);
                intent.putExtra("tipo_acordes",tipo_acordes);
                intent.putExtra("url",url);
                intent.putExtra("artista",artista);
                intent.putExtra("numero_tono",numero_tono);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
        });

        // Progress is restored before setMax(15), and ProgressBar.setMax clamps the current
        // progress to the new maximum, so a stored value above 15 shows as 15. The listener is
        // attached afterwards, so this restore does not save the preference again.
        seekBar.setProgress(desplazarLetra.mostrarPrefeVelocidad());
        seekBar.setMax(15);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                indicador.setText(String.valueOf(i));
                desplazarLetra.guardarPrefeVelocidad(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Releasing the thumb restarts scrolling at the new speed and sets banvelo to 0, so
            // the play button's next tap stops scrolling.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                desplazarLetra.iniciar(webview);
                banvelo=0;
            }
        });

        iconovideo=findViewById(R.id.imgvideo);
        iconovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap while the video shows (0) hides it, shows the ad banner and switches the
                // icon to play; a tap while it is hidden (1) shows it again. menu_escuchar resets
                // banvideo to 0.
                if(banvideo==0){
                    iconovideo.setImageResource(R.drawable.ic_playvideo);
                    contenedorvideo.setVisibility(View.GONE);
                    adViewBottom.setVisibility(View.VISIBLE);
                    banvideo=1;
                }else if(banvideo==1){
                    contenedorvideo.setVisibility(View.VISIBLE);
                    iconovideo.setImageResource(R.drawable.ic_video_off);
                    banvideo=0;
                }

            }
        });

        btnplaydes = findViewById(R.id.btnplaydes);
        btnplaydes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // banvelo 0 means scrolling is running, so this tap stops it and shows the play
                // icon; banvelo 1 restarts scrolling and shows the stop icon.
                if(banvelo==0){
                    desplazarLetra.detener(webview);
                    btnplaydes.setImageResource(R.drawable.ic_play);
                    banvelo=1;
                }else if(banvelo==1){
                    desplazarLetra.iniciar(webview);
                    btnplaydes.setImageResource(R.drawable.ic_stop);
                    banvelo=0;
                }
            }
        });

        // dedfault
        estadov=0;
        // boton cancelar desplazador
        ImageButton btncanceldes=findViewById(R.id.btncanceldes);
        btncanceldes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the speed panel; scrolling keeps running and estadov stays 1, so the
                // menu later just shows the panel again.
                lineardes.setVisibility(View.GONE);
            }
        });

        // boton subir tono
        Button btnsubirtono = findViewById(R.id.btnsubirtono);
        btnsubirtono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                configuracionesWebView.subirTono(webview);

            }
        });

        //boton bajar tono
        Button btnbajartono = findViewById(R.id.btnbajartono);
        btnbajartono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configuracionesWebView.bajarTono(webview);
            }
        });

        // The next and previous buttons of the shared song layout are hidden on this screen, which
        // shows a single favourite.
        ImageButton btnsiguiente=findViewById(R.id.btnsiguiente);
        btnsiguiente.setVisibility(View.GONE);
        ImageButton btnanterior=findViewById(R.id.btnanterior);
        btnanterior.setVisibility(View.GONE);

        //inicializamos
        mfirebaseauth=FirebaseAuth.getInstance();

        user   = mfirebaseauth.getCurrentUser();

        // The favourites node is per user, Favoritos/<uid>; it is assigned only when a user is
        // signed in, and Favoritos() deletes through it.
        if(user !=null){
            databaseReference = FirebaseDatabase.getInstance().
                    getReference("Favoritos/"+user.getUid());
        }

        // framen que la status bar tome el color del baner
        FrameLayout frameLayout =findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,frameLayout);

        // Runs last because it needs the extras, the WebView and ConfiguracionesWebView, all of
        // which are set above.
        reflejarCampos();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the speed label from the stored preference each time the activity becomes
        // visible, because onProgressChanged does not run for the value restored in onCreate.
        indicador.setText(String.valueOf(desplazarLetra.mostrarPrefeVelocidad()));
    }


    private void reflejarCampos() {

        // An empty chord type falls back to 0 and selects the chord0 style; CicloTono transposes
        // only chord0 spans (letter names) and chord1 spans (solfège names).
        if(tipo_acordes.equals("")){
            tipo_acordes="0";
        }
        // Chords are written in braces in the stored text; with tipo_acordes 0, "{G}la" becomes
        // "<b><span class='chord0'>G</span></b>la".
        String canciontext=cancion;
        //Se utiliza la clase chord para decorar los acordes
        canciontext=canciontext.replace("{",
                "<b><span class='chord"+tipo_acordes+"'>");
        canciontext=canciontext.replace("}","</span></b>");

                // The task is posted before loadDataWithBaseURL below but runs after it, which
                // gives the page time to build the chord spans and load jQuery, both of which the
                // transposing script needs.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // aplica el tono guardado tras 500 ms
                        int tono=Integer.parseInt(numero_tono);
                        // numero_tono must parse as an integer and counts semitone steps up; for
                        // example, 3 takes G to Ab, then A, then Bb.
                        CicloTono(tono);
                    }
                }, 500);

        // The asset base URL makes style.css and the jQuery file resolve from the app's assets;
        // canciontext goes in as HTML inside the pre block, so the spans render as markup and line
        // breaks are kept.
        webview.loadDataWithBaseURL("file:///android_asset/",
                "<!DOCTYPE html>"+
                        "<html><head><meta charset='utf-8'>"+
                        "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>"+
                        "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                        "</head><body>"+
                        "<pre class='himno'>"+canciontext+"</pre>" +
                        "<script src='jquery-3.6.0.min.js' type='text/javascript'></script></body></html>",
                "text/html","UTF-8",null);
        //escalar el contenido del webview
        configuracionesWebView.TamanioTexto(webview);
        configuracionesWebView.ColorNotas(webview);

    }
    /**
     * Asks for confirmation first; only the positive button removes the child keyed by this song's
     * id, shows a toast and closes the screen. Firebase removeValue completes asynchronously, so
     * the toast appears before the server confirms.
     */
    private void Favoritos() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.desea_eliminar_fav));

        builder.setTitle(getString(R.string.eliminar_favorito));

        builder.setIcon(R.mipmap.ic_launcher);

        builder.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                databaseReference.child(id).removeValue();

                Toast.makeText(VerFavorito.this,getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();

                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);

            }
        });
        builder.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Runs one script pass per semitone, numero_tono times, so zero or a negative value changes
     * nothing. Each pass finds every note in a span, trying two-character names before single
     * letters, and replaces it with the entry after its first position in the array: D at index 2
     * becomes Eb, C# at 1 becomes D, and B at 11 becomes C at 12. Text between notes, such as the
     * m in Am, is carried over from split.
     */
    private void CicloTono(int numero_tono) {
        int i;
        for (i = 1; i <= numero_tono; i++){
            // Each pass is a separate loadUrl call, and jQuery text() rewrites the span, so the
            // next pass reads the chord already shifted.
            webview.loadUrl("javascript:(function() { var match;\n" +
                    "var chords =\n" +
                    "    ['C','C#','D','Eb','E','F','F#','G','Ab','A','Bb','B','C',\n" +
                    "     'Db','D','D#','E','F','Gb','G','G#','A','A#','B'];\n" +
                    "var chordRegex = /C#|D#|F#|G#|A#|Db|Eb|Gb|Ab|Bb|C|D|E|F|G|A|B/g;" +
                    "$('.chord0').each(function() {\n" +
                    "        var currentChord = $(this).text();\n" +
                    "        var output = \"\";\n" +
                    "        var parts = currentChord.split(chordRegex);\n" +
                    "        var index = 0;\n" +
                    "        while (match = chordRegex.exec(currentChord))\n" +
                    "        {\n" +
                    "            var chordIndex = chords.indexOf(match[0]);\n" +
                    "            output += parts[index++] + chords[chordIndex+1];\n" +
                    "        }\n" +
                    "        output += parts[index];\n" +
                    "        $(this).text(output);\n" +
                    "    });" +"var match2;\n" +
                    "var chords2 =\n" +
                    "    ['DO','DO#','RE','MIb','MI','FA','FA#','SOL','LAb','LA','SIb','SI','DO',\n" +
                    "     'REb','RE','RE#','MI','FA','SOLb','SOL','SOL#','LA','LA#','SI'];\n" +
                    "var chordRegex2 = /DO#|RE#|FA#|SOL#|LA#|REb|MIb|SOLb|LAb|SIb|DO|RE|MI|FA|SOL|LA|SI/g;" +
                    "$('.chord1').each(function() {\n" +
                    "        var currentChord2 = $(this).text();\n" +
                    "        var output2 = \"\";\n" +
                    "        var parts2 = currentChord2.split(chordRegex2);\n" +
                    "        var index2 = 0;\n" +
                    "        while (match2 = chordRegex2.exec(currentChord2))\n" +
                    "        {\n" +
                    "            var chordIndex2 = chords2.indexOf(match2[0]);\n" +
                    "            output2 += parts2[index2++] + chords2[chordIndex2+1];\n" +
                    "        }\n" +
                    "        output2 += parts2[index2];\n" +
                    "        $(this).text(output2);\n" +
                    "    });" + " })()");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vista_cancion, menu);
        // Hide the menu item depending on the currently used api level
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop is API level 21; below that the print item is hidden and cannot be chosen.
            MenuItem settingsItem = menu.findItem(R.id.menu_imprimir);
            settingsItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_config:
                Intent intent = new Intent(VerFavorito.this,Configuraciones.class);
                // Settings receives the id as an int, unlike EditarFavorito, which gets the
                // string, and proveniencia is set to Favoritos; this activity finishes after
                // starting it.
                intent.putExtra("id",Integer.parseInt(id));
                intent.putExtra("artista",artista);
                intent.putExtra("proveniencia","Favoritos");
                intent.putExtra("titulo",stitulo);
                intent.putExtra("cancion",cancion);
                intent.putExtra("tipo_acordes",tipo_acordes);
                intent.putExtra("url",url);
                intent.putExtra("numero_tono",numero_tono);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return true;

            case R.id.menu_desplazar:
                // The first choice starts scrolling, shows the panel and marks scrolling as
                // running; later choices only show the panel again, for example after the cancel
                // button hid it.
                if(estadov==0){
                    desplazarLetra.iniciar(webview);
                    lineardes.setVisibility(View.VISIBLE);
                    estadov=1;
                    banvelo=0;
                }else if(estadov==1){
                    lineardes.setVisibility(View.VISIBLE);
                }
                return true;
            case R.id.menu_escuchar:
                // banvideo is set to 0 afterwards, so the next tap on the video icon hides the
                // container.
                publicidadIntertistialAd.mostrar();
                escucharCancionYoutube.EscucharCancion(contenedorvideo,iconovideo,youTubePlayerView,url);
                banvideo=0;
                return true;

            case R.id.menu_imprimir:
                publicidadIntertistialAd.mostrar();
                imprimir.doWebViewPrint();
                return true;
            case R.id.menu_repertorio:

                registrarHimnoRepertorio();
                return true;

            case R.id.menu_favoritos:
                Favoritos();
                return true;
            case R.id.menu_traducir:

                // Alternates between the two conversions on each tap, starting with
                // traducirAEspanol.
                if(ban_notas==0){
                    configuracionesWebView.traducirAEspanol(webview);
                    ban_notas=1;
                }else if(ban_notas==1){
                    configuracionesWebView.traducirIngles(webview);
                    ban_notas=0;
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Passes 0 as the first argument together with the raw braced song text, not the HTML built
     * for display.
     */
    private void registrarHimnoRepertorio() {
        if(tipo_acordes.equals("")){
            tipo_acordes="0";
        }

        RegistroCancionRepertorio registroCancionRepertorio= new RegistroCancionRepertorio(this);
        registroCancionRepertorio.realizarRegistro(0,stitulo,cancion,tipo_acordes,artista,url);

    }
    /**
     * Back leaves with the same right-slide animation as the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


}
