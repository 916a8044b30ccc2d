/*
 * Shows one song the user added, passed in as Intent extras, as chord-marked HTML in a WebView,
 * with toolbar and menu actions on it. onCreate reads the extras and wires the back, edit,
 * auto-scroll speed and key buttons. It then calls reflejarCampos, which turns brace-marked chords
 * into styled spans, loads the page and, after a short delay, moves every chord up by the stored
 * number of semitones through CicloTono. The int flags banvelo, estadov and ban_notas are shared
 * by the listeners and the menu handler and hold the play/stop, scroll-panel and chord-language
 * states. Deleting removes the song's child node under the signed-in user's path in Firebase
 * Realtime Database.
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
import com.dormezo.cancionerocristiano.includes.Imprimir;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.includes.PublicidadIntertistialAd;
import com.dormezo.cancionerocristiano.includes.RegistroCancionRepertorio;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.util.ArrayList;

public class VerAgregado extends AppCompatActivity {

    TextView titulo, subtitulo;
    /**
     * Song data copied from the launching Intent; every field stays null when the Intent carries
     * no extras, and the same values are forwarded unchanged to EditarAgregado.
     */
    String id, stitulo, cancion, tipo_acordes, url, artista, numero_tono;
    TextView txtidcancion, txtcancion, txturl;
    WebView webview;
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    private ConsultasRepertorio consultasRepertorio;
    ImageButton btnplaydes;
    RelativeLayout lineardes;
    private SeekBar seekBar;
    TextView indicador;
    EditText txttipoacordes;
    private DesplazarLetra desplazarLetra;
    FirebaseAuth mfirebaseauth;
    FirebaseUser user;
    DatabaseReference databaseReference;

    /**
     * 0 means scrolling is running and the button shows stop; 1 means it is stopped. The play
     * button flips it, and releasing the seek bar sets it back to 0.
     */
    int banvelo;
    /**
     * 0 until the scroll menu item first starts scrolling, then 1, so later selections only show
     * the panel again without restarting.
     */
    int estadov = 0;
    /**
     * 0 while chords are in English names and 1 after translating them to Spanish; each translate
     * selection flips it.
     */
    int ban_notas = 0;

    ArrayList<Repertorio> listRepertorio = new ArrayList<Repertorio>();
    private ConfiguracionesWebView configuracionesWebView;
    private Imprimir imprimir;
    private PublicidadBanner publicidadAdMob;

    private View adViewBottom;
    private String idAdViewBottom =
            "ca-app-pub-0000000000000000/1111111111";
    private PublicidadIntertistialAd publicidadIntertistialAd;
    private String idintertistial=
                    "ca-app-pub-0000000000000000/2222222222";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThems appThems = new AppThems(this);
        setContentView(R.layout.activity_ver_cancion);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The screen stays on while this activity is visible, so it does not sleep while the
        // lyrics auto-scroll.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            stitulo = bundle.getString("titulo");
            cancion = bundle.getString("cancion");
            tipo_acordes = bundle.getString("tipo_acordes");
            url = bundle.getString("url");
            artista = bundle.getString("artista");
            numero_tono = bundle.getString("numero_tono");
        }

        txtidcancion = findViewById(R.id.txtidcancion);
        txtcancion = findViewById(R.id.txtcancion);
        txturl = findViewById(R.id.txturl);

        ImageButton btnflechaatras = findViewById(R.id.btnflechaatras);
        btnflechaatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);

            }
        });

        ImageButton btn_editar = findViewById(R.id.btneditar);
        btn_editar.setVisibility(View.VISIBLE);
        btn_editar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {


                // The editor gets the same seven extras, and this activity finishes, so going back
                // from the editor does not return to this copy of the song.
                Intent i = new Intent(VerAgregado.this,EditarAgregado.class);
                i.putExtra("id",id);
                i.putExtra("titulo",stitulo);
                i.putExtra("cancion",cancion);
                i.putExtra("tipo_acordes",tipo_acordes);
                i.putExtra("url",url);
                i.putExtra("artista",artista);
                i.putExtra("numero_tono",numero_tono);
                startActivity(i);

                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
        });

        titulo = findViewById(R.id.tvtitulobaner);
        titulo.setText(stitulo);

        subtitulo = findViewById(R.id.tvsubtitulobaner);
        subtitulo.setText(artista);

        webview = findViewById(R.id.webView);
        lineardes = findViewById(R.id.linearvelocidad);
        seekBar = findViewById(R.id.seekbar);
        txttipoacordes = findViewById(R.id.ettemporalautor);

        publicidadAdMob = new PublicidadBanner(VerAgregado.this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);

        publicidadIntertistialAd = new PublicidadIntertistialAd(VerAgregado.this,
                        idintertistial);

        configuracionesWebView = new ConfiguracionesWebView(this);
        // Imprimir receives tipo_acordes before reflejarCampos may replace an empty value with
        // "0", so it gets the extra exactly as received.
        imprimir = new Imprimir(this, webview, 0,stitulo,cancion,tipo_acordes,artista);
        desplazarLetra = new DesplazarLetra(this);
        consultasRepertorio = new ConsultasRepertorio(this);
        listRepertorio = consultasRepertorio.consultarTodos();
        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(this);

        // setProgress runs before setMax(15) and before the listener is set, so the stored speed
        // does not fire onProgressChanged while indicador is still unassigned. With the default
        // maximum of 100 in place at this point, a stored value above 15 is clamped down to 15 by
        // setMax.
        seekBar.setProgress(desplazarLetra.mostrarPrefeVelocidad());
        seekBar.setMax(15);
        // Each progress change shows the new value and saves it as the scroll speed; releasing the
        // thumb restarts scrolling so the saved speed takes effect.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                indicador.setText(String.valueOf(progress));
                desplazarLetra.guardarPrefeVelocidad(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
                desplazarLetra.iniciar(webview);
                // Scrolling was just restarted, so the next press of the play button must stop it.
                banvelo = 0;
            }
        });

        btnplaydes = findViewById(R.id.btnplaydes);
        btnplaydes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after the menu starts scrolling, banvelo is 0, so a press stops it and
                // shows the play icon; the next press restarts it and shows stop.
                if (banvelo ==0){
                    desplazarLetra.detener(webview);
                    btnplaydes.setImageResource(R.drawable.ic_play);
                    banvelo=1;
                }else if (banvelo ==1){
                    desplazarLetra.iniciar(webview);
                    btnplaydes.setImageResource(R.drawable.ic_stop);
                    banvelo=0;
                }
            }
        });

        // Reset on each creation, so the first scroll selection in this screen always starts
        // scrolling.
        estadov = 0;
        ImageButton btn_cancelar = findViewById(R.id.btncanceldes);
        btn_cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel; scrolling keeps running and estadov stays 1.
                lineardes.setVisibility(View.GONE);
            }
        });

        // onStart fills this view with the stored speed, because the setProgress call above fires
        // no listener.
        indicador = findViewById(R.id.txtindicador);

        final Button btnsubirtono = findViewById(R.id.btnsubirtono);
        btnsubirtono.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                configuracionesWebView.subirTono(webview);
            }
        });

        final Button btnbajartono = findViewById(R.id.btnbajartono);
        btnbajartono.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                configuracionesWebView.bajarTono(webview);
            }
        });

        final ImageButton btn_siguiente = findViewById(R.id.btnsiguiente);
        // Previous and next are hidden because this screen shows a single song.
        btn_siguiente.setVisibility(View.GONE);

        ImageButton btn_anterior = findViewById(R.id.btnanterior);
        btn_anterior.setVisibility(View.GONE);

        mfirebaseauth = FirebaseAuth.getInstance();
        user = mfirebaseauth.getCurrentUser();

        // The reference points at CancionesAgregadas/<uid>, and each song is a child keyed by its
        // id; it is only assigned when someone is signed in.
        if(user != null){

            databaseReference =  FirebaseDatabase.getInstance().
                    getReference("CancionesAgregadas/"+user.getUid());

        }

        //color barra de estado
        FrameLayout mview = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(VerAgregado.this, mview);

        //LLamando al metodo reflejar campos donde se rellena la vista con la informacion recibida
        reflejarCampos();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so the indicator already exists when the stored speed is
        // written to it.
        indicador.setText(""+desplazarLetra.mostrarPrefeVelocidad());
    }

    /**
     * Each '{' becomes an opening bold span with class "chord" plus tipo_acordes, and each '}'
     * closes it. For example, with tipo_acordes "1", "{G}" becomes "<b><span
     * class='chord1'>G</span></b>". CicloTono rewrites spans of class chord0 with English names
     * and spans of class chord1 with Spanish names.
     */
    private void reflejarCampos(){

        // An empty type becomes "0", so the spans get class chord0 rather than a bare "chord" that
        // neither transposition script targets.
        if (tipo_acordes.equals("")){
            tipo_acordes ="0";
        }

        String mcancion =  cancion.replace("{","<b><span class='chord"+tipo_acordes+"'>").
        replace("}","</span></b>");

        // The 500 ms wait gives the page loaded below time to build its spans and load jQuery,
        // which the transposition script needs for $.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // numero_tono is the number of semitone steps; for example "2" runs the script
                // twice, so C becomes C# and then D.
                int number = Integer.parseInt(numero_tono);
                CicloTono(number);
            }
        }, 500);

        String html ="<!DOCTYPE html><html><head><meta charset='utf-8'>" +
                "<link href='style.css' type='text/css' rel='stylesheet' media='screen'>" +
                "<meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=3.0;'>" +
                "</head>" +
                "<body><pre class='himno'>" +mcancion+"</pre>" +
                "<script src='jquery-3.6.0.min.js' type='text/javascript'></script>"+
                "</body></html>";

        // With the asset base URL, the relative style.css and jQuery references load from the
        // app's assets folder.
        webview.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
        configuracionesWebView.TamanioTexto(webview);
        configuracionesWebView.ColorNotas(webview);
    }

    /**
     * Asks for confirmation first. The positive button deletes the song from the database, shows a
     * toast and closes the screen; the negative button only dismisses the dialog.
     */
    private void EliminarCancion(){

        AlertDialog.Builder builder = new AlertDialog.Builder(VerAgregado.this);
        builder.setMessage(getString(R.string.desea_eliminar_can));
        builder.setTitle(getString(R.string.eliminar_cancion));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(getString(R.string.eliminar),
                new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // removeValue is not awaited, so the toast and finish happen right away,
                        // whatever the result.
                        databaseReference.child(id).removeValue();
                        Toast.makeText(VerAgregado.this,
                                getString(R.string.eliminado_sastifactoriamente),
                                Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(R.anim.right_in, R.anim.right_out);

                    }
                });

        builder.setNegativeButton(getString(R.string.cancelar),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    // declaring function to perform chord jump (transposing)
    private void CicloTono(int i){

        // Each pass builds and runs one script that moves every chord up a semitone. The text of
        // each span is split on the chord regex; each match is looked up with indexOf, which
        // returns the first position, and is replaced by the next array entry, while the text
        // between matches is kept. Trace: 'B' (11) gives 'C' (12), 'Db' (13) gives 'D', 'A#' (22)
        // gives 'B', and "Am7" becomes "A#m7". Sharps and flats come first in the regex so that
        // 'C#' is not read as 'C'. The Spanish block works the same way, so 'SI' becomes 'DO'.
        for (int paso = 1; paso <= i; paso++) {

            //siguiente tono
            String mtono = "javascript:(function() {" +

            //ingles:
            " var match;\n" +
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
            "    });"
            +

            //español:
            "var match2;\n" +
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
            "    });";

              // The script is wrapped in an immediately invoked function, and loadUrl with a
              // javascript: URL runs it in the page already loaded.
              mtono += "  })()";
             webview.loadUrl(mtono);
            }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vista_agregado, menu);
        // The print item is hidden below API 21 (Lollipop).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            menu.findItem(R.id.menu_imprimir).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.menu_imprimir:
                // The interstitial ad is shown before the print job starts.
                publicidadIntertistialAd.mostrar();
                imprimir.doWebViewPrint();
                return true;

            case R.id.menu_desplazar:

                // The first selection starts scrolling and shows the speed panel; later selections
                // only show the panel again.
                if (estadov== 0){

                    desplazarLetra.iniciar(webview);
                    lineardes.setVisibility(View.VISIBLE);
                    estadov =1;
                    banvelo=0;
                    return true;

                }else if (estadov== 1){

                    lineardes.setVisibility(View.VISIBLE);
                    return true;
                }
                return true;

            case R.id.menu_repertorio:
                // The interstitial ad is shown before the song is added to the repertoire.
                publicidadIntertistialAd.mostrar();
                registrarHimnoRepertorio();
                return true;

            case R.id.menu_traducir:
                // Each selection switches the chord names between English and Spanish, starting
                // with Spanish.
                if (ban_notas== 0){
                    configuracionesWebView.traducirAEspanol(webview);
                    ban_notas =1;

                }else if (ban_notas== 1){
                    configuracionesWebView.traducirIngles(webview);
                    ban_notas =0;
                }

                return true;

            case R.id.menu_eliminar:
                EliminarCancion();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void registrarHimnoRepertorio(){

        // An empty chord type is stored as "0", the same value reflejarCampos uses for the page.
        if (tipo_acordes.equals("")){
            tipo_acordes = "0";
        }
        RegistroCancionRepertorio
                registro = new RegistroCancionRepertorio(this);
        registro.realizarRegistro(0, stitulo,cancion,tipo_acordes,"","");
    }

    /**
     * Back behaves like the arrow button: it finishes the activity with the right-slide animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
