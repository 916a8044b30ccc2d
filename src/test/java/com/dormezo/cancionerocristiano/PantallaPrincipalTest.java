/*
 * Robolectric tests that use MainActivity's bottom-navigation tabs as a user would, and check them
 * against the app's bundled local song catalogue (five artists and fourteen songs in these
 * assertions). setUp clears the Firebase session and data, makes AsyncTask run on the calling
 * thread, and builds a fresh MainActivity in principal, which every helper works on. pestana
 * selects a tab and returns the fragment now in the container, buscar types into the shared search
 * view, fila forces layout and returns one row, and siguiente consumes and checks the next
 * launched Intent. The last test calls the query classes directly to check that repeated calls do
 * not pile up rows.
 */
package com.dormezo.cancionerocristiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistasFavoritos;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCanciones;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCancionesNuevas;
import com.dormezo.cancionerocristiano.fragments.ArtistasFavoritosFragment;
import com.dormezo.cancionerocristiano.fragments.ArtistasFragment;
import com.dormezo.cancionerocristiano.fragments.BuscarCancionFragment;
import com.dormezo.cancionerocristiano.fragments.CancionesNuevasFragment;
import com.dormezo.cancionerocristiano.fragments.FavoritosFragment;
import com.dormezo.cancionerocristiano.fragments.MasOpcionesFragment;
import com.dormezo.cancionerocristiano.fragments.PaginasFragment;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * La pantalla principal y sus pestañas de artistas, artistas favoritos, búsqueda y más opciones,
 * manejadas desde MainActivity como lo hace el usuario.
 */
@RunWith(RobolectricTestRunner.class)
public class PantallaPrincipalTest {

    /**
     * Rebuilt in setUp for every test; j1 replaces it again to pick up a saved theme.
     */
    private MainActivity principal;

    @Before
    public void setUp() {
        // Clears the session and every database node, so tabs that read the cloud start empty.
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().removeValue();
        // Las listas se cargan con AsyncTask: se ejecutan en el hilo de la prueba.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        idle();
        // Built only after the executor override, so lists loaded during creation are filled at
        // once.
        principal = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Los filtros de los adaptadores trabajan en su hilo "Filter" y publican en el principal.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only live threads named "Filter" are drained; filtering results are published from
            // them to the main looper.
            if (looper.getThread().getName().equals("Filter") && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        // The main looper is drained last, so results the filter threads posted are applied before
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment pestana(int id) {
        // Tab ids run from 1 to 6, in the order listed in j1's fragmentos array.
        MeowBottomNavigation bnv = principal.findViewById(R.id.bnv_Main);
        // show(id, true) selects the tab as a tap would, which swaps the fragment in
        // fragmentContainerView.
        bnv.show(id, true);
        idle();
        return principal.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    private void buscar(String texto, boolean enviar) {
        SearchView svSearch = principal.findViewById(R.id.svSearch);
        // With enviar true the query is submitted, while false only changes the text; the artist
        // grids filter on text change, and the song list is searched on submit in these tests.
        svSearch.setQuery(texto, enviar);
        idle();
    }

    private static View fila(RecyclerView lista, int posicion) {
        // Scrolling first lets layout create the holder for a position beyond the visible rows.
        lista.scrollToPosition(posicion);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, which
        // would fail here.
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    private Intent siguiente(Activity activity, Class<?> esperada) {
        // Null means nothing was launched, which fails the next assertion.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(esperada.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void j1_cabeceraPestanasYConfiguraciones() {
        // el tema guardado (color 2) tiñe la barra de estado, que queda oculta
        principal.getSharedPreferences("VALUES", 0).edit().putInt("THEME", 2).commit();
        // A new activity is needed because the saved theme is read when MainActivity is created.
        principal = Robolectric.buildActivity(MainActivity.class).setup().get();
        View barra = principal.findViewById(R.id.statusBar);
        assertEquals(View.GONE, barra.getVisibility());
        // Theme 2 is applied as the colorPrimaryDark2 background of the hidden status bar.
        assertEquals(principal.getColor(R.color.colorPrimaryDark2), ((ColorDrawable) barra.getBackground()).getColor());

        // el banner queda puesto y visible
        ViewGroup banner = principal.findViewById(R.id.adViewBottom);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());

        Class<?>[] fragmentos = {ArtistasFragment.class, ArtistasFavoritosFragment.class,
                BuscarCancionFragment.class, CancionesNuevasFragment.class, FavoritosFragment.class,
                MasOpcionesFragment.class};
        // cada pestaña pone su cabecera: info y actualizar solo en canciones nuevas, sin búsqueda en más opciones
        for (int id = 6; id >= 1; id--) {
            // Tabs are visited from 6 down to 1, and each must load the fragment class at index id
            // - 1.
            assertEquals(fragmentos[id - 1], pestana(id).getClass());
            // Only the new-songs tab (4) shows the info and refresh buttons, and only more options
            // (6) hides the search.
            assertEquals(id == 4 ? View.VISIBLE : View.GONE, principal.findViewById(R.id.btnInfo).getVisibility());
            assertEquals(id == 4 ? View.VISIBLE : View.GONE, principal.findViewById(R.id.btnActualizar).getVisibility());
            assertEquals(id == 6 ? View.GONE : View.VISIBLE, principal.findViewById(R.id.svSearch).getVisibility());
        }

        principal.findViewById(R.id.btnMenu).performClick();
        // The menu button opens Configuraciones, marks the origin as "Principal" and finishes
        // MainActivity.
        Intent intent = siguiente(principal, Configuraciones.class);
        assertEquals("Principal", intent.getStringExtra("proveniencia"));
        assertTrue(principal.isFinishing());

        Configuraciones configuraciones = Robolectric.buildActivity(Configuraciones.class, intent).setup().get();
        // Back from Configuraciones restarts MainActivity and finishes itself.
        configuraciones.onBackPressed();
        siguiente(configuraciones, MainActivity.class);
        assertTrue(configuraciones.isFinishing());
    }

    @Test
    public void j2_artistas() {
        RecyclerView grid = pestana(1).getView().findViewById(R.id.reciclador);
        // The catalogue has five artists, and the first row is the one first in alphabetical
        // order.
        assertEquals(5, grid.getAdapter().getItemCount());
        View primera = fila(grid, 0);
        assertEquals("Banda Luz del Alba", texto(primera, R.id.tvTitulo));
        assertEquals("3 canciones", texto(primera, R.id.visitas));

        // A lowercase text change, not submitted, already filters the grid down to one artist.
        buscar("olmedo", false);
        assertEquals(1, grid.getAdapter().getItemCount());
        View olmedo = fila(grid, 0);
        assertEquals("Daniel Olmedo", texto(olmedo, R.id.tvTitulo));

        // Tapping the row opens that artist's song list, with the name passed as "nombre".
        olmedo.performClick();
        Intent lista = siguiente(principal, ListCanciones.class);
        assertEquals("Daniel Olmedo", lista.getStringExtra("nombre"));

        olmedo.findViewById(R.id.tx_biografia).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // The dialog's link closes the dialog and launches VerBiografia for the same artist.
        dialogo.findViewById(R.id.txtpaginabiografia).performClick();
        assertFalse(dialogo.isShowing());
        VerBiografia biografia = Robolectric.buildActivity(VerBiografia.class,
                siguiente(principal, VerBiografia.class)).setup().get();
        assertEquals("Biografía de Daniel Olmedo", texto(biografia.getWindow().getDecorView(), R.id.tvtitulobaner));
        assertTrue(texto(biografia.getWindow().getDecorView(), R.id.txt_biografia).startsWith("Daniel Olmedo es cantautor"));

        ConsultasArtistasFavoritos favoritos = new ConsultasArtistasFavoritos(principal);
        // The star toggles the artist in local favourites; the second tap on the re-laid row
        // removes it again.
        olmedo.findViewById(R.id.btnArtistaFavorito).performClick();
        assertTrue(favoritos.consultarSiExiste("Daniel Olmedo"));
        fila(grid, 0).findViewById(R.id.btnArtistaFavorito).performClick();
        assertFalse(favoritos.consultarSiExiste("Daniel Olmedo"));
    }

    @Test
    public void j3_artistasFavoritos() {
        // With no favourite artists, the tab shows its message.
        assertEquals(View.VISIBLE, pestana(2).getView().findViewById(R.id.mensaje).getVisibility());
        RecyclerView artistas = pestana(1).getView().findViewById(R.id.reciclador);
        // Rows 0 and 3 of the artist grid are marked as favourites.
        fila(artistas, 0).findViewById(R.id.btnArtistaFavorito).performClick();
        fila(artistas, 3).findViewById(R.id.btnArtistaFavorito).performClick();

        View vista = pestana(2).getView();
        assertEquals(View.GONE, vista.findViewById(R.id.mensaje).getVisibility());
        RecyclerView grid = vista.findViewById(R.id.reciclador);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Favourites are listed in the same alphabetical order as the artist grid.
        assertEquals("Banda Luz del Alba", texto(fila(grid, 0), R.id.tvTitulo));
        assertEquals("Grupo Manantial", texto(fila(grid, 1), R.id.tvTitulo));

        buscar("manantial", false);
        assertEquals(1, grid.getAdapter().getItemCount());
        fila(grid, 0).performClick();
        assertEquals("Grupo Manantial", siguiente(principal, ListCanciones.class).getStringExtra("nombre"));

        // Unstarring an artist in this tab drops it from the filtered grid once the looper is
        // drained.
        fila(grid, 0).findViewById(R.id.btnArtistaFavorito).performClick();
        idle();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertFalse(new ConsultasArtistasFavoritos(principal).consultarSiExiste("Grupo Manantial"));
    }

    @Test
    public void j5_buscarCancion() {
        View vista = pestana(3).getView();
        // The header counts artists and songs in the local catalogue.
        assertEquals("5 Cantantes", texto(vista, R.id.tvCantantes));
        assertEquals("14 Canciones", texto(vista, R.id.tvCanciones));
        RecyclerView lista = vista.findViewById(R.id.lvcanciones);
        assertEquals(14, lista.getAdapter().getItemCount());
        assertEquals("Agua viva", texto(fila(lista, 0), R.id.tvTitulo));

        // A submitted query leaves only the song whose title contains the word.
        buscar("palabra", true);
        assertEquals(1, lista.getAdapter().getItemCount());
        View cancion = fila(lista, 0);
        assertEquals("Tu palabra es luz", texto(cancion, R.id.tvTitulo));
        assertEquals("Daniel Olmedo", texto(cancion, R.id.tvartista));

        cancion.performClick();
        Intent intent = siguiente(principal, VerCancion.class);
        // The viewer receives the song's catalogue id in the "id" extra.
        assertEquals(5, intent.getIntExtra("id", 0));
        VerCancion ver = Robolectric.buildActivity(VerCancion.class, intent).setup().get();
        assertEquals("Tu palabra es luz", texto(ver.getWindow().getDecorView(), R.id.tvtitulobaner));
    }

    @Test
    public void j10_masOpciones() {
        RecyclerView lista = pestana(6).getView().findViewById(R.id.reciclador);
        assertEquals(View.GONE, principal.findViewById(R.id.svSearch).getVisibility());
        // Six entries: repertoire, pages, three websites and the chords app.
        assertEquals(6, lista.getAdapter().getItemCount());

        // Row 0 opens the repertoire screen.
        fila(lista, 0).performClick();
        siguiente(principal, RepertorioActivity.class);

        fila(lista, 1).performClick();
        ContenedorPaginasActivity paginas = Robolectric.buildActivity(ContenedorPaginasActivity.class,
                siguiente(principal, ContenedorPaginasActivity.class)).setup().get();
        idle();
        ViewPager pager = paginas.findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("notasyacordes.com", pager.getAdapter().getPageTitle(0));
        Fragment pagina = paginas.getSupportFragmentManager().getFragments().get(0);
        assertTrue(pagina instanceof PaginasFragment);
        WebView web = pagina.getView().findViewById(R.id.webview);
        assertEquals("https://notasyacordes.com/partituras-cristianas-para-teclado-pdf/", shadowOf(web).getLastLoadedUrl());

        String[] urls = {"https://acordes.lacuerda.net/", "https://www.cifraclub.com/", "https://lacuerda.net/Recursos/acordes/"};
        // Rows 2 to 4 each open WebViewActivity with their own URL in the "url" extra; only the
        // first is built and checked further.
        for (int i = 2; i <= 4; i++) {
            fila(lista, i).performClick();
            Intent intent = siguiente(principal, WebViewActivity.class);
            assertEquals(urls[i - 2], intent.getStringExtra("url"));
            if (i == 2) {
                WebViewActivity web2 = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
                assertEquals("Buscar en La Cuerda", texto(web2.getWindow().getDecorView(), R.id.tvtitulobaner));
                assertEquals(urls[0], shadowOf((WebView) web2.findViewById(R.id.webview)).getLastLoadedUrl());
            }
        }

        // la app de acordes no está instalada: el mensaje ofrece descargarla
        fila(lista, 5).performClick();
        // With the chords app not installed, row 5 launches nothing and shows a dialog instead.
        assertNull(shadowOf(principal).getNextStartedActivity());
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        // The download button opens the app's store page through ACTION_VIEW.
        dialogo.findViewById(R.id.btndescargar).performClick();
        Intent tienda = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dormezo.acordesmusicales", tienda.getDataString());
    }

    @Test
    public void masOpciones_laAppDeAcordesInstalada() throws Exception {
        ComponentName app = new ComponentName("com.dormezo.acordesmusicales", "com.dormezo.acordesmusicales.Inicio");
        // Registers the chords app's activity without a launcher filter, so it counts as installed
        // but cannot be started.
        shadowOf(principal.getPackageManager()).addActivityIfNotPresent(app);
        RecyclerView lista = pestana(6).getView().findViewById(R.id.reciclador);

        // instalada pero sin pantalla de inicio: solo el aviso
        fila(lista, 5).performClick();
        // Without a launch entry the screen only shows this toast.
        assertEquals("No se puede abrir la aplicación.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(principal).getNextStartedActivity());

        IntentFilter lanzador = new IntentFilter(Intent.ACTION_MAIN);
        lanzador.addCategory(Intent.CATEGORY_LAUNCHER);
        // Adding a MAIN/LAUNCHER filter gives the app a launch Intent, so row 5 now starts that
        // component and shows no dialog.
        shadowOf(principal.getPackageManager()).addIntentFilterForActivity(app, lanzador);
        fila(lista, 5).performClick();
        assertEquals(app, shadowOf(principal).getNextStartedActivity().getComponent());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void artistasFavoritos_elQuitadoNoVuelveAlBuscar() {
        RecyclerView artistas = pestana(1).getView().findViewById(R.id.reciclador);
        // Two artists are marked, then the first is removed from the favourites tab.
        fila(artistas, 0).findViewById(R.id.btnArtistaFavorito).performClick();
        fila(artistas, 1).findViewById(R.id.btnArtistaFavorito).performClick();

        RecyclerView grid = pestana(2).getView().findViewById(R.id.reciclador);
        fila(grid, 0).findViewById(R.id.btnArtistaFavorito).performClick();
        idle();
        // Searching and then clearing must rebuild from the updated favourites, so the removed
        // artist does not return.
        buscar("a", false);
        buscar("", false);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Coro Nueva Esperanza", texto(fila(grid, 0), R.id.tvTitulo));
    }

    @Test
    public void busquedas_sinRepetirYVaciaDevuelveTodo() {
        // artistas: buscar y borrar la búsqueda devuelve los cinco
        RecyclerView artistas = pestana(1).getView().findViewById(R.id.reciclador);
        // No artist matches, and an empty query restores all five.
        buscar("zzz", false);
        assertEquals(0, artistas.getAdapter().getItemCount());
        buscar("", false);
        assertEquals(5, artistas.getAdapter().getItemCount());

        // canciones: dos búsquedas seguidas no acumulan resultados; el artista también cuenta
        RecyclerView canciones = pestana(3).getView().findViewById(R.id.lvcanciones);
        // The same query submitted twice must give the same count; four songs match because the
        // artist name is searched too.
        buscar("manantial", true);
        assertEquals(4, canciones.getAdapter().getItemCount());
        buscar("manantial", true);
        assertEquals(4, canciones.getAdapter().getItemCount());
    }

    @Test
    public void consultas_laSegundaLlamadaTraeSoloSusFilas() {
        ConsultasCanciones canciones = new ConsultasCanciones(principal);
        // An earlier call is made first, so the following results show that calls do not add up
        // rows.
        canciones.consultarLista("Grupo Manantial");
        assertEquals(1, canciones.filtrarLista("paz", "Grupo Manantial").size());
        assertEquals(4, canciones.consultarListaOrdenada("Grupo Manantial").size());
        ConsultasArtistas artistas = new ConsultasArtistas(principal);
        artistas.consultarArtistas();
        // Calling consultarArtistas twice still gives five rows, not ten.
        assertEquals(5, artistas.consultarArtistas().size());
        ConsultasArtistasFavoritos favoritos = new ConsultasArtistasFavoritos(principal);
        // Saves one favourite artist; only the name matters to these checks.
        favoritos.guardarArtista(1, "", "Daniel Olmedo", "", "", "");
        favoritos.consultarArtistas();
        assertEquals(1, favoritos.consultarArtistas().size());
        ConsultasCancionesNuevas nuevas = new ConsultasCancionesNuevas(principal);
        // Two new songs are stored, so the second consultarLista must return two, and the filter
        // must find the one with the matching title.
        nuevas.guardarCanciones(100, "Paz", "{C}Paz", "0", "Marta Salcedo", "", 1, 1, "ana");
        nuevas.guardarCanciones(101, "Luz", "{G}Luz", "0", "Marta Salcedo", "", 1, 1, "ana");
        nuevas.consultarLista();
        assertEquals(2, nuevas.consultarLista().size());
        assertEquals(1, nuevas.filtrarLista("luz").size());
    }
}
