/*
 * Robolectric tests that drive four screens (ListaGeneral, Acordes, VerBiografia and
 * VerNotificacion) through their views and check what each shows and which Intent it starts. Each
 * test builds an activity, idles the main looper so queued work runs, then reads views, the HTML
 * last handed to a WebView, or the next started activity. Hand-offs are checked from both ends:
 * the Intent captured from the caller is used to build the receiving screen. The Firebase session
 * and database root are reset before every test, so data seeded by one test does not reach
 * another.
 */
package com.dormezo.cancionerocristiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * J17 (ListaGeneral, Acordes: screens nothing routes to, started as the host starts them) and J18
 * (VerBiografia and VerNotificacion, opened by their callers ArtistasAdapter and
 * ListaNotificaciones).
 */
@RunWith(RobolectricTestRunner.class)
public class PantallasAntiguasTest {

    /**
     * Runs before every test: signs out, removes the whole database tree, then idles so callbacks
     * queued by both calls run before the test body starts.
     */
    @Before
    public void limpiarNube() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().removeValue();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException when the view is not a TextView, which fails the test at that
     * point.
     */
    private static String texto(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * A RecyclerView creates its child rows only after measure and layout, so without this
     * getChildAt(0) would return null; the fixed 1080x1920 size leaves room for the first rows.
     */
    private static void acomodar(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listaGeneralMuestraBuscaYAbreLaCancion() {
        ListaGeneral lg = Robolectric.buildActivity(ListaGeneral.class).setup().get();
        // Lets work posted during setup finish so the list and the banner hold the loaded songs
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The banner is the song count, a space and the canciones string, which is "14 " plus that
        // text for the 14 songs.
        assertEquals("14 " + lg.getString(R.string.canciones), texto(lg.findViewById(R.id.tvtitulobaner)));
        ListView lista = lg.findViewById(R.id.lvcanciones);
        assertEquals(14, lista.getAdapter().getCount());
        // Items are plain "title - artist" strings, so the first and last of the 14 entries pin
        // the list order.
        assertEquals("Agua viva - Grupo Manantial", lista.getAdapter().getItem(0));
        assertEquals("Vengo a ti - Banda Luz del Alba", lista.getAdapter().getItem(13));

        Toolbar toolbar = lg.findViewById(R.id.toolbar);
        // The search box is the action view of the toolbar's search item; setQuery with submit
        // true applies the filter at once.
        SearchView buscar = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        buscar.setQuery("olmedo", true);
        assertEquals(2, lista.getAdapter().getCount());
        // The filtered entry starts with a space, and the assertion expects that exact text.
        assertEquals(" Caminaré contigo - Daniel Olmedo", lista.getAdapter().getItem(0));

        // Clicks position 1 of the filtered list; the Intent carries id 5, so the id extra is not
        // the list position.
        lista.performItemClick(null, 1, 1);
        Intent intent = shadowOf(lg).getNextStartedActivity();
        assertEquals(VerCancion.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("id", 0));
        assertEquals("Daniel Olmedo", intent.getStringExtra("artista"));
        // Building VerCancion from the captured Intent checks that the extras ListaGeneral sends
        // are enough for the song screen.
        VerCancion ver = Robolectric.buildActivity(VerCancion.class, intent).setup().get();
        assertEquals("Tu palabra es luz", texto(ver.findViewById(R.id.tvtitulobaner)));
        assertEquals("Daniel Olmedo", texto(ver.findViewById(R.id.tvsubtitulobaner)));

        // Back does not simply close the screen: it starts MainActivity and finishes this one.
        lg.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(lg).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lg.isFinishing());
    }

    /** The note names marked (labelled) on the strip the WebView was last given. */
    private static List<String> teclasMarcadas(ShadowWebView.LoadDataWithBaseURL pagina) {
        List<String> notas = new ArrayList<>();
        // Group 1 is the key colour, group 2 the marking class and group 3 the label, so
        // class="white active"><span>C</span> yields "C". The \b after active fails inside
        // active_negra because '_' is a word character, so the alternation then tries
        // active_negra.
        Matcher m = Pattern.compile("class=\"(white|black)[^\"]*\\b(active|active_negra)\\b[^\"]*\"><span>([^<]*)</span>")
                .matcher(pagina.data);
        while (m.find()) {
            // A white key must carry "active" and a black key "active_negra"; a mismatch fails the
            // test here rather than being skipped.
            assertEquals(m.group(1).equals("white") ? "active" : "active_negra", m.group(2));
            notas.add(m.group(3));
        }
        return notas;
    }

    private static String asset(Acordes a, String ruta) throws Exception {
        try (InputStream in = a.getAssets().open(ruta)) {
            // The \A delimiter makes next() return the whole stream as one token; an empty asset
            // would throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void acordesMarcaLasTeclasDelAcordeElegido() throws Exception {
        // Before any card is touched, the page marks the C major triad.
        Acordes a = Robolectric.buildActivity(Acordes.class).setup().get();
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webview));
        ShadowWebView.LoadDataWithBaseURL pagina = web.getLastLoadDataWithBaseURL();
        // Relative href and src in the page resolve against this base URL, which is why the
        // stylesheet and script are then read from AcordesPiano.
        assertEquals("file:///android_asset/AcordesPiano/", pagina.baseUrl);
        assertEquals(List.of("C", "E", "G"), teclasMarcadas(pagina));
        // the page's stylesheet and script are assets beside the base URL
        assertTrue(pagina.data.contains("href=\"estilos.css\"") && pagina.data.contains("src=\"funciones.js\""));
        assertTrue(asset(a, "AcordesPiano/estilos.css").contains(".black.active_negra"));
        assertTrue(asset(a, "AcordesPiano/funciones.js").contains("function jsNota("));

        // Each card opens a dialog of chord variants. Clicking a variant closes the dialog and
        // reloads the strip, so the last loaded page becomes D, F, A.
        a.findViewById(R.id.card_d).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("REm -> Dm", texto(d.findViewById(R.id.nota2)));
        d.findViewById(R.id.nota2).performClick();
        assertFalse(d.isShowing());
        assertEquals(List.of("D", "F", "A"), teclasMarcadas(web.getLastLoadDataWithBaseURL()));

        // On the F card, nota4 gives the sharp triad F#, A, C#.
        a.findViewById(R.id.card_f).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.nota4).performClick();
        assertEquals(List.of("F#", "A", "C#"), teclasMarcadas(web.getLastLoadDataWithBaseURL()));

        // B has no sharp: those rows are hidden; its seventh adds A
        a.findViewById(R.id.card_b).performClick();
        // Each card click shows a new dialog, so the latest one has to be fetched again.
        d = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, d.findViewById(R.id.nota3).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.nota4).getVisibility());
        d.findViewById(R.id.nota5).performClick();
        assertEquals(List.of("B", "D#", "F#", "A"), teclasMarcadas(web.getLastLoadDataWithBaseURL()));
    }

    @Test
    public void biografiaAbreConLoQueEnviaLaTarjetaDelArtista() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grilla = main.findViewById(R.id.reciclador);
        // Lays out the artist grid so its first card exists as a child view.
        acomodar(grilla);
        View tarjeta = grilla.getChildAt(0);
        assertEquals("Banda Luz del Alba", texto(tarjeta.findViewById(R.id.tvTitulo)));
        // The biography link opens a dialog; its page link is what starts VerBiografia.
        tarjeta.findViewById(R.id.tx_biografia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtpaginabiografia).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VerBiografia.class.getName(), intent.getComponent().getClassName());
        VerBiografia bio = Robolectric.buildActivity(VerBiografia.class, intent).setup().get();
        // The banner joins the biografi_de string and the artist name with a space, while the
        // action bar title is the name alone.
        assertEquals(bio.getString(R.string.biografi_de) + " Banda Luz del Alba",
                texto(bio.findViewById(R.id.tvtitulobaner)));
        assertEquals("Banda Luz del Alba", bio.getSupportActionBar().getTitle().toString());
        assertTrue(texto(bio.findViewById(R.id.txt_biografia)).startsWith("Banda Luz del Alba es un grupo juvenil"));
    }

    @Test
    public void notificacionAbreConLoQueEnviaLaLista() {
        // Seeds one notification with four fields under Notificaciones before the list screen
        // opens, then idles so the writes land first.
        DatabaseReference n = FirebaseDatabase.getInstance().getReference("Notificaciones").child("n1");
        n.child("fecha").setValue("12/5/2024");
        n.child("titulo").setValue("Ensayo general");
        n.child("descripcion").setValue("Coro de jóvenes");
        n.child("cuerpo").setValue("<b>Sábado</b> a las 7");
        shadowOf(Looper.getMainLooper()).idle();

        ListaNotificaciones lista = Robolectric.buildActivity(ListaNotificaciones.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = lista.findViewById(R.id.lvcanciones);
        acomodar(rv);
        // Tapping the first laid-out row starts VerNotificacion with that notification's data.
        rv.getChildAt(0).performClick();

        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(VerNotificacion.class.getName(), intent.getComponent().getClassName());
        VerNotificacion ver = Robolectric.buildActivity(VerNotificacion.class, intent).setup().get();
        // The title goes to the banner and descripcion to the subtitle.
        assertEquals("Ensayo general", texto(ver.findViewById(R.id.tvtitulobaner)));
        assertEquals("Coro de jóvenes", texto(ver.findViewById(R.id.tvsubtitulobaner)));
        ShadowWebView.LoadDataWithBaseURL pagina =
                shadowOf((WebView) ver.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", pagina.baseUrl);
        // cuerpo is inserted into the page as markup inside the cuerpo_noti div, so its bold tag
        // survives; passing the page as the message shows the full HTML on failure.
        assertTrue(pagina.data, pagina.data.contains("<div class='cuerpo_noti'><b>Sábado</b> a las 7</div>"));
        assertTrue(pagina.data.contains("href='style.css'"));
    }
}
