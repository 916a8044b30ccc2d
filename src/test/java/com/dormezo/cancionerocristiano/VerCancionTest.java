/*
 * Drives the song screens VerCancion and VerCancionNueva under Robolectric the way a user reaches
 * them: it builds the artist list or the main screen, taps a row of a RecyclerView that has been
 * laid out, then presses buttons and menu items on the screen that opens. Checks read back what
 * the screen hands to its WebView: the HTML page given to loadDataWithBaseURL, through pagina, and
 * the javascript: URLs given to loadUrl, through ultimaUrl. The repertoire test also reads back
 * the rows stored through ConsultasHimnosRepertorio. Tests rely on limpiar running first, and on
 * idle() after any step that posts work to the main looper, so lists are filled before a row is
 * tapped.
 */
package com.dormezo.cancionerocristiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCancionesNuevas;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.model.HimnosRepertorio;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric runs activities, views, WebViews and SharedPreferences inside the JVM, so the
 * screens can be built and clicked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class VerCancionTest {

    @Before
    public void limpiar() {
        // Signs out and removes everything under the database root, so no test starts with a user
        // or remote data left by an earlier one.
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().removeValue();
        // Runs whatever the sign-out and removal posted to the main looper before the next test
        // step starts.
        shadowOf(Looper.getMainLooper()).idle();
        // la lista de canciones se lee en un AsyncTask: que corra en el acto
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Drains the main looper's queue; callers use it after building a screen or submitting a
     * search, so posted list updates have landed before rows are counted or tapped.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Abre la lista de canciones de un artista como lo hace su tarjeta y toca la fila indicada. */
    private static VerCancion abrirDesdeListCanciones(String artista, int fila) {
        // A null search term makes the overload skip the SearchView step and tap the unfiltered
        // list.
        return abrirDesdeListCanciones(artista, null, fila);
    }

    /** Igual, pero buscando antes en la lista (buscar != null) con su SearchView. */
    private static VerCancion abrirDesdeListCanciones(String artista, String buscar, int fila) {
        // Extras "id" = 1 and "nombre" = the artist name are what ListCanciones is opened with
        // here; the artist name later shows as the banner subtitle on the song screen.
        Intent lista = new Intent(RuntimeEnvironment.getApplication(), ListCanciones.class)
                .putExtra("id", 1).putExtra("nombre", artista);
        ListCanciones l = Robolectric.buildActivity(ListCanciones.class, lista).setup().get();
        idle();
        if (buscar != null) {
            // The SearchView comes from the action_search item of the options menu. Submitting the
            // query (true) filters the list, so fila then counts rows of the filtered list:
            // "Alzad" with fila 0 opens "Alzad la voz".
            SearchView sv = (SearchView) shadowOf(l).getOptionsMenu().findItem(R.id.action_search).getActionView();
            sv.setQuery(buscar, true);
            idle();
        }
        return tocarFila(l, fila, VerCancion.class);
    }

    /** Toca la fila indicada de la lista lvcanciones de la pantalla y abre la pantalla que esta pide. */
    private static <T extends Activity> T tocarFila(Activity a, int fila, Class<T> pantalla) {
        RecyclerView rv = a.findViewById(R.id.lvcanciones);
        // RecyclerView adds its row views only while it is laid out. Without this exact 1000 x
        // 3000 measure and layout, getChildAt(fila) would return null, because no window lays it
        // out under Robolectric.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        rv.getChildAt(fila).performClick();
        // Takes the Intent the tap started and checks that it targets the expected screen class.
        // That same Intent, with its extras, is then used to build that screen.
        Intent siguiente = shadowOf(a).getNextStartedActivity();
        assertEquals(pantalla.getName(), siguiente.getComponent().getClassName());
        return Robolectric.buildActivity(pantalla, siguiente).setup().get();
    }

    /**
     * Both song screens keep the lyrics in the view with id webView; pagina and ultimaUrl read it
     * through its shadow.
     */
    private static WebView letra(Activity a) {
        return a.findViewById(R.id.webView);
    }

    private static String pagina(Activity a) {
        // Returns the last HTML passed to loadDataWithBaseURL, which holds the full song page.
        return shadowOf(letra(a)).getLastLoadDataWithBaseURL().data;
    }

    private static String ultimaUrl(Activity a) {
        // Returns the last string passed to loadUrl; transposing, translating chords, colouring
        // and scrolling reach the page as javascript: URLs, so tests look for script fragments in
        // it.
        return shadowOf(letra(a)).getLastLoadedUrl();
    }

    /** J6: la cancion buscada y tocada en la lista del artista se pinta con sus acordes; siguiente/anterior del artista. */
    @Test
    public void verCancionBuscadaEnLaListaDelArtista() {
        VerCancion v = abrirDesdeListCanciones("Coro Nueva Esperanza", "Alzad", 0);
        String html = pagina(v);
        // The chord is checked as a bold span with class chord0 at the very start of the pre
        // block, followed directly by the lyric text.
        assertTrue(html.contains("<pre class='himno'><b><span class='chord0'>C</span></b>Alzad la voz"));
        assertTrue(html.contains("href='style.css'"));
        assertTrue(html.contains("src='jquery-3.6.0.min.js'"));
        assertEquals("file:///android_asset/", shadowOf(letra(v)).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("Coro Nueva Esperanza", ((TextView) v.findViewById(R.id.tvsubtitulobaner)).getText().toString());

        // Next moves inside the artist's list: from "Alzad la voz" to "Bajo tu sombra".
        v.findViewById(R.id.btnsiguiente).performClick();
        assertTrue(pagina(v).contains("Bajo tu som"));
        assertEquals("Bajo tu sombra", ((TextView) v.findViewById(R.id.tvtitulobaner)).getText().toString());
        // siguiente en la ultima del artista deja la que se ve, y escuchar toca su video
        v.findViewById(R.id.btnsiguiente).performClick();
        assertEquals("Bajo tu sombra", ((TextView) v.findViewById(R.id.tvtitulobaner)).getText().toString());
        // Listening loads an embed page for the song's video id into the separate
        // youtube_player_view WebView.
        shadowOf(v).clickMenuItem(R.id.menu_escuchar);
        assertTrue(shadowOf((WebView) v.findViewById(R.id.youtube_player_view))
                .getLastLoadDataWithBaseURL().data.contains("embed/YU6JJzIQFWJ\""));
        // y anterior vuelve a la de antes de la que se ve
        v.findViewById(R.id.btnanterior).performClick();
        // Previous from "Bajo tu sombra" lands on "Alzad la voz".
        assertEquals("Alzad la voz", ((TextView) v.findViewById(R.id.tvtitulobaner)).getText().toString());
    }

    /** Subir/bajar tono y cambiar el nombre de los acordes mandan al WebView las tablas correctas. */
    @Test
    public void transportarYTraducirAcordes() {
        VerCancion v = abrirDesdeListCanciones("Daniel Olmedo", 0);
        // Daniel Olmedo's first song uses solfège names, and these appear with class chord1;
        // letter names such as C or Am appear with class chord0.
        assertTrue(pagina(v).contains("<span class='chord1'>DO</span>"));

        v.findViewById(R.id.btnsubirtono).performClick();
        String subir = ultimaUrl(v);
        assertTrue(subir.startsWith("javascript:"));
        // A# sube a B (no a C) y LA# a SI
        assertTrue(subir.contains("'G#','A','A#','B'];"));
        assertTrue(subir.contains("'SOL#','LA','LA#','SI'];"));
        // One script carries both name tables and updates both chord classes, so a page mixing
        // notations is transposed in one call.
        assertTrue(subir.contains("$('.chord0')") && subir.contains("$('.chord1')"));

        v.findViewById(R.id.btnbajartono).performClick();
        // The transpose-down script is recognised by this indexOf lookup that starts at position
        // 1.
        assertTrue(ultimaUrl(v).contains("chords.indexOf(match[0],1)"));

        // The translate item toggles: the first click turns letter names into lowercase solfège (C
        // to "do"), and the second click turns them back ("do" to C).
        shadowOf(v).clickMenuItem(R.id.menu_traducir);
        assertTrue(ultimaUrl(v).contains("replace(/C/g,  \"do\")"));
        shadowOf(v).clickMenuItem(R.id.menu_traducir);
        assertTrue(ultimaUrl(v).contains("replace(/do/g,\"C\")"));
    }

    /** Tamano de texto, color de acordes del tema y modo nocturno llegan al WebView. */
    @Test
    public void tamanoYColorDeLosAjustes() {
        Context c = RuntimeEnvironment.getApplication();
        // Text size 120 stored under "Num tamano" in Apppretamano must reach the WebView as a text
        // zoom of 120.
        c.getSharedPreferences("Apppretamano", Context.MODE_PRIVATE).edit().putInt("Num tamano", 120).commit();
        // THEME = 2 in VALUES selects AppTheme2, whose chord colour '#d32f2f' is checked after the
        // page finishes.
        c.getSharedPreferences("VALUES", Context.MODE_PRIVATE).edit().putInt("THEME", 2).commit();
        VerCancion v = abrirDesdeListCanciones("Coro Nueva Esperanza", 0);
        WebView w = letra(v);
        assertEquals(120, w.getSettings().getTextZoom());
        assertEquals(R.style.AppTheme2, (int) shadowOf(v).callGetThemeResId());
        // Robolectric does not load the page, so onPageFinished is called by hand; that is where
        // the chord colour script gets sent.
        shadowOf(w).getWebViewClient().onPageFinished(w, "file:///android_asset/");
        assertTrue(ultimaUrl(v).contains("'#d32f2f'"));

        // A second screen is opened after NightMode is set, and it must use darktheme and the
        // chord colour '#aea419' instead.
        c.getSharedPreferences("filename", Context.MODE_PRIVATE).edit().putBoolean("NightMode", true).commit();
        VerCancion n = abrirDesdeListCanciones("Coro Nueva Esperanza", 0);
        assertEquals(R.style.darktheme, (int) shadowOf(n).callGetThemeResId());
        shadowOf(letra(n)).getWebViewClient().onPageFinished(letra(n), "file:///android_asset/");
        assertTrue(ultimaUrl(n).contains("'#aea419'"));
    }

    /** Desplazar a la velocidad guardada, escuchar el video de la cancion e imprimir su WebView. */
    @Test
    public void desplazarEscucharEImprimir() {
        // The saved scroll speed 15 is expected to start an interval of 20 ms when scrolling is
        // turned on; the test checks only the pair and does not derive it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Appprevelocidad", Context.MODE_PRIVATE)
                .edit().putInt("velocidad", 15).commit();
        VerCancion v = abrirDesdeListCanciones("Coro Nueva Esperanza", 0);
        shadowOf(v).clickMenuItem(R.id.menu_desplazar);
        assertTrue(ultimaUrl(v).contains("},20);"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.linearvelocidad).getVisibility());
        // cambiar la velocidad para el desplazamiento que corre y lo arranca a la nueva
        final List<String> cargadas = new ArrayList<>();
        // From here on, the replaced client records each URL the WebView starts loading, so the
        // three entries checked below are the scripts sent by the replayed load, the speed change
        // and the play button, in that order.
        letra(v).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                cargadas.add(url);
            }
        });
        shadowOf(letra(v)).performSuccessfulPageLoadClientCallbacks();
        SeekBar velocidad = v.findViewById(R.id.seekbar);
        velocidad.setProgress(5);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand,
        // as a finger leaving the bar would; the asserted restart uses 300 ms for progress 5.
        shadowOf(velocidad).getOnSeekBarChangeListener().onStopTrackingTouch(velocidad);
        v.findViewById(R.id.btnplaydes).performClick();
        idle();
        assertEquals(3, cargadas.size());
        assertTrue(cargadas.get(0).contains("clearInterval(window.autoScroll)"));
        assertTrue(cargadas.get(1).contains("},300);"));
        assertTrue(cargadas.get(2).contains("clearInterval(window.autoScroll)"));

        v.findViewById(R.id.btnsiguiente).performClick();
        shadowOf(v).clickMenuItem(R.id.menu_escuchar);
        WebView video = v.findViewById(R.id.youtube_player_view);
        // After Next, listening must play the video of the song now shown (PZoXt8NMt1t), not the
        // one first opened.
        assertTrue(shadowOf(video).getLastLoadDataWithBaseURL().data.contains("youtube.com/embed/PZoXt8NMt1t\""));
        assertEquals(View.VISIBLE, v.findViewById(R.id.contentvideo).getVisibility());

        // Imprimir recibe el WebView de la pantalla (con null fallaria aqui)
        shadowOf(v).clickMenuItem(R.id.menu_imprimir);
    }

    /** Guarda dos canciones nuevas y abre la de la fila indicada desde la pestana de canciones nuevas. */
    private static VerCancionNueva abrirCancionNueva(int fila) {
        ConsultasCancionesNuevas nuevas = new ConsultasCancionesNuevas(RuntimeEnvironment.getApplication());
        // Two songs with ids 101 and 102 are stored: each with lyrics in {chord} markup, tone "0"
        // or "1", artist, video id and user name.
        nuevas.guardarCanciones(101, "Luz nueva", "{Am}Luz que {E}brilla", "0", "Coro Nueva Esperanza",
                "vidA", 1, 1, "ana");
        nuevas.guardarCanciones(102, "Salmo nuevo", "{RE}Cantad al {LA#}Señor", "1", "Grupo Manantial",
                "vidB", 1, 1, "luis");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Selects the nav item with id 4; the nav bar then calls its ShowListener, which is how
        // MainActivity switches to the new-songs tab before a row is tapped.
        m.<com.etebarian.meowbottomnavigation.MeowBottomNavigation>findViewById(R.id.bnv_Main).show(4, true);
        idle();
        return tocarFila(m, fila, VerCancionNueva.class);
    }

    /** J6 en VerCancionNueva: acordes, siguiente por id, escuchar la cancion que se ve y ajustes de ida y vuelta. */
    @Test
    public void verCancionNuevaSiguientePorIdYAjustesVuelven() {
        // Row 1 opens the song with the Am chord, song 101; Next then moves by id to 102, whose
        // LA# chord carries class chord1.
        VerCancionNueva v = abrirCancionNueva(1);
        assertTrue(pagina(v).contains("<span class='chord0'>Am</span>"));
        v.findViewById(R.id.btnsiguiente).performClick();
        assertTrue(pagina(v).contains("<span class='chord1'>LA#</span>"));
        shadowOf(v).clickMenuItem(R.id.menu_escuchar);
        WebView video = v.findViewById(R.id.youtube_player_view);
        assertTrue(shadowOf(video).getLastLoadDataWithBaseURL().data.contains("embed/vidB\""));

        shadowOf(v).clickMenuItem(R.id.menu_config);
        Intent c = shadowOf(v).getNextStartedActivity();
        // Configuraciones learns from "proveniencia" which screen opened it; pressing back must
        // then start VerCancionNueva again.
        assertEquals("CancionesNuevas", c.getStringExtra("proveniencia"));
        Configuraciones conf = Robolectric.buildActivity(Configuraciones.class, c).setup().get();
        conf.onBackPressed();
        Intent vuelta = shadowOf(conf).getNextStartedActivity();
        assertEquals(VerCancionNueva.class.getName(), vuelta.getComponent().getClassName());
        VerCancionNueva otra = Robolectric.buildActivity(VerCancionNueva.class, vuelta).setup().get();
        // The Intent sent back from the settings still identifies song 102: its lyrics and its
        // video vidB reappear on the rebuilt screen.
        assertTrue(pagina(otra).contains("Cantad al "));
        shadowOf(otra).clickMenuItem(R.id.menu_escuchar);
        assertTrue(shadowOf((WebView) otra.findViewById(R.id.youtube_player_view))
                .getLastLoadDataWithBaseURL().data.contains("embed/vidB\""));
    }

    private static void elegirRepertorio(Activity a) {
        // Opens the repertoire dialog and ticks the first radio button, that is, the first saved
        // repertoire.
        shadowOf(a).clickMenuItem(R.id.menu_repertorio);
        RadioGroup grupo = ShadowDialog.getLatestDialog().findViewById(R.id.radioGroupListaRepertorio);
        grupo.getChildAt(0).performClick();
    }

    /** J12: la cancion que se ve entra una sola vez en el repertorio elegido, desde VerCancion y VerCancionNueva. */
    @Test
    public void agregarCancionAlRepertorio() {
        VerCancion sinRepertorio = abrirDesdeListCanciones("Coro Nueva Esperanza", 0);
        shadowOf(sinRepertorio).clickMenuItem(R.id.menu_repertorio);
        View crear = ShadowDialog.getLatestDialog().findViewById(R.id.btnCrearRepertorio);
        // With no repertoire saved, the dialog shows the create button, which must lead to
        // RepertorioActivity.
        assertEquals(View.VISIBLE, crear.getVisibility());
        crear.performClick();
        assertEquals(RepertorioActivity.class.getName(),
                shadowOf(sinRepertorio).getNextStartedActivity().getComponent().getClassName());

        // The new repertoire id is returned as a long and narrowed to int for the queries below.
        int rep = (int) new ConsultasRepertorio(RuntimeEnvironment.getApplication()).insertarRepertorio("Domingo", 1L);
        VerCancion v = abrirDesdeListCanciones("Coro Nueva Esperanza", 0);
        v.findViewById(R.id.btnsiguiente).performClick();
        elegirRepertorio(v);
        // Choosing the same repertoire twice for the same song must still leave one row, which the
        // size of 2 below confirms.
        elegirRepertorio(v);
        VerCancionNueva n = abrirCancionNueva(1);
        n.findViewById(R.id.btnsiguiente).performClick();
        // siguiente sin cancion con ese id deja la que se ve, y es la que entra
        n.findViewById(R.id.btnsiguiente).performClick();
        elegirRepertorio(n);

        ConsultasHimnosRepertorio himnos = new ConsultasHimnosRepertorio(RuntimeEnvironment.getApplication());
        assertTrue(himnos.consultarSiExiste(2, rep) && himnos.consultarSiExiste(102, rep));
        ArrayList<HimnosRepertorio> filas = himnos.consultarLista(rep);
        assertEquals(2, filas.size());
        assertEquals("Alzad la voz", filas.get(0).getTitulo());
        assertEquals("Coro Nueva Esperanza", filas.get(0).getAutor());
        assertEquals("Salmo nuevo", filas.get(1).getTitulo());
        // The stored row keeps the raw lyrics with {chord} markup, plus the tone and video id
        // given when the song was saved.
        assertEquals("{RE}Cantad al {LA#}Señor", filas.get(1).getHimno());
        assertEquals("1", filas.get(1).getTono());
        assertEquals("vidB", filas.get(1).getUrl());
    }
}
