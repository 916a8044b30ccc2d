/*
 * Shows one song received through intent extras as chord-marked HTML in a WebView, and connects
 * the controls around it: auto-scroll with a speed slider, a video panel, transposition, note
 * translation, printing and ads. onCreate reads the extras, builds the helper objects and finds
 * the views, then calls reflejarCampos, which turns the braces around chords into styled spans and
 * loads the page. onStart looks up the signed-in Firebase user. The favorites action then either
 * stores the song with its current transposition under that user's node, or offers a login when
 * nobody is signed in. Several int flags (banvelo, banvideo, estadov, ban_notas, numerotono) hold
 * toggle state shared between the listeners and the menu, and single taps on the WebView hide or
 * show the toolbar and option bar.
 */
package com.dormezo.cancionerocristiano;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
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
import com.dormezo.cancionerocristiano.model.Favoritos;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements OnTouchListener so the activity itself receives the WebView's touches for tap
 * detection.
 */
public class VerCancionRepertorio extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Captured once when the activity object is built, so the date saved with a favorite is the
     * time this screen was created, not the moment of the tap.
     */
    private Calendar calendario = Calendar.getInstance();
    /**
     * banvelo is 0 while scrolling runs and 1 when stopped; banvideo is 0 while the video
     * container is in its shown state; estadov records whether scrolling was already started from
     * the menu.
     */
    private int dia,mes,ano,banvelo=0,banvideo=0,estadov=0;
    private String fecha_sistema;

    private RelativeLayout lineardes,contenedorvideo;
    private ImageButton btnplaydes;
    private ImageView iconovideo;
    private WebView webview,youTubePlayerView;
    private TextView txtidcancion,txtcancion;
    RelativeLayout relativeopciones;

    private EditText txtTipoAcordes;

    private Cursor fila,cursor,cursorIdArtista;


    private int idcancion;

    private TextView txturl;

    private SeekBar seekBar;
    private TextView indicador;

    /**
     * Ad unit ids handed to the banner and interstitial helpers in onCreate.
     */
    private String idAdViewBottom ="YOUR_BANNER_AD_UNIT_ID";
    private String idintertistial="YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Chooses which translation call the menu_traducir item makes next.
     */
    private int ban_notas=0;
    /**
     * Transposition step kept within 0..11 by the tone buttons and saved with favorites as text.
     */
    int numerotono=0;

    private  String stOrigen;

    //FIREBASE
    FirebaseAuth mfirebaseauth;
    FirebaseUser  user;
    /**
     * Points at Favoritos/<uid> once onStart finds a signed-in user; stays null otherwise.
     */
    DatabaseReference databaseReference;

    private PublicidadBanner publicidadAdMob;
    private View adViewBottom;
    private PublicidadIntertistialAd publicidadIntertistialAd;
    private EscucharCancionYoutube escucharCancionYoutube;
    private DesplazarLetra desplazarLetra;
    private Imprimir imprimir;

    private ConsultasRepertorio consultasRepertorio;
    ArrayList<Repertorio> listRepertorio=new ArrayList<>();
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    private ConfiguracionesWebView configuracionesWebView;

    private  String stArtista,stTitulo,stCancion,stTipoAcordes,stUrl;
    private int stNuevo;


    private ConsultasHimnosRepertorio consultas;

    private TextView titulo,subtitulo;

    Toolbar myToolbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThems themes=new AppThems(this);
        /*Mis estilos de theme aqui*/
        setContentView(R.layout.activity_ver_cancion);
        myToolbar= findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ImageButton btnFLechaatras=findViewById(R.id.btnflechaatras);
        btnFLechaatras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);

            }
        });

        //METODO PARA MANTENER PANTALLA ENCENDIDA
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without extras every field keeps its default, but reflejarCampos calls equals on
        // stTipoAcordes and stOrigen, so those two must arrive non-null.
        Bundle  extras= getIntent().getExtras();
        if (extras != null){
            idcancion =extras.getInt("id");
            stArtista =extras.getString("artista");
            stTitulo=extras.getString("titulo");
            stCancion=extras.getString("cancion");
            stTipoAcordes=extras.getString("tipo_acordes");
            stUrl=extras.getString("url");
            stOrigen=extras.getString("origen");
            stNuevo=extras.getInt("nuevo");
        }

        publicidadAdMob=new PublicidadBanner(this);
        adViewBottom=findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
        publicidadIntertistialAd=new PublicidadIntertistialAd(this,idintertistial);



        //------------> LLENAR CAMPOS DE LA CANCION SELECCIONADA EN VISTA <-------------
        consultas =new ConsultasHimnosRepertorio(this);
        cursor = consultas.consultarPorId(idcancion);

        configuracionesWebView=new ConfiguracionesWebView(this);

        webview=findViewById(R.id.webView);
        // Imprimir gets the values as they are now, before reflejarCampos reassigns stTipoAcordes.
        imprimir=new Imprimir(this,webview,idcancion,stTitulo,stCancion,stTipoAcordes,stArtista);
        escucharCancionYoutube=new EscucharCancionYoutube(this,adViewBottom);
        desplazarLetra=new DesplazarLetra(this);


        consultasRepertorio=new ConsultasRepertorio(this);
        listRepertorio=consultasRepertorio.consultarTodos();

        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(this);

        titulo=findViewById(R.id.tvtitulobaner);
        subtitulo=findViewById(R.id.tvsubtitulobaner);

        txtTipoAcordes =findViewById(R.id.ettemporalautor);
        relativeopciones=findViewById(R.id.relativeopciones);


        // Touches on the song go to onTouch below, which detects single and double taps.
        webview.setOnTouchListener(this);

        contenedorvideo =findViewById(R.id.contentvideo);
        lineardes=findViewById(R.id.linearvelocidad);

        txtidcancion = findViewById(R.id.txtidcancion);
        txtcancion = findViewById(R.id.txtcancion);
        txturl =findViewById(R.id.txturl);
        youTubePlayerView=findViewById(R.id.youtube_player_view);


        seekBar=findViewById(R.id.seekbar);

        indicador=findViewById(R.id.txtindicador);
        // Both the label and the slider start from the stored scroll speed.
        indicador.setText(""+desplazarLetra.mostrarPrefeVelocidad());

        seekBar.setProgress(desplazarLetra.mostrarPrefeVelocidad());
        // The max is set after the progress; once the max is 15, the slider's progress stays
        // within 0..15.
        seekBar.setMax(15);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                indicador.setText(String.valueOf(progress));
                // Every change, including intermediate positions while dragging, is saved right
                // away as the preferred speed.
                desplazarLetra.guardarPrefeVelocidad(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the slider restarts scrolling at the new speed and marks it running,
                // so the next tap on btnplaydes stops it.
                desplazarLetra.iniciar(webview);
                banvelo=0;
            }
        });



        iconovideo=findViewById(R.id.imgvideo);
        iconovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the shown state a tap hides the video container and brings the banner back;
                // in the hidden state it shows the container again and swaps the icon.
                if (banvideo == 0) {
                    iconovideo.setImageResource(R.drawable.ic_playvideo);
                    contenedorvideo.setVisibility(View.GONE);
                    adViewBottom.setVisibility(View.VISIBLE);
                    banvideo = 1;
                } else if(banvideo==1){
                    contenedorvideo.setVisibility(View.VISIBLE);
                    iconovideo.setImageResource(R.drawable.ic_video_off);
                    banvideo=0;
                }
            }
        });


        btnplaydes=findViewById(R.id.btnplaydes);
        btnplaydes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While running, a tap stops scrolling and shows the play icon; while stopped, it
                // starts scrolling and shows the stop icon.
                if (banvelo==0){
                    desplazarLetra.detener(webview);
                    btnplaydes.setImageResource(R.drawable.ic_play);
                    banvelo=1;
                }else if (banvelo==1){
                    desplazarLetra.iniciar(webview);
                    btnplaydes.setImageResource(R.drawable.ic_stop);
                    banvelo=0;
                }
            }
        });


       estadov=0;

       // Closing the panel only hides it; scrolling keeps going until btnplaydes stops it.
       ImageButton btncerrardes=findViewById(R.id.btncanceldes);
       btncerrardes.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               lineardes.setVisibility(View.GONE);
           }
       });


        Button btnsubirtono=findViewById(R.id.btnsubirtono);
        btnsubirtono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps upward past 11 to 0, e.g. one tap at 11 gives 0; the WebView is transposed
                // by its own call, apart from this counter.
                numerotono++;
                if (numerotono>11){
                    numerotono=0;
                }
                configuracionesWebView.subirTono(webview);
            }
        });
        Button btnbajartono=findViewById(R.id.btnbajartono);
        btnbajartono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Wraps downward, e.g. one tap at 0 gives 11, so up and down stay inverse within
                // 0..11.
                numerotono--;
                if (numerotono==-1){
                    numerotono=11;
                }
                configuracionesWebView.bajarTono(webview);
            }

        });


        //STATUS BAR
        final FrameLayout frameLayout = findViewById(R.id.statusBar);
        // Built for its effect on the status bar frame; the reference is not kept.
        NavigationBarStatusBar navigationBarStatusBar=new NavigationBarStatusBar(this,frameLayout);


        // Runs last because it needs the views and configuracionesWebView set up above.
        reflejarCampos();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, so returning from the Login screen opened by the favorites dialog
        // picks up the new user.
        mfirebaseauth=FirebaseAuth.getInstance();
        user = mfirebaseauth.getCurrentUser();

        if (user!=null){
            databaseReference = FirebaseDatabase.getInstance().getReference("Favoritos/"+ user.getUid());
        }
    }




    /**
     * Fills the header, the hidden fields and the WebView from the extras; in the lyrics each {
     * opens a bold span whose class is chord plus stTipoAcordes and each } closes it.
     */
    private void reflejarCampos() {
        titulo.setText(stTitulo);
        subtitulo.setText(stArtista);
        txtcancion.setText(stCancion);
        txturl.setText(stUrl);
        txtTipoAcordes.setText(stTipoAcordes);
        String text = null;

        // "mayor", "menor" and empty all become "0" and share the class chord0, while any other
        // value goes into the class name unchanged, e.g. "2" gives chord2; txtTipoAcordes was set
        // before this, so the view keeps the received value.
        if (stTipoAcordes.equals("mayor")){//MAYUSCULA
            stTipoAcordes="0";
        }else if (stTipoAcordes.equals("menor")){//MINUSCULA
            stTipoAcordes="0";
        }else if (stTipoAcordes.equals("")){//QUEMADO
            stTipoAcordes="0";
        }
        // Example for a "mayor" song: "{Do}Santo" becomes "<b><span
        // class='chord0'>Do</span></b>Santo".
        text = stCancion.replace("{", "<b><span class='chord"+stTipoAcordes+"'>");

        text = text.replace("}", "</span></b>");


        // The asset base URL lets style.css and the jquery script load from the app's asset
        // folder; the text sits in a pre block so the lyrics keep their line breaks and spacing.
        webview.loadDataWithBaseURL("file:///android_asset/",
                "<!DOCTYPE html><html><head><meta charset='utf-8'><link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                        "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                        "</head><body><pre class='himno'>" + text +"</pre><script src='jquery-3.6.0.min.js' type='text/javascript'></script></body></html>", "text/html", "UTF-8", null);;

        // When origen is empty the page is loaded again with styleArial.css, replacing the first
        // load.
        if (stOrigen.equals("")) {
            webview.loadDataWithBaseURL("file:///android_asset/",
                    "<!DOCTYPE html><html><head><meta charset='utf-8'><link href='styleArial.css' type='text/css' rel='stylesheet' media='screen'>" +
                            "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                            "</head><body><pre class='himno'>" + text +"</pre><script src='jquery-3.6.0.min.js' type='text/javascript'></script></body></html>", "text/html", "UTF-8", null);
        }

        // Text size and chord color are applied after the load calls.
        configuracionesWebView.TamanioTexto(webview);
        configuracionesWebView.ColorNotas(webview);//color notas
    }

    /**
     * Shows a login dialog when no user is signed in; otherwise writes the song under the user's
     * node, keyed by its id.
     */
    private void Favoritos() {

        if (user==null){
            final Dialog dialogA= new Dialog(this);
            dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogA.setContentView(R.layout.mensaje_canciones_nube);
            dialogA.setCancelable(true);
            dialogA.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.WRAP_CONTENT);


            Button btniniciar=dialogA.findViewById(R.id.btniniciar);

            btniniciar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogA.cancel();
                    Intent intent=new Intent(VerCancionRepertorio.this,Login.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                }
            });

            dialogA.show();
        }else{
            //IR HACIA LA NUBE A SICNRONIZAR
            dia = calendario.get(Calendar.DATE);
            mes = calendario.get(Calendar.MONTH)+1;
            ano = calendario.get(Calendar.YEAR);

            int hora, minutos, segundos;
            hora = calendario.get(Calendar.HOUR);
            minutos = calendario.get(Calendar.MINUTE);
            segundos = calendario.get(Calendar.SECOND);

            Date date = new Date();
            DateFormat fecha = DateFormat.getDateTimeInstance();
            fecha.format(date);

            fecha_sistema=dia+"/"+mes+"/"+ano;

            // The fields are read back from the views, so the tipo stored is the received one, not
            // the "0" that reflejarCampos may have put in stTipoAcordes.
            String favid=Integer.toString(idcancion);
            String title=titulo.getText().toString();
            String artista=subtitulo.getText().toString();
            String url=txturl.getText().toString();
            String cancion=txtcancion.getText().toString();
            String tipo_acordes=txtTipoAcordes.getText().toString();
            String tono=Integer.toString(numerotono);

            Favoritos favoritos=new Favoritos(favid,fecha_sistema,title,cancion,tipo_acordes,artista,url,tono);
            // databaseReference is non-null here because this branch needs a user and onStart sets
            // it whenever one exists; writing to the same id child replaces an earlier favorite of
            // this song, along with its tono.
            databaseReference.child(""+idcancion).setValue(favoritos);
            Toast.makeText(this,getString(R.string.guardado_en_favoritos) , Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vista_cancion, menu);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){//LLAMAN AL METODO PARA OCULTAR DEL MENU EL BOTON IMPRIMIR SI EL SDK ESTA EN MENOR A 21
            menu.findItem(R.id.menu_imprimir).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){

            case R.id.menu_escuchar:
                // The interstitial is shown before the video panel opens.
                publicidadIntertistialAd.mostrar();
                escucharCancionYoutube.EscucharCancion(contenedorvideo,iconovideo,youTubePlayerView,stUrl);
                // Resets the flag so the next tap on the video icon takes the hide branch.
                banvideo=0;
                return true;

            case R.id.menu_desplazar:
                // The first use starts scrolling and opens the speed panel; later uses only reopen
                // the panel, since the close button hides it without stopping the scroll.
                if (estadov == 0) {
                    desplazarLetra.iniciar(webview);
                    lineardes.setVisibility(View.VISIBLE);
                    estadov = 1;
                    banvelo=0;
                } else if (estadov == 1) {
                    lineardes.setVisibility(View.VISIBLE);
                }
                return  true;
            case R.id.menu_repertorio:
                registrarHimnoRepertorio();
                return true;
            case R.id.menu_favoritos:
                Favoritos();
                return true;
            case R.id.menu_imprimir:
                publicidadIntertistialAd.mostrar();
                imprimir.doWebViewPrint();
                return true;


            case R.id.menu_traducir:

                // Alternates between the two translation calls on each selection, starting with
                // traducirAEspanol.
                if (ban_notas==0){
                    configuracionesWebView.traducirAEspanol(webview);
                    ban_notas=1;
                }else if (ban_notas==1){
                    configuracionesWebView.traducirIngles(webview);
                    ban_notas=0;
                }
                return true;

            case R.id.menu_config:

                Intent intent = new Intent(VerCancionRepertorio.this, Configuraciones.class);//parametro para configuraciones
                // Forwards the received extras, overrides artista with the header text and adds
                // proveniencia; this screen then finishes, so leaving settings does not come back
                // here.
                intent.putExtras(getIntent());
                intent.putExtra("artista",subtitulo.getText().toString());
                intent.putExtra("proveniencia","Repertorio");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Tap state used only by onTouch; the handler, created with the activity, runs the delayed
     * toolbar toggle on the main thread.
     */
    Handler handler = new Handler();
    long touchDownMs = 0;
    long lastTapTimeMs = 0;
    int numberOfTaps = 0;
    boolean banderaTap=true;

    //------------->>>ONTOUCH PARA PANTALLA COMPLETA <<<----------------------
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownMs = System.currentTimeMillis();

                break;
            case MotionEvent.ACTION_UP:
                // Drops any pending delayed toggle, so a second quick tap cancels the toggle the
                // first one scheduled.
                handler.removeCallbacksAndMessages(null);
                // A press held longer than the tap timeout is not a tap; the count and the last
                // tap time are reset.
                if ((System.currentTimeMillis() - touchDownMs) > ViewConfiguration.getTapTimeout()) {
                    //it was not a tap

                    numberOfTaps = 0;
                    lastTapTimeMs = 0;
                    break;
                }
                // A tap within the double-tap timeout of the previous one increments the count;
                // otherwise counting restarts at 1.
                if (numberOfTaps > 0
                        && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                    numberOfTaps += 1;
                } else {
                    numberOfTaps = 1;
                }

                lastTapTimeMs = System.currentTimeMillis();
                // A single tap toggles after the tap timeout: the first hides the toolbar, video
                // container and options bar; the next shows the toolbar and options bar again.
                if(numberOfTaps == 1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (banderaTap) {
                                myToolbar.setVisibility(View.GONE);
                                contenedorvideo.setVisibility(View.GONE);
                                relativeopciones.setVisibility(View.GONE);
                                banderaTap = false;
                            } else {
                                myToolbar.setVisibility(View.VISIBLE);
                                relativeopciones.setVisibility(View.VISIBLE);
                                banderaTap =true;
                            }

                        }
                    }, ViewConfiguration.getTapTimeout());
                }else if(numberOfTaps == 2) {
                    // The runnable is empty, so a double tap only cancels the pending toggle and
                    // the chrome stays as it is.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, ViewConfiguration.getDoubleTapTimeout());

                }
            default:

        }

        // Returning false leaves the event to the WebView, so its own scrolling and zoom still
        // work.
        return false;
    }

    /**
     * Passes 0 and the received fields to RegistroCancionRepertorio, with an empty tipo turned
     * into "0" as in reflejarCampos.
     */
    private void registrarHimnoRepertorio(){

        // reflejarCampos rewrote stTipoAcordes; the view keeps the tipo the song came with.
        stTipoAcordes = txtTipoAcordes.getText().toString();
        if (stTipoAcordes.equals("")){//QUEMADO
            stTipoAcordes="0";
        }

        RegistroCancionRepertorio registroCancionRepertorio=new RegistroCancionRepertorio(this);
        registroCancionRepertorio.realizarRegistro(0,stTitulo,stCancion,stTipoAcordes,stArtista,stUrl);

    }

    @Override
    public void onBackPressed() {
        // Leaves with the same slide animation as the arrow button.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
