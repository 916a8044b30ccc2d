/*
 * Drives the new-songs tab end to end under Robolectric. A helper launches the songs server as a
 * separate JVM running a single source file, reads its port from the first stdout line, and
 * publishes the API base URL in the system property cancionero.api. Tests seed the local table,
 * open the fourth bottom tab, press refresh and poll until the finish toast appears, then lay out
 * the RecyclerView to read its rows. The @After hook kills any server and clears the property.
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCancionesNuevas;
import com.dormezo.cancionerocristiano.fragments.CancionesNuevasFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/**
 * J7: the new songs tab. The songs API is the stand-in server in stubs/songs-api, started here as a
 * child process on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public class CancionesNuevasTest {

    private Process servidor;

    @After
    public void detenerServidor() throws Exception {
        if (servidor != null) {
            servidor.destroy();
            // Waits for the process to exit so its port and pipes are released before the next
            // test.
            servidor.waitFor();
            servidor = null;
        }
        System.clearProperty("cancionero.api");
    }

    /** Starts the stand-in with canciones.json and points the app at it. */
    private void arrancarServidor() throws Exception {
        // Uses the java executable of the running test JVM rather than whichever one is on the
        // PATH.
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        servidor = new ProcessBuilder(java, "stubs/songs-api/ServidorCanciones.java", "0",
                "stubs/songs-api/canciones.json").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // readLine waits until the server prints its first line or closes its output; in the
        // second case it returns null and the assertion fails.
        String linea = new BufferedReader(new InputStreamReader(servidor.getInputStream())).readLine();
        assertTrue(linea, linea != null && linea.startsWith("PUERTO "));
        System.setProperty("cancionero.api",
                "http://127.0.0.1:" + linea.substring(7).trim() + "/apicanciones/");
    }

    /** MainActivity with the fourth tab (new songs) shown. */
    private MainActivity abrirPestana() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup barra = main.findViewById(R.id.bnv_Main);
        // Child 3 of the bottom bar is the fourth tab. Idling lets the fragment transaction commit
        // before the fragment is looked up.
        barra.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView)
                instanceof CancionesNuevasFragment);
        return main;
    }

    private RecyclerView lista(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.lvcanciones);
        // Without an exact measure and layout the RecyclerView has no children, and getChildAt
        // would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private String titulo(RecyclerView rv, int i) {
        // i counts laid-out child views, which equals the adapter position only while the list is
        // scrolled to the top.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tvTitulo)).getText().toString();
    }

    /** Refreshes as the user does and waits (bounded) for Sincronizar to finish and reread. */
    private void actualizar(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.btnActualizar).performClick();
        String fin = main.getString(R.string.finalizado);
        // The result arrives asynchronously, so the loop idles the main looper every 50 ms to
        // deliver callbacks, for at most 20 seconds.
        long limite = System.currentTimeMillis() + 20_000;
        while (!fin.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < limite) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fin, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actualizarDescargaLasCancionesYAbreLaElegida() throws Exception {
        arrancarServidor();
        // A stale copy of song 101 from an earlier download: the refresh must update it, not add it twice
        new ConsultasCancionesNuevas(RuntimeEnvironment.getApplication())
                .guardarCanciones(101, "Título viejo", "{G}viejo", "0", "Coro Renacer", "x", 1, 1, "admin");
        MainActivity main = abrirPestana();
        assertEquals(1, lista(main).getAdapter().getItemCount());

        actualizar(main);

        RecyclerView rv = lista(main);
        // Five rows means the download's songs with 101 counted once; a duplicate insert would
        // give one row more.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("Semilla pequeña", titulo(rv, 0));
        assertEquals("Amanecer de gracia", titulo(rv, 4));
        assertEquals("Por colaborador",
                ((TextView) rv.getChildAt(0).findViewById(R.id.tvUsuario)).getText().toString());

        // Clicking the first row must start VerCancionNueva with that row's id, 105, as the "id"
        // extra.
        rv.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VerCancionNueva.class.getName(), intent.getComponent().getClassName());
        assertEquals(105, intent.getIntExtra("id", 0));
        VerCancionNueva ver = Robolectric.buildActivity(VerCancionNueva.class, intent).setup().get();
        assertEquals("Semilla pequeña", ((TextView) ver.findViewById(R.id.tvtitulobaner)).getText().toString());
        assertEquals("Ministerio Siembra", ((TextView) ver.findViewById(R.id.tvsubtitulobaner)).getText().toString());
        String html = shadowOf((WebView) ver.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The rendered HTML must turn the leading chord E into a bold span of class chord0, placed
        // before the lyric text.
        assertTrue(html, html.contains("<b><span class='chord0'>E</span></b>Una semilla pe"));
    }

    @Test
    public void buscarFiltraAlEnviarEInfoMuestraElMensaje() {
        ConsultasCancionesNuevas consultas =
                new ConsultasCancionesNuevas(RuntimeEnvironment.getApplication());
        // Seeds three songs directly, with no server. Songs 1 and 3 share the artist Ministerio
        // Siembra, and only song 2's lyrics contain tormenta.
        consultas.guardarCanciones(1, "Mesa de hermanos", "{DO}Hay pan", "1", "Ministerio Siembra", "a", 1, 1, "admin");
        consultas.guardarCanciones(2, "Puerto seguro", "{RE}En la tormenta", "1", "Hermanas Luz", "b", 1, 1, "admin");
        consultas.guardarCanciones(3, "Semilla pequeña", "{E}Una semilla", "0", "Ministerio Siembra", "c", 1, 0, "ana");
        MainActivity main = abrirPestana();
        assertEquals(3, lista(main).getAdapter().getItemCount());

        SearchView svSearch = main.findViewById(R.id.svSearch);
        svSearch.setQuery("siembra", false);
        // Typing without submitting leaves the list unfiltered; the filter runs only on submit.
        assertEquals(3, lista(main).getAdapter().getItemCount());
        svSearch.setQuery("siembra", true);
        RecyclerView rv = lista(main);
        // Lowercase "siembra" matches the artist Ministerio Siembra, so matching ignores case and
        // covers the artist; songs 1 and 3 remain.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Mesa de hermanos", titulo(rv, 0));
        svSearch.setQuery("tormenta", true);
        rv = lista(main);
        // tormenta appears only in song 2's lyrics, so the search also reads the song text.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Puerto seguro", titulo(rv, 0));

        main.findViewById(R.id.btnInfo).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.card_enviar_mensaje).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void sinConexionAvisaYLaListaQuedaIgual() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket right away leaves nothing
        // listening there, so the refresh's connection is refused.
        ServerSocket libre = new ServerSocket(0);
        int puerto = libre.getLocalPort();
        libre.close();
        System.setProperty("cancionero.api", "http://127.0.0.1:" + puerto + "/apicanciones/");
        new ConsultasCancionesNuevas(RuntimeEnvironment.getApplication())
                .guardarCanciones(7, "Puerto seguro", "{RE}En la tormenta", "1", "Hermanas Luz", "b", 1, 1, "admin");
        MainActivity main = abrirPestana();

        actualizar(main);
        // showedToast checks every toast shown during the test, not only the latest, which is the
        // finish toast that actualizar waited for.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.no_internet)));

        RecyclerView rv = lista(main);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Puerto seguro", titulo(rv, 0));
    }
}
