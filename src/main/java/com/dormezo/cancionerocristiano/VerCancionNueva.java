/*
 * Shows one song from the new-songs table in a WebView, with chord marks turned into styled spans,
 * and offers transposing, auto-scroll, video, printing, favorites and repertoire lists. onCreate
 * reads the id and artist from the intent, queries the row, builds the helpers and listeners, and
 * reflejarCampos renders it. anterior and siguiente step the id and render the row with that id
 * for the same artist. The text views filled from the row hold the song on screen, and the menu
 * actions read from them rather than from a cursor. Integer flags keep toggle states between taps,
 * and onStart sets the signed-in user that Favoritos needs.
 */
package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCancionesNuevas;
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
import com.dormezo.cancionerocristiano.model.Favoritos;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class VerCancionNueva extends AppCompatActivity {

    /**
     * Row of the song named by the intent's id, read by column index: 0 id, 1 title, 2 lyrics with
     * chord marks, 3 chord type, 4 subtitle, 5 url.
     */
    private Cursor cursor;
    private ConsultasCancionesNuevas consultas;
    private ConsultasRepertorio consultasRepertorio;
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    /**
     * Chord-name toggle: 0 means the next tap calls traducirAEspanol, 1 means it calls
     * traducirIngles.
     */
    private int ban_notas = 0;
    private int idcancion;
    private String stArtista, stTitulo,stCancion,stUrl, stTipoAcordes;
    private int stNuevo;
    private EscucharCancionYoutube escucharCancionYoutube;
    private ConfiguracionesWebView configuracionesWebView;
    private WebView webview, youTubePlayerView;
    private TextView subtitulo;
    private TextView titulo,indicador;
    private EditText txttipoacordes;
    private TextView txtidcancion;
    private TextView txtcancion;
    private TextView txturl;
    private ImageButton btnplaydes;
    private SeekBar seekBar;
    private RelativeLayout lineardes;
    /**
     * estadov is 0 until the first scroll menu tap starts scrolling. banvelo is 0 while scrolling
     * runs and 1 when stopped. banvideo is 0 while the video container is shown and 1 when hidden.
     */
    private int estadov = 0, banvelo, banvideo;
    private ImageView iconovideo;
    private Imprimir imprimir;
    private RelativeLayout contenedorvideo;
    private DesplazarLetra desplazarLetra;
    /**
     * Net transposition steps kept in 0..11, so that twelve taps either way return to 0. It is
     * saved with a favorite as ntono.
     */
    int numerotono = 0;

    private String fecha_sistema;
    private int dia, mes, ano;
    /**
     * Captured once, when the activity object is created; Favoritos reads the date from this
     * instance.
     */
    private Calendar calendario = Calendar.getInstance();
    private PublicidadBanner publicidadAdMob;
    private PublicidadIntertistialAd publicidadIntertistialAd;
    private View adViewBottom;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000000";
    private String idintertistial = "ca-app-pub-0000000000000000/1111111111";
    /**
     * Filled once in onCreate; listaRepertorio builds its radio buttons from this list.
     */
    ArrayList<Repertorio> listRepertorio = new ArrayList<>();

    //firebase
    DatabaseReference databaseReference;
    FirebaseAuth mfirebaseauth;
    FirebaseUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        setContentView(R.layout.activity_ver_cancion);

        // Installed as the action bar so onCreateOptionsMenu can inflate the song menu into it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageButton btnflecha = findViewById(R.id.btnflechaatras);
        btnflecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right-side transition must follow finish so the closing screen slides out to
                // the right, the same as onBackPressed.
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        //mantener pantalla encendida
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //recepcion de datos
        final Bundle datos = getIntent().getExtras();
        // Without extras, idcancion stays 0 and stArtista stays null, and both are used by the
        // query below and by anterior/siguiente.
        if (datos != null) {
            idcancion = datos.getInt("id");
            stArtista = datos.getString("artista");
            stTitulo = datos.getString("titulo");
            stCancion = datos.getString("cancion");
            stTipoAcordes = datos.getString("tipo_acordes");
            stUrl = datos.getString("url");
            stNuevo = datos.getInt("nuevo");

        }

        publicidadAdMob = new PublicidadBanner(this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom, idAdViewBottom);

        publicidadIntertistialAd = new PublicidadIntertistialAd(this, idintertistial);

        //consultamos
        consultas = new ConsultasCancionesNuevas(this);
        // Only the id is used here. The artist filter comes in with anterior and siguiente.
        cursor = consultas.consultarCancionPorId(idcancion);

        //configuracinoes webview
        configuracionesWebView = new ConfiguracionesWebView(this);

        //imprimir
        webview = findViewById(R.id.webView);
        // The print helper takes the id, title, lyrics, chord type and subtitle from the first row
        // now, so these arguments do not change when anterior or siguiente load another song.
        imprimir = new Imprimir(this, webview, cursor.getInt(0), cursor.getString(1), cursor.getString(2),cursor.getString(3), cursor.getString(4));

        //escucharCancion
        escucharCancionYoutube = new EscucharCancionYoutube(this, adViewBottom);

        //desplazar letra
        desplazarLetra = new DesplazarLetra(this);

        //consultas repertorio
        consultasRepertorio = new ConsultasRepertorio(this);
        // Read once; repertoires created after this screen opens are not in the list until it is
        // opened again.
        listRepertorio = consultasRepertorio.consultarTodos();
        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(this);

        titulo = findViewById(R.id.tvtitulobaner);
        subtitulo = findViewById(R.id.tvsubtitulobaner);

        txttipoacordes = findViewById(R.id.ettemporalautor);
        contenedorvideo = findViewById(R.id.contentvideo);
        lineardes = findViewById(R.id.linearvelocidad);
        txtidcancion = findViewById(R.id.txtidcancion);
        txtcancion = findViewById(R.id.txtcancion);
        txturl = findViewById(R.id.txturl);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        seekBar = findViewById(R.id.seekbar);
        indicador = findViewById(R.id.txtindicador);
        // The stored scroll speed is shown both as text and as the bar position.
        indicador.setText(""+desplazarLetra.mostrarPrefeVelocidad());
        seekBar.setProgress(desplazarLetra.mostrarPrefeVelocidad());
        // The bar range is 0..15. The listener is attached only after the initial setProgress, so
        // showing the stored value does not write it back.
        seekBar.setMax(15);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                indicador.setText(String.valueOf(progress));
                // Each step of the bar is stored at once, so the speed is kept even if the user
                // leaves without releasing.
                desplazarLetra.guardarPrefeVelocidad(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar restarts scrolling at the new speed: the running interval is
                // stopped first. banvelo returns to 0 (running) so that the next play/stop tap
                // stops it.
                desplazarLetra.detener(webview);
                desplazarLetra.iniciar(webview);
                banvelo = 0;
            }
        });

        iconovideo = findViewById(R.id.imgvideo);
        iconovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // banvideo 0 hides the player and shows the bottom ad in its place. banvideo 1
                // shows the player again without hiding the ad.
                if (banvideo == 0) {
                    iconovideo.setImageResource(R.drawable.ic_playvideo);
                    contenedorvideo.setVisibility(View.GONE);
                    adViewBottom.setVisibility(View.VISIBLE);
                    banvideo = 1;
                } else if (banvideo == 1) {
                    contenedorvideo.setVisibility(View.VISIBLE);
                    iconovideo.setImageResource(R.drawable.ic_video_off);
                    banvideo = 0;
                }
            }
        });

        btnplaydes = findViewById(R.id.btnplaydes);
        btnplaydes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button stops and restarts scrolling; its icon shows the action the next
                // tap will take (play when stopped, stop when running).
                if (banvelo == 0) {
                    desplazarLetra.detener(webview);
                    btnplaydes.setImageResource(R.drawable.ic_play);
                    banvelo = 1;
                } else if (banvelo == 1) {
                    desplazarLetra.iniciar(webview);
                    btnplaydes.setImageResource(R.drawable.ic_stop);
                    banvelo = 0;
                }
            }
        });

        estadov = 0;//cargo este valor para cuando quiera desplazarse desde el menu salga al oprimir
        ImageButton btncancelar = findViewById(R.id.btncanceldes);
        btncancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the speed bar. Scrolling keeps its current state, and the scroll menu
                // item shows the bar again.
                lineardes.setVisibility(View.GONE);
            }
        });

        Button btnsubirtono = findViewById(R.id.btnsubirtono);
        btnsubirtono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 11 a tap raises the count to 12, which wraps to 0. The WebView is
                // asked to raise one step in every case.
                numerotono++;
                if (numerotono > 11) {
                    numerotono = 0;
                }
                configuracionesWebView.subirTono(webview);
            }
        });

        Button btnbajartono = findViewById(R.id.btnbajartono);
        btnbajartono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 0 a tap lowers the count to -1, which wraps to 11. This mirrors the
                // raise button so the count stays in 0..11.
                numerotono--;
                if (numerotono == -1) {
                    numerotono = 11;
                }
                configuracionesWebView.bajarTono(webview);
            }
        });

        ImageButton btnsiguiente = findViewById(R.id.btnsiguiente);
        btnsiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrows keep the artist from the intent and move the id by one; see anterior
                // and siguiente.
                siguiente();
            }
        });

        ImageButton btnanterior = findViewById(R.id.btnanterior);
        btnanterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anterior();
            }
        });

        //barra de notificaciones
        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,statusBar);

        // Runs last, after every view field and helper used by the render has been assigned.
        reflejarCampos();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, so signing in through Login and returning here makes the user
        // available to Favoritos.
        mfirebaseauth = FirebaseAuth.getInstance();
        user = mfirebaseauth.getCurrentUser();

        if (user != null) {
            // Favorites are stored under the user's uid, one child per song id. When no one is
            // signed in this stays unset, and Favoritos checks user before touching it.
            databaseReference = FirebaseDatabase.getInstance().getReference("Favoritos/" + user.getUid());
        }
    }

    /**
     * Copies the row into the text views and renders the lyrics in the WebView. The text views
     * then stand for the song on screen, read later by Favoritos, registrarHimnoRepertorio and the
     * menu.
     */
    private void reflejarCampos() {
        titulo.setText(cursor.getString(1));
        subtitulo.setText(cursor.getString(4));

        txtcancion.setText(cursor.getString(2));
        txturl.setText(cursor.getString(5));
        txtidcancion.setText(cursor.getString(0));
        txttipoacordes.setText(cursor.getString(3));


        //agregar span
        String texto_cancion = cursor.getString(2);
        String tipo_acordes = cursor.getString(3);
        // Each opening brace becomes a bold span whose class joins "chord" and the chord type, and
        // each closing brace closes it. For type "A", "{C}Dios" becomes "<b><span
        // class='chordA'>C</span></b>Dios".
        String nuevo_texto_canciones = texto_cancion.replace("{", "<b>" + "<span class='" + "chord" + tipo_acordes + "'>");
        nuevo_texto_canciones = nuevo_texto_canciones.replace("}", "</span>" + "</b>");

        // The asset base URL lets the relative style.css and jquery script in the page load from
        // the app's assets.
        String web = "file:///android_asset/";
        String header = "<!DOCTYPE html>" +
                "<html><head>" +
                "<meta charset='utf-8'>" +
                "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                "</head>";

        // A pre block keeps the lyrics' line breaks and spaces, so chords stay lined up over the
        // words.
        String body = "<body><pre class='himno'>";
        String body2 = "</pre><script src='jquery-3.6.0.min.js' type='text/javascript'></script></body></html>";

        String cancion = header + body + nuevo_texto_canciones + body2;

        // Size and note colour are applied after the page is loaded, and each render through
        // anterior or siguiente applies them again.
        webview.loadDataWithBaseURL(web, cancion, "text/html", "UTF-8", null);
        // configuraciones webview
        configuracionesWebView.TamanioTexto(webview);
        configuracionesWebView.ColorNotas(webview);
    }

    /**
     * Signed out: shows a dialog whose button opens Login. Signed in: saves the song on screen,
     * its chord type and the current tone count under the user's favorites node.
     */
    private void Favoritos() {

        if (user == null) {
            // no esta logeado en una cuenta de google
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.mensaje_canciones_nube);
            dialog.setCancelable(true);
            int ancho = ViewGroup.LayoutParams.MATCH_PARENT;
            int alto = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The dialog fills the screen width, and its height follows its content.
            dialog.getWindow().setLayout(ancho, alto);

            Button btniniciar = dialog.findViewById(R.id.btniniciar);
            btniniciar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    Intent intent = new Intent(VerCancionNueva.this, Login.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                }
            });

            dialog.show();

        } else {

            // si esta logeado
            dia = calendario.get(Calendar.DATE);
            // Calendar months count from 0, so the month index 2 is written as 3. The parts are
            // joined without zero padding, for example day 5, month 3 gives "5/3/" and the year.
            mes = calendario.get(Calendar.MONTH) + 1;
            ano = calendario.get(Calendar.YEAR);

            calendario.get(Calendar.HOUR);
            calendario.get(Calendar.MINUTE);
            calendario.get(Calendar.SECOND);

            DateFormat.getDateTimeInstance().format(new Date());

            fecha_sistema = dia + "/" + mes + "/" + ano;

            // The values come from the views, so a song reached with anterior or siguiente is
            // saved rather than the one first opened.
            String id = txtidcancion.getText().toString();
            String titulo_himno = titulo.getText().toString();
            String autor = subtitulo.getText().toString();
            String url = txturl.getText().toString();
            String letra_cancion= txtcancion.getText().toString();
            String nuevo_tipo_acordes = txttipoacordes.getText().toString();
            String ntono = Integer.toString(numerotono);

            Favoritos favoritos = new Favoritos(id,fecha_sistema, titulo_himno, letra_cancion, nuevo_tipo_acordes, autor, url, ntono);
            // Keyed by song id: saving the same song again replaces its earlier favorite entry
            // instead of adding a second one.
            databaseReference.child(id).setValue(favoritos);
            Toast.makeText(this, getString(R.string.guardado_en_favoritos), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves to the previous id, never below 1, and loads the row with that id for the intent's
     * artist. The markup and render steps repeat reflejarCampos.
     */
    public void anterior() {
        // At id 1 the id does not change, so the same row is queried and drawn again.
        if (idcancion > 1) {
            idcancion = idcancion - 1;
        }

        try {

            // The lookup needs both id and artist. If it or any read below throws, the exception
            // is only printed and the views keep whatever had already been set.
            cursorIdArtista = consultas.consultarCancionPorIdYArtista(idcancion, stArtista);

            titulo.setText(cursorIdArtista.getString(1));
            subtitulo.setText(cursorIdArtista.getString(4));

            txtcancion.setText(cursorIdArtista.getString(2));
            txturl.setText(cursorIdArtista.getString(5));
            txtidcancion.setText(cursorIdArtista.getString(0));
            txttipoacordes.setText(cursorIdArtista.getString(3));


            //agregar span
            String texto_cancion = cursorIdArtista.getString(2);
            String tipo_acordes = cursorIdArtista.getString(3);
            String nuevo_texto_canciones = texto_cancion.replace("{", "<b>" + "<span class='" + "chord" + tipo_acordes + "'>");
            nuevo_texto_canciones = nuevo_texto_canciones.replace("}", "</span>" + "</b>");

            String web = "file:///android_asset/";
            String header = "<!DOCTYPE html>" +
                    "<html><head>" +
                    "<meta charset='utf-8'>" +
                    "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                    "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                    "</head>";

            String body = "<body><pre class='himno'>";
            String body2 = "</pre><script src='jquery-3.6.0.min.js' type='text/javascript'></script></body></html>";

            String cancion = header + body + nuevo_texto_canciones + body2;

            webview.loadDataWithBaseURL(web, cancion, "text/html", "UTF-8", null);
            // configuraciones webview
            configuracionesWebView.TamanioTexto(webview);
            configuracionesWebView.ColorNotas(webview);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves to the next id, up to 6000, and renders that row for the same artist in the same way
     * as anterior.
     */
    public void siguiente() {

        // At 6000 the id stays put, so a further tap reloads the same row.
        if (idcancion < 6000) {
            idcancion = idcancion + 1;
        }

        try {
            // Replaces the field set by anterior; both methods share this one cursor field.
            cursorIdArtista = consultas.consultarCancionPorIdYArtista(idcancion, stArtista);

            titulo.setText(cursorIdArtista.getString(1));
            subtitulo.setText(cursorIdArtista.getString(4));

            txtcancion.setText(cursorIdArtista.getString(2));
            txturl.setText(cursorIdArtista.getString(5));
            txtidcancion.setText(cursorIdArtista.getString(0));
            txttipoacordes.setText(cursorIdArtista.getString(3));

            //agregar span
            String texto_cancion = cursorIdArtista.getString(2);
            String tipo_acordes = cursorIdArtista.getString(3);
            String nuevo_texto_canciones = texto_cancion.replace("{", "<b>" + "<span class='" + "chord" + tipo_acordes + "'>");
            nuevo_texto_canciones = nuevo_texto_canciones.replace("}", "</span>" + "</b>");

            String web = "file:///android_asset/";
            String header = "<!DOCTYPE html>" +
                    "<html><head>" +
                    "<meta charset='utf-8'>" +
                    "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                    "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                    "</head>";

            String body = "<body><pre class='himno'>";
            String body2 = "</pre><script src='jquery-3.6.0.min.js' type='text/javascript'></script></body></html>";

            String cancion = header + body + nuevo_texto_canciones + body2;

            webview.loadDataWithBaseURL(web, cancion, "text/html", "UTF-8", null);
            // configuraciones webview
            configuracionesWebView.TamanioTexto(webview);
            configuracionesWebView.ColorNotas(webview);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Row loaded by the last anterior or siguiente; the first song stays in cursor.
     */
    private Cursor cursorIdArtista;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vista_cancion, menu);
        // The print item is hidden below API 21 (Lollipop), so the print case is reached only on
        // newer devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            menu.findItem(R.id.menu_imprimir).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_escuchar:
                // The interstitial helper is asked to show before the video is loaded.
                publicidadIntertistialAd.mostrar();
                // The url of the song on screen (txturl), so the video follows anterior/siguiente
                // and is there when settings reopen this screen with only id and artista.
                escucharCancionYoutube.EscucharCancion(contenedorvideo, iconovideo, youTubePlayerView, txturl.getText().toString());
                // Set to 0 so the next tap on the video icon takes the hiding branch.
                banvideo = 0;
                return true;

            case R.id.menu_imprimir:
                publicidadIntertistialAd.mostrar();
                imprimir.doWebViewPrint();
                return true;

            case R.id.menu_desplazar:
                // The first tap starts scrolling and marks it running through banvelo. Later taps
                // only show the bar again and leave scrolling as the play/stop button set it.
                if (estadov == 0) {
                    desplazarLetra.iniciar(webview);
                    lineardes.setVisibility(View.VISIBLE);
                    estadov = 1;
                    banvelo = 0;
                } else if (estadov == 1) {
                    lineardes.setVisibility(View.VISIBLE);
                }
                return true;

            case R.id.menu_favoritos:
                Favoritos();
                return true;

            case R.id.menu_repertorio:
                listaRepertorio();
                return true;

            case R.id.menu_config:
                Intent config = new Intent(this, Configuraciones.class);
                // The id is parsed from the view filled from column 0 of the song on screen.
                config.putExtra("id", Integer.parseInt(txtidcancion.getText().toString()));
                config.putExtra("artista", subtitulo.getText().toString());
                config.putExtra("proveniencia","CancionesNuevas");

                startActivity(config);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                // This screen is closed; the settings screen receives what it needs to open the
                // song again from the extras above.
                finish();
                return true;

            case R.id.menu_traducir:
                // Each tap flips the chord names in the page between the two languages.
                if (ban_notas == 0) {
                    configuracionesWebView.traducirAEspanol(webview);
                    ban_notas = 1;
                } else if (ban_notas == 1) {
                    configuracionesWebView.traducirIngles(webview);
                    ban_notas = 0;
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows one radio button per repertoire loaded in onCreate. Picking one closes the dialog and
     * adds the song on screen to it. With no repertoires the title changes and a button to create
     * one appears.
     */
    private void listaRepertorio(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lista_repertorio);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitulo = dialog.findViewById(R.id.tvTitulo);
        Button btnCrear = dialog.findViewById(R.id.btnCrearRepertorio);

        // The create button's visibility is changed only here; when estado is true the button
        // keeps its layout default.
        if (!consultasRepertorio.estado()){
            tvTitulo.setText("No tienes repertorio creado");
            btnCrear.setVisibility(View.VISIBLE);
        }
        btnCrear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerCancionNueva.this, RepertorioActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                dialog.dismiss();
                // This screen closes after opening the repertoire screen, so the user does not
                // return here with a stale list.
                finish();
            }
        });

        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroupListaRepertorio);
        // An empty list adds no buttons, and the dialog then shows only its title and the create
        // button.
        for (int i = 0; i < listRepertorio.size(); i++) {
            String titulo = listRepertorio.get(i).getTitulo();
            final int idrepertorio = listRepertorio.get(i).getId();

            RadioButton rb = new RadioButton(this);
            rb.setText(titulo);
            rb.setPadding(15, 15, 15, 15);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                    // The repertoire id is captured as a final local per button, so each button
                    // registers into its own repertoire.
                    registrarHimnoRepertorio(idrepertorio);
                }
            });
            radioGroup.addView(rb);
        }
        dialog.show();
    }

    /**
     * Adds the song on screen to the chosen repertoire unless the pair (song id, repertoire id) is
     * already stored, so the same song can sit in several repertoires but only once in each.
     */
    private void registrarHimnoRepertorio(int idrepertorio){
        int idmostrada = Integer.parseInt(txtidcancion.getText().toString());
        if (consultasHimnosRepertorio.consultarSiExiste(idmostrada, idrepertorio)){
            Toast.makeText(this, "Ya está en el repertorio", Toast.LENGTH_SHORT).show();
        } else {
            // The song on screen is read from the views, like Favoritos does, id included.
            long resultado = consultasHimnosRepertorio.insertar(idmostrada, titulo.getText().toString(), txtcancion.getText().toString(),0,
                    "Agregado", "", txttipoacordes.getText().toString(), subtitulo.getText().toString(), txturl.getText().toString(), "agregado", idrepertorio);
            // Only a positive insert result counts as success. Any other result shows no message
            // and no ad.
            if (resultado>0){
                Toast.makeText(this, "Se ha registrado en el repertorio", Toast.LENGTH_SHORT).show();
                publicidadIntertistialAd.mostrar();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Matches the toolbar arrow: close, then slide out to the right.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
