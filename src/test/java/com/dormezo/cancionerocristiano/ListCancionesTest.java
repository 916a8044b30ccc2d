/*
 * Checks the per-artist song list as a user reaches it. setUp opens MainActivity, switches the
 * bottom bar to the artists tab, clicks the fourth artist card, and builds ListCanciones from the
 * Intent that click starts, keeping the screen and its RecyclerView in fields. Helpers lay the
 * list out to read rows by adapter position, compare icons by their source resource id, and submit
 * a search through the toolbar's SearchView. The last test replays the same Intent against
 * ListaCanciones.
 */
package com.dormezo.cancionerocristiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistasFavoritos;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Las canciones de un artista (ListCanciones), abiertas desde la tarjeta del artista en la pestaña
 * de artistas de MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ListCancionesTest {

    private ListCanciones lista;
    private RecyclerView canciones;

    @Before
    public void setUp() {
        // La lista se carga con un AsyncTask: se ejecuta en el hilo de la prueba.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity principal = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MeowBottomNavigation) principal.findViewById(R.id.bnv_Main)).show(1, true);
        // Idling commits the tab switch so the artists RecyclerView exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView artistas = principal.findViewById(R.id.reciclador);
        // Grupo Manantial es el cuarto artista por nombre
        fila(artistas, 3).performClick();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(ListCanciones.class.getName(), intent.getComponent().getClassName());
        lista = Robolectric.buildActivity(ListCanciones.class, intent).setup().get();
        // Lets the loaded songs reach the adapter before the RecyclerView is read.
        shadowOf(Looper.getMainLooper()).idle();
        canciones = lista.findViewById(R.id.lvcanciones);
    }

    private static View fila(RecyclerView lista, int posicion) {
        // Scrolling first brings the row into the laid-out range; without it
        // findViewHolderForAdapterPosition returns null for off-screen rows and reading itemView
        // throws.
        lista.scrollToPosition(posicion);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 1920);
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    private String[] titulos() {
        String[] titulos = new String[canciones.getAdapter().getItemCount()];
        for (int i = 0; i < titulos.length; i++) {
            // Reads rows in adapter order, scrolling each into view, so a list taller than the
            // screen still reads fully.
            titulos[i] = ((TextView) fila(canciones, i).findViewById(R.id.tvTitulo)).getText().toString();
        }
        return titulos;
    }

    private int icono(ImageButton boton) {
        // Compares icons by the drawable resource they were loaded from, so R.drawable ids can be
        // asserted directly.
        return shadowOf(boton.getDrawable()).getCreatedFromResId();
    }

    private void buscar(String texto) {
        MenuItem buscar = ((Toolbar) lista.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        buscar.expandActionView();
        ((SearchView) buscar.getActionView()).setQuery(texto, true);
        // Idling lets the filtered results reach the adapter before any row is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j4_cancionesDelArtista() {
        assertEquals("Grupo Manantial", ((CollapsingToolbarLayout) lista.findViewById(R.id.toolbar_layout)).getTitle());
        // The subtitle counts the artist's songs, 4 here, matching the adapter.
        assertEquals("4 canciones", ((TextView) lista.findViewById(R.id.tvsubtitulobaner)).getText().toString());
        assertEquals(4, canciones.getAdapter().getItemCount());

        lista.findViewById(R.id.btnOrganizar).performClick();
        // After sorting, the titles come out in alphabetical order.
        assertEquals("[Agua viva, Desde el amanecer, Gracia sin medida, Ríos de paz]",
                java.util.Arrays.toString(titulos()));

        ImageButton favorito = lista.findViewById(R.id.btnFavoritos);
        // The heart starts as an outline because the artist is not a favorite yet. One click
        // stores the artist in the favorites table and fills the icon.
        assertEquals(R.drawable.ic_favorito_borde, icono(favorito));
        favorito.performClick();
        assertTrue(new ConsultasArtistasFavoritos(lista).consultarSiExiste("Grupo Manantial"));
        assertEquals(R.drawable.ic_favoritos, icono(favorito));

        buscar("paz");
        assertEquals("[Ríos de paz]", java.util.Arrays.toString(titulos()));
        fila(canciones, 0).performClick();
        Intent intent = shadowOf(lista).getNextStartedActivity();
        assertEquals(VerCancion.class.getName(), intent.getComponent().getClassName());
        // Ríos de paz is song id 9, and the Intent also carries the artist name to the song
        // screen.
        assertEquals(9, intent.getIntExtra("id", 0));
        assertEquals("Grupo Manantial", intent.getStringExtra("artista"));
        VerCancion ver = Robolectric.buildActivity(VerCancion.class, intent).setup().get();
        assertEquals("Ríos de paz", ((TextView) ver.findViewById(R.id.tvtitulobaner)).getText().toString());
    }

    @Test
    public void j4_ordenarBuscarYFavoritoRepetidos() {
        // ordenar dos veces y buscar de nuevo no acumula filas; la búsqueda mira también la letra
        lista.findViewById(R.id.btnOrganizar).performClick();
        lista.findViewById(R.id.btnOrganizar).performClick();
        // Sorting twice keeps the count at 4, so sorting reorders rows instead of adding them.
        assertEquals(4, canciones.getAdapter().getItemCount());
        buscar("busca el");
        buscar("busca el");
        // "busca el" appears only in the lyrics of Agua viva, not in any title, and repeating the
        // search still yields one row.
        assertEquals("[Agua viva]", java.util.Arrays.toString(titulos()));

        // el corazón alterna: la segunda pulsación quita al artista de favoritos
        ImageButton favorito = lista.findViewById(R.id.btnFavoritos);
        favorito.performClick();
        favorito.performClick();
        // The second click removes the artist and restores the outline icon.
        assertFalse(new ConsultasArtistasFavoritos(lista).consultarSiExiste("Grupo Manantial"));
        assertEquals(R.drawable.ic_favorito_borde, icono(favorito));
    }

    /** J4 en ListaCanciones, la pantalla que abre la tarjeta antes de Android 5.0, con los mismos datos. */
    @Test
    public void j4_listaCancionesAntesDeLollipop() {
        // Copies every extra of the Intent that opened ListCanciones and retargets it at
        // ListaCanciones.
        Intent intent = new Intent(lista.getIntent()).setClass(lista, ListaCanciones.class);
        ListaCanciones vieja = Robolectric.buildActivity(ListaCanciones.class, intent).setup().get();
        assertEquals("4 canciones", ((TextView) vieja.findViewById(R.id.tvsubtitulobaner)).getText().toString());
        // Replacing the field makes titulos() and fila read the older screen's list.
        canciones = vieja.findViewById(R.id.lvcanciones);
        assertEquals(4, canciones.getAdapter().getItemCount());

        MenuItem buscar = ((Toolbar) vieja.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        buscar.expandActionView();
        ((SearchView) buscar.getActionView()).setQuery("paz", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Ríos de paz]", java.util.Arrays.toString(titulos()));
        fila(canciones, 0).performClick();
        // The filtered row in the older screen opens the same song, id 9.
        assertEquals(9, shadowOf(vieja).getNextStartedActivity().getIntExtra("id", 0));
    }
}
