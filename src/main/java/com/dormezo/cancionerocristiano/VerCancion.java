/*
 * Shows one song from the local SQLite songbook in a WebView, with every brace-delimited chord
 * turned into a bold span styled by the song's chord type. From the same screen the user can step
 * to the previous or next song of the same artist, change key, auto-scroll the lyrics, switch
 * chord naming, play the song's video, print, save the song to Firebase favourites, or add it to a
 * local repertoire. onCreate reads the intent extras and queries the opening row, which must
 * happen before Imprimir and reflejarCampos read its columns. The TextViews filled from the
 * current row then serve as shared state: navigation rewrites them, and favourites, repertoire,
 * settings and video read the song on screen from them. onStart resolves the signed-in user and
 * the favourites reference that Favoritos relies on.
 */
package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCanciones;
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
import com.dormezo.cancionerocristiano.model.Canciones;
import com.dormezo.cancionerocristiano.model.Favoritos;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class VerCancion extends AppCompatActivity {
    ViewPager pager;
    PagerTabStrip tab_strp;
    private WebView webview;
    private TextView txttitulo, txtartista, txturl;
    private EditText txttipoacordes;
    private TextView txtidcancion;
    private DesplazarLetra desplazarLetra;
    private ConfiguracionesWebView configuracionesWebView;
    private Imprimir imprimir;
    /**
     * idcancion stays 0 when the intent carries no extras. It is moved by anterior() and
     * siguiente(), and goes back to the id on screen (txtidcancion) when no song of the artist
     * has the new id; the actions read the id on screen from txtidcancion.
     */
    private int idcancion, stNuevo;
    /**
     * banvideo is 0 while the video container is meant to be visible, which the listen action
     * sets, and 1 after the video icon hides it. Each tap on the icon flips it.
     */
    private int banvideo;
    /**
     * banvelo is 0 while lyric scrolling is running and 1 after the play/stop button stopped it.
     * ano, mes and dia are filled only by Favoritos.
     */
    private int ano, mes, dia, banvelo;
    /**
     * Upper bound for siguiente, read from totalGeneral() at the end of onCreate. It is 0 until
     * then.
     */
    private int totalCanciones;
    private RelativeLayout contenedorvideo, lineardes;
    private TextView txtcancion;
    private ImageButton btnplaydes;
    /*** Realización de lista de Favoritos**/
    DatabaseReference databaseReference;
    /**
     * cursor holds the row for the opening id and is replaced only by the listen action. Its
     * columns are read as 0 id, 1 title, 2 lyrics, 3 chord type, 4 artist and 5 url.
     */
    private Cursor cursor, fila;
    /**
     * Row loaded by anterior and siguiente. It is a separate field, so cursor keeps the opening
     * song.
     */
    private Cursor cursorIdArtista;
    private ImageView iconovideo;
    private WebView youTubePlayerView;
    private SeekBar seekBar;
    /**
     * estadov is 0 until the scroll menu is first used and then 1. From then on that menu only
     * reshows the speed panel.
     */
    private int estadov = 0;
    private TextView indicador;
    /**
     * ban_notas decides which chord naming the next translate tap applies: at 0 it calls
     * traducirAEspanol, at 1 it calls traducirIngles.
     */
    private int ban_notas = 0;
    /**
     * The tone buttons keep this counter between 0 and 11 inclusive, and Favoritos stores it as
     * text. Loading another song does not reset it.
     */
    int numerotono = 0;
    private EscucharCancionYoutube escucharCancionYoutube;
    //firebase autenticacion
    FirebaseAuth mfirebaseauth;
    FirebaseUser user;
    private ConsultasCanciones consultas;
    private String stUrl, stTitulo, stArtista, stTipoAcordes, stCancion;
    /**
     * Obtained once when the activity object is built and never refreshed, so the date saved with
     * a favourite is that instant rather than the moment of the tap.
     */
    private Calendar calendario = Calendar.getInstance();
    private String fecha_sistema;
    ArrayList<Canciones> listCanciones;
    /*Google Mis ADS*/
    private View adViewBottom;
    private String idAdViewBottom = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private PublicidadBanner publicidadAdMob;
    private String idintertistial = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    private PublicidadIntertistialAd publicidadIntertistialAd;
    //REPERTORIO
    ArrayList<Repertorio> listRepertorio = new ArrayList<>();
    private ConsultasRepertorio consultasRepertorio;
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not stored, so any effect comes from its constructor, which runs before
        // setContentView inflates the layout.
        AppThems appThems = new AppThems(VerCancion.this);
        setContentView(R.layout.activity_ver_cancion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Same finish and slide-out animation as onBackPressed.
        ImageButton btnAtras = findViewById(R.id.btnflechaatras);
        btnAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });


        //Mantener encendida la pantalla
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without extras, idcancion stays 0 and stArtista stays null. That 0 is then the id
        // queried below, and the null is the artist filter used by navigation.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //Id tabla temporal canciones
            idcancion = extras.getInt("id");
            //Artista o cancionero
            stArtista = extras.getString("artista");
            stTitulo = extras.getString("titulo");
            stCancion = extras.getString("cancion");
            stTipoAcordes = extras.getString("tipo_acordes");
            stUrl = extras.getString("url");
            stNuevo = extras.getInt("nuevo");
        }
        /**Google Mis Ads**/
        publicidadAdMob = new PublicidadBanner(VerCancion.this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom, idAdViewBottom);
        //Publicidad Intertistial agregada
        publicidadIntertistialAd = new PublicidadIntertistialAd(VerCancion.this, idintertistial);
        /*Buscar la cancion segun el idcancion*/
        consultas = new ConsultasCanciones(VerCancion.this);
        // The row's columns are read straight away, by Imprimir just below and by reflejarCampos,
        // with no cursor move call here. That makes this query the first step that needs data.
        cursor = consultas.consultarCancionPorId(idcancion);
        /***Configuraciones del webView*********************************/
        configuracionesWebView = new ConfiguracionesWebView(VerCancion.this);
        /*Configurar los datos del webView para crear el documento pdf e imprimir en papel*/
        webview = findViewById(R.id.webView);
        // Imprimir receives columns 0 to 4 of the opening row once. Songs loaded later by anterior
        // or siguiente are not passed to it.
        imprimir = new Imprimir(VerCancion.this, webview,
                cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        /**Varibles para desplazamiento**/
        desplazarLetra = new DesplazarLetra(VerCancion.this);
        //Obtener todos los repertorios registrados
        consultasRepertorio = new ConsultasRepertorio(VerCancion.this);
        listRepertorio = consultasRepertorio.consultarTodos();
        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(VerCancion.this);

        //Id de los controles
        txttitulo = findViewById(R.id.tvtitulobaner);
        txtartista = findViewById(R.id.tvsubtitulobaner);
        txttipoacordes = findViewById(R.id.ettemporalautor);
        contenedorvideo = findViewById(R.id.contentvideo);
        lineardes = findViewById(R.id.linearvelocidad);
        txtidcancion = findViewById(R.id.txtidcancion);
        txtcancion = findViewById(R.id.txtcancion);
        txturl = findViewById(R.id.txturl);
        youTubePlayerView = findViewById(R.id.youtube_player_view);

        //Sekbar y texto
        seekBar = findViewById(R.id.seekbar);
        indicador = findViewById(R.id.txtindicador);
        // The saved speed is applied before the listener is attached, so this setProgress does not
        // save it again. setMax(15) then limits the bar to 0 to 15.
        indicador.setText("" + desplazarLetra.mostrarPrefeVelocidad());
        seekBar.setProgress(desplazarLetra.mostrarPrefeVelocidad());
        seekBar.setMax(15);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move updates the label and stores the speed at once. The running scroll is
                // restarted only when the bar is released.
                indicador.setText(String.valueOf(progress));
                desplazarLetra.guardarPrefeVelocidad(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar restarts scrolling at the new speed: the running interval is
                // stopped first. banvelo is reset to 0 so the play/stop button treats scrolling as
                // running.
                desplazarLetra.detener(webview);
                desplazarLetra.iniciar(webview);
                banvelo = 0;
            }
        });

        iconovideo = findViewById(R.id.imgvideo);
        iconovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the video is hidden, the banner is shown and the flag becomes 1. At 1 the
                // video is shown again and the banner is left as it is.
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
        //Detener o reanudar el desplazamiento de la letra de la cancion
        btnplaydes = findViewById(R.id.btnplaydes);
        btnplaydes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 scrolling runs, so the tap stops it and shows the play icon. At 1 it
                // restarts scrolling and shows the stop icon.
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
        // Scrolling does not start on open. The first use of the scroll menu starts it.
        estadov = 0;
        //Cerrar el panel de desplazar letra
        ImageButton btnclosedes = findViewById(R.id.btncanceldes);
        btnclosedes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel. Scrolling keeps running or stopped as before, and estadov
                // stays 1, so the scroll menu later just shows the panel again.
                lineardes.setVisibility(View.GONE);
            }
        });

        Button btnsubirtono = findViewById(R.id.btnsubirtono);
        btnsubirtono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter wraps modulo 12 while the WebView is shifted one step each tap. For
                // example, from 11 a tap gives 0.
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
                // From 0 a tap gives -1, which wraps to 11, mirroring the raise button.
                numerotono--;
                if (numerotono == -1) {
                    numerotono = 11;
                }
                configuracionesWebView.bajarTono(webview);
            }
        });

        ImageButton next = findViewById(R.id.btnsiguiente);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                siguiente();
            }
        });

        ImageButton prev = findViewById(R.id.btnanterior);
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anterior();
            }
        });


        //Color de la barra de estado
        FrameLayout statusBar = findViewById(R.id.statusBar);
        NavigationBarStatusBar navigationBarStatusBar = new NavigationBarStatusBar(VerCancion.this, statusBar);
        //Establecer los datos
        reflejarCampos();
        // Read after the opening song is shown. Only siguiente uses it, as its upper limit.
        totalCanciones = consultas.totalGeneral();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on every start, so a user who signs in through Login and comes back can then
        // save favourites.
        mfirebaseauth = FirebaseAuth.getInstance();
        user = mfirebaseauth.getCurrentUser();
        if (user != null) {
            // With no user the reference is not set here. Favoritos writes to it only in its
            // signed-in branch.
            databaseReference = FirebaseDatabase.getInstance().getReference("Favoritos/" + user.getUid());
        }

    }

    private void reflejarCampos() {
        // The TextViews receive the row's columns, and later actions read the current song back
        // from them.
        txttitulo.setText(cursor.getString(1));
        txtartista.setText(cursor.getString(4));
        txtcancion.setText(cursor.getString(2));
        txturl.setText(cursor.getString(5));
        txtidcancion.setText(cursor.getString(0));
        txttipoacordes.setText(cursor.getString(3));

        // Each "{" opens a bold span whose class is "chord" followed by column 3, and each "}"
        // closes it. With chord type "A", "{Do}Dios" becomes "<b><span class='chord" + "A" +
        // "'>Do</span></b>Dios".
        String cancion = cursor.getString(2);
        cancion = cancion.replace("{", "<b><span class='chord" + cursor.getString(3) + "'>");
        cancion = cancion.replace("}", "</span></b>");
        //Cargar al web view
        webview.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" +
                "<meta charset='utf-8'><link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                "</head><body><pre class='himno'>" + cancion + "</pre>" +
                "<script src='jquery-3.6.0.min.js' type='text/javascript'></script>" +
                "</body></html>", "text/html", "UTF-8", null);
        //Tamaño del texto*****/
        configuracionesWebView.TamanioTexto(webview);
        configuracionesWebView.ColorNotas(webview);
    }

    /**
     * Agregar a favoritos en la nube si existe un usuario registrado
     */
    private void Favoritos() {
        /**Verificar si no eses un usuario registrado*/
        if (user == null) {
            //Mostrar mensaje indicando que se registre en la aplicacion para guardar las canciones en la nube
            final Dialog dialogA = new Dialog(VerCancion.this);
            dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogA.setContentView(R.layout.mensaje_canciones_nube);
            dialogA.setCancelable(true);
            Window window = dialogA.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Button btnregistrar = dialogA.findViewById(R.id.btniniciar);
            btnregistrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogA.cancel();
                    //Mostrar el formulario de autenticacion
                    Intent i = new Intent(VerCancion.this, Login.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                }
            });
            //Mostramos el el cuadro de mensaje
            dialogA.show();
            /**Sino Guardo las canciones en firebase*/
        } else {

            //Agregar el id de la cancion como etiqueta en firebase
            //obtener el dia hora y fecha del sistema
            dia = calendario.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so index 2 is stored as 3.
            mes = calendario.get(Calendar.MONTH) + 1;
            ano = calendario.get(Calendar.YEAR);
            int hora = calendario.get(Calendar.HOUR);
            int minutos = calendario.get(Calendar.MINUTE);
            int segundos = calendario.get(Calendar.SECOND);
            //Formateamos la fecha y la hora de inicio
            DateFormat df = DateFormat.getDateTimeInstance();
            String fecha_actual = df.format(new Date());
            // Day, month and year are joined without zero padding. For example, day 5 with month
            // index 2 gives "5/3/" followed by the year.
            fecha_sistema = dia + "/" + mes + "/" + ano;
            //Pasar los datos a String
            String st_id_cancion_temporal = txtidcancion.getText().toString();
            String st_titulo = txttitulo.getText().toString();
            String st_artista = txtartista.getText().toString();
            String st_url = txturl.getText().toString();
            String st_cancion = txtcancion.getText().toString();
            String st_tipo_acordes = txttipoacordes.getText().toString();
            String st_numero_tono = Integer.toString(numerotono);
            Favoritos c = new Favoritos(st_id_cancion_temporal, fecha_sistema, st_titulo, st_cancion,
                    st_tipo_acordes, st_artista, st_url, st_numero_tono);
            // The node is keyed by the song id, so saving the same song again replaces its earlier
            // entry.
            databaseReference.child(st_id_cancion_temporal).setValue(c);
            Toast.makeText(VerCancion.this, getString(R.string.guardado_en_favoritos), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Funcion Cargar la Cancion anterior en el formulario
     */
    public void anterior() {
        // At id 1 the id is not lowered, and the same song is queried and shown again.
        if (idcancion > 1) {
            idcancion = idcancion - 1;
        }
        try {
            // The lookup also filters by artist, so navigation stays within the artist or songbook
            // the screen was opened with. Any failure is caught, and the screen and idcancion keep
            // the previous song.
            cursorIdArtista = consultas.consultarCancionPorIdYArtista(idcancion, stArtista);

            txttitulo.setText(cursorIdArtista.getString(1));
            txtartista.setText(cursorIdArtista.getString(4));
            txtcancion.setText(cursorIdArtista.getString(2));
            txturl.setText(cursorIdArtista.getString(5));
            txtidcancion.setText(cursorIdArtista.getString(0));
            txttipoacordes.setText(cursorIdArtista.getString(3));

            String cancion = cursorIdArtista.getString(2);

            cancion = cancion.replace("{", "<b><span class='chord" + cursorIdArtista.getString(3) + "'>");
            cancion = cancion.replace("}", "</span></b>");

            webview.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" +
                    "<meta charset='utf-8'><link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                    "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                    "</head><body><pre class='himno'>" + cancion + "</pre>" +
                    "<script src='jquery-3.6.0.min.js' type='text/javascript'></script>" +
                    "</body></html>", "text/html", "UTF-8", null);
            //Tamaño del texto*****/
            configuracionesWebView.TamanioTexto(webview);
            configuracionesWebView.ColorNotas(webview);
        } catch (Exception e) {
            e.printStackTrace();
            idcancion = Integer.parseInt(txtidcancion.getText().toString());
        }
    }

    /**
     * Funcion Carga la siguiente Cancion en el formulario
     */
    public void siguiente() {
        // At the last id (idcancion equal to totalCanciones) it is not raised. For example, with
        // 500 songs, id 500 simply reloads itself.
        if (idcancion < totalCanciones) {
            idcancion = idcancion + 1;
        }
        try {
            cursorIdArtista = consultas.consultarCancionPorIdYArtista(idcancion, stArtista);

            txttitulo.setText(cursorIdArtista.getString(1));
            txtartista.setText(cursorIdArtista.getString(4));
            txtcancion.setText(cursorIdArtista.getString(2));
            txturl.setText(cursorIdArtista.getString(5));
            txtidcancion.setText(cursorIdArtista.getString(0));
            txttipoacordes.setText(cursorIdArtista.getString(3));

            String cancion = cursorIdArtista.getString(2);
            cancion = cancion.replace("{", "<b><span class='chord" + cursorIdArtista.getString(3) + "'>");
            cancion = cancion.replace("}", "</span></b>");

            webview.loadDataWithBaseURL("file:///android_asset/", "<!DOCTYPE html><html><head>" +
                    "<meta charset='utf-8'><link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                    "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                    "</head><body><pre class='himno'>" + cancion + "</pre>" +
                    "<script src='jquery-3.6.0.min.js' type='text/javascript'></script>" +
                    "</body></html>", "text/html", "UTF-8", null);
            //Tamaño del texto*****/
            configuracionesWebView.TamanioTexto(webview);
            configuracionesWebView.ColorNotas(webview);
        } catch (Exception e) {
            Log.i("errorrrrr", e.getMessage());
            idcancion = Integer.parseInt(txtidcancion.getText().toString());
        }
    }

    /**
     * Funciones del menu
     ********************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Cargar el Menu
        getMenuInflater().inflate(R.menu.vista_cancion, menu);
        // Printing is hidden below API level 21, so imprimir is reached only from 21 upward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            menu.findItem(R.id.menu_imprimir).setVisible(false);
        }
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_imprimir:
                // The interstitial is requested before the print job starts.
                publicidadIntertistialAd.mostrar();
                imprimir.doWebViewPrint();
                return true;
            case R.id.menu_config:
                //Abrir los ajustes de la cancion con solo hacer clic en el boton
                Intent i = new Intent(this, Configuraciones.class);
                i.putExtra("id", Integer.parseInt(txtidcancion.getText().toString()));
                i.putExtra("artista", txtartista.getText().toString());
                i.putExtra("proveniencia", "Canciones");
                startActivity(i);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return true;
            //Abrir el panel de preferencias de velocidad para deslizar la cancion
            case R.id.menu_desplazar:
                // The first use starts scrolling and sets banvelo to 0, so the next play/stop tap
                // stops it. Later uses only reveal the panel.
                if (estadov == 0) {
                    desplazarLetra.iniciar(webview);
                    lineardes.setVisibility(View.VISIBLE);
                    estadov = 1;
                    banvelo = 0;
                } else if (estadov == 1) {
                    lineardes.setVisibility(View.VISIBLE);
                }
                return true;

            case R.id.menu_traducir:
                // Each tap alternates between the two chord namings, starting with
                // traducirAEspanol.
                if (ban_notas == 0) {
                    configuracionesWebView.traducirAEspanol(webview);
                    ban_notas = 1;
                } else if (ban_notas == 1) {
                    configuracionesWebView.traducirIngles(webview);
                    ban_notas = 0;
                }
                return true;
            case R.id.menu_escuchar:
                publicidadIntertistialAd.mostrar();
                // The song on screen is queried again by its id, so the video follows navigation.
                // Column 5 holds the url.
                cursor = consultas.consultarCancionPorId(Integer.parseInt(txtidcancion.getText().toString()));
                escucharCancionYoutube = new EscucharCancionYoutube(VerCancion.this, adViewBottom);
                escucharCancionYoutube.EscucharCancion(contenedorvideo, iconovideo, youTubePlayerView, cursor.getString(5));
                // The video is shown now, so the next tap on the video icon hides it.
                banvideo = 0;
                return true;
            case R.id.menu_favoritos:
                Favoritos();
                return true;
            case R.id.menu_repertorio:
                listaRepertorio();
                return true;
        }

        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Metodo para mostrar una lista de repertorios registrados
     */
    private void listaRepertorio() {
        final Dialog dialogListRepertorio = new Dialog(VerCancion.this);
        dialogListRepertorio.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogListRepertorio.setContentView(R.layout.lista_repertorio);
        dialogListRepertorio.setCancelable(true);
        Window window = dialogListRepertorio.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitulo = dialogListRepertorio.findViewById(R.id.tvTitulo);
        Button btnCrearRepertorio = dialogListRepertorio.findViewById(R.id.btnCrearRepertorio);

        // When estado() is false, the title says no repertoire exists and the create button is
        // made visible.
        if (!consultasRepertorio.estado()) {
            tvTitulo.setText("No tienes repertorio creado");
            btnCrearRepertorio.setVisibility(View.VISIBLE);
        }

        btnCrearRepertorio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creating a repertoire opens that screen, closes the dialog and finishes this
                // one.
                Intent i = new Intent(VerCancion.this, RepertorioActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                dialogListRepertorio.dismiss();
                finish();
            }
        });

        //Agregar dinamicamente los repertorios
        RadioGroup radioGroup = dialogListRepertorio.findViewById(R.id.radioGroupListaRepertorio);

        // One radio button is added per stored repertoire. Each listener captures its own final
        // idrepertorio, so a tap registers the song in that repertoire only.
        for (int j = 0; j < listRepertorio.size(); j++) {
            String nombrerepertorio = listRepertorio.get(j).getTitulo();
            final int idrepertorio = listRepertorio.get(j).getId();
            RadioButton radioButton = new RadioButton(VerCancion.this);
            radioButton.setText(nombrerepertorio);
            radioButton.setPadding(15, 15, 15, 15);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before the insert, and the result shows only as a Toast.
                    dialogListRepertorio.cancel();
                    registrarHimnoRepertorio(idrepertorio);
                }
            });
            radioGroup.addView(radioButton);
        }

        dialogListRepertorio.show();

    }

    private void registrarHimnoRepertorio(int idrepertorio) {
        // Registers the song on screen, whose id is read from txtidcancion rather than from
        // idcancion.
        int idmostrada = Integer.parseInt(txtidcancion.getText().toString());
        // A song already in the chosen repertoire is not inserted again.
        boolean existe = consultasHimnosRepertorio.consultarSiExiste(idmostrada, idrepertorio);
        if (existe) {
            Toast.makeText(VerCancion.this, "Ya está en el repertorio", Toast.LENGTH_SHORT).show();
        } else {
            long id = consultasHimnosRepertorio.insertar(idmostrada, txttitulo.getText().toString(),
                    txtcancion.getText().toString(), 0, "Agregado",
                    "", txttipoacordes.getText().toString(), txtartista.getText().toString(),
                    txturl.getText().toString(), "agregado", idrepertorio);
            // Only a positive row id counts as success, and only then are the message and the
            // interstitial shown. Otherwise nothing is shown.
            if (id > 0) {
                Toast.makeText(VerCancion.this, "Se ha registrado en el repertorio", Toast.LENGTH_SHORT).show();
                publicidadIntertistialAd.mostrar();
            }
        }
    }

    /**
     * Metodo para atras
     **/
    @Override
    public void onBackPressed() {
        // Matches the toolbar back arrow: the activity finishes with the right-side slide
        // animation.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
