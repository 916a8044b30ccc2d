/*
 * Robolectric tests that drive the app's cloud-backed screens (favourites, sign-in, notifications
 * and user-added songs) through real activities, seeding and checking nodes of the Firebase
 * Realtime Database that those screens read. Each test starts signed out with an empty database
 * root, seeds data with helpers such as guardarFavorito or notificacion, opens activities, clicks
 * views, menu items and dialog buttons, then asserts on list titles, WebView content and the
 * stored nodes read back with leer. After any write or click, idle() must run before asserting,
 * because database callbacks, dialogs and posted work are delivered on the main looper. seguir
 * consumes launched Intents one at a time, so each test follows screens in the order they were
 * started.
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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.model.CancionesAgregar;
import com.dormezo.cancionerocristiano.model.Favoritos;
import com.firebase.ui.auth.PantallaInicioSesion;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Favoritos, inicio de sesión, notificaciones y canciones propias en la nube (stand-ins de stubs/). */
@RunWith(RobolectricTestRunner.class)
public class NubeTest {

    /**
     * Runs before every test so that no session, stored node or pending work carries over from the
     * previous test.
     */
    @Before
    public void limpiar() {
        // las listas de canciones se leen en un AsyncTask: que corra en el acto
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Screens built afterwards see no current user unless the test signs in first.
        FirebaseAuth.getInstance().signOut();
        // Removing the root clears Favoritos, Notificaciones and CancionesAgregadas together, so
        // exact counts such as size() == 1 hold in each test.
        FirebaseDatabase.getInstance().getReference().removeValue();
        // Lets the removal reach any listeners before the test begins.
        idle();
    }

    /**
     * Every database callback, toast and posted runnable in these tests reaches the test only once
     * the main looper is drained.
     */
    private static void idle() {
        // Runs only tasks that are already due; delayed ones need idleFor, as in the VerFavorito
        // tone test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getCurrentUser() is null when signed out, so this throws unless the test has already signed
     * in.
     */
    private static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** Lo guardado en la ruta, como lo lee la app (null si no hay nada). */
    private static Object leer(String ruta) {
        // A one-element array lets the anonymous listener hand the value back, because a captured
        // local must be effectively final.
        final Object[] valor = new Object[1];
        // A one-shot read: the value comes back as a Map for a node with children, a plain value
        // for a leaf, and null when nothing is stored.
        FirebaseDatabase.getInstance().getReference(ruta).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                valor[0] = snapshot.getValue();
            }

            // A cancelled read leaves valor[0] null, so it looks the same as an absent node.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener fires only while the looper is drained; without this line leer would always
        // return null.
        idle();
        return valor[0];
    }

    /**
     * Stores a favourite under Favoritos/<uid>/<id> with a fixed date, chord type "0" and url
     * "url" + id, which is why the edit test expects "url12". It needs a signed-in user, and a
     * null cancion stores a favourite without lyrics.
     */
    private static void guardarFavorito(String id, String titulo, String cancion, String artista, String tono) {
        FirebaseDatabase.getInstance().getReference("Favoritos/" + uid()).child(id)
                .setValue(new Favoritos(id, "1/2/2024", titulo, cancion, "0", artista, "url" + id, tono));
    }

    /**
     * Builds today's date in the app's unpadded day/month/year form, so stored dates can be
     * compared with what the screens write.
     */
    private static String hoy() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1: day 5 of month index 2 gives "5/3/"
        // followed by the year.
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    /** Toca la pestaña n (1..6) de la barra inferior. */
    private static void pestana(MainActivity m, int n) {
        ((ViewGroup) m.findViewById(R.id.bnv_Main)).getChildAt(n - 1).performClick();
        // Draining the looper lets the tab's fragment transaction commit, so its views can be
        // found.
        idle();
    }

    /**
     * Under Robolectric a RecyclerView creates no child rows until it is measured and laid out, so
     * this forces an exact 1000 × 4000 px size.
     */
    private static RecyclerView lista(Activity a) {
        RecyclerView rv = a.findViewById(R.id.lvcanciones);
        // 4000 px of height is enough for every row in these small lists, so getChildAt(i) maps to
        // row i in display order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    /**
     * Reads each laid-out row's tvtitulo in order, so assertions on the result check sorting as
     * well as filtering.
     */
    private static List<String> titulos(Activity a) {
        RecyclerView rv = lista(a);
        List<String> t = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            t.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvtitulo)).getText().toString());
        }
        return t;
    }

    /** Sigue el Intent que la pantalla acaba de lanzar y crea esa actividad. */
    private static <T extends Activity> T seguir(Activity desde, Class<T> clase) {
        // Pops the oldest unread launched Intent; the assert fails if the screen started something
        // other than the expected class.
        Intent i = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), i.getComponent().getClassName());
        // The target is built from that same Intent, so it receives the extras the launching
        // screen put there.
        T a = Robolectric.buildActivity(clase, i).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL, which is how the viewers render lyrics
     * and notification bodies.
     */
    private static String pagina(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Returns the last URL given to loadUrl; the viewers send their javascript: commands this way,
     * and it is null until one is sent.
     */
    private static String ultimaUrl(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Clicks the positive button of the newest dialog; a cast error results if that dialog is not
     * an appcompat AlertDialog.
     */
    private static void aceptar() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Abre VerCancion como lo hace la lista de canciones de un artista. */
    private static VerCancion abrirCancion(String artista, int fila) {
        // Builds the same extras the artist list sends (id 1 and the artist name), so
        // ListCanciones loads that artist's songs.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ListCanciones.class)
                .putExtra("id", 1).putExtra("nombre", artista);
        ListCanciones l = Robolectric.buildActivity(ListCanciones.class, i).setup().get();
        idle();
        // Tapping row fila launches VerCancion for that song, and seguir then builds it.
        lista(l).getChildAt(fila).performClick();
        return seguir(l, VerCancion.class);
    }

    /**
     * Favourites is the fifth tab of the bottom bar.
     */
    private static MainActivity pestanaFavoritos() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        pestana(m, 5);
        return m;
    }

    /** J14: tarjeta de favoritos -> Login -> pantalla de inicio de sesión; de vuelta, la lista del usuario. */
    @Test
    public void iniciarSesionDesdeLaPestanaFavoritos() {
        // The controller is kept so the activity can be paused and resumed, as if the user
        // returned from sign-in.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        idle();
        pestana(m, 5);
        View tarjeta = m.findViewById(R.id.card_iniciar_sesion);
        assertEquals(View.VISIBLE, tarjeta.getVisibility());
        tarjeta.performClick();
        // Pausing here makes the later resume re-run the favourites load with the new session.
        c.pause();

        // Login, opened from the card, starts the sign-in screen in turn; both launches are
        // followed in order.
        Login login = seguir(m, Login.class);
        PantallaInicioSesion pantalla = seguir(login, PantallaInicioSesion.class);
        ((EditText) pantalla.findViewById(PantallaInicioSesion.CAMPO_NOMBRE)).setText("ana@ejemplo.com");
        // After this click a user exists, so uid() works on the next line.
        pantalla.findViewById(PantallaInicioSesion.BOTON_INICIAR).performClick();

        // The favourite is stored after sign-in but before resume, so the list loaded on resume
        // must include it.
        guardarFavorito("3", "Bajo tu sombra", "{D}Bajo tu som{A}bra", "Coro Nueva Esperanza", "0");
        c.resume();
        idle();
        // Once signed in, the card is hidden and the user's list is shown in its place.
        assertEquals(View.GONE, m.findViewById(R.id.card_iniciar_sesion).getVisibility());
        assertEquals(List.of("Bajo tu sombra"), titulos(m));
    }

    /** J8: VerCancion guarda el favorito (con su tono) en Favoritos/<uid>/<id>; la pestaña los ordena por título y busca. */
    @Test
    public void favoritosDesdeVerCancionEnLaPestana() {
        // Favourites are saved only with a session, so the user signs in before opening the song.
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        VerCancion v = abrirCancion("Coro Nueva Esperanza", 0);
        // Two raises of the tone are stored with the favourite as numero_tono "2".
        v.findViewById(R.id.btnsubirtono).performClick();
        v.findViewById(R.id.btnsubirtono).performClick();
        shadowOf(v).clickMenuItem(R.id.menu_favoritos);
        // Moves to the next song and saves it too, so two favourites exist, with ids 1 and 2.
        v.findViewById(R.id.btnsiguiente).performClick();
        shadowOf(v).clickMenuItem(R.id.menu_favoritos);

        // The saved favourite comes back as a Map of its fields, keyed by the song id.
        Map<?, ?> fav = (Map<?, ?>) leer("Favoritos/" + uid() + "/1");
        assertEquals("1", fav.get("idfa"));
        assertEquals("Cantaré de tu amor", fav.get("titulo"));
        assertEquals("Coro Nueva Esperanza", fav.get("artista"));
        assertEquals("0", fav.get("tipo_acordes"));
        assertEquals("wBbn8FgEn2M", fav.get("url"));
        assertEquals("2", fav.get("numero_tono"));
        // The favourite is dated on the day it is saved.
        assertEquals(hoy(), fav.get("fecha"));
        assertTrue(((String) fav.get("cancion")).startsWith("{G}Cantaré de tu a{D}mor"));
        assertEquals("Alzad la voz", ((Map<?, ?>) leer("Favoritos/" + uid() + "/2")).get("titulo"));

        MainActivity m = pestanaFavoritos();
        // Songs saved in id order come back sorted by title.
        assertEquals(List.of("Alzad la voz", "Cantaré de tu amor"), titulos(m));
        ((SearchView) m.findViewById(R.id.svSearch)).setQuery("cantaré", true);
        idle();
        assertEquals(List.of("Cantaré de tu amor"), titulos(m));
    }

    /** J8: tocar un favorito abre VerFavorito: lo pinta, reaplica el tono guardado, transporta, desplaza y borra al confirmar. */
    @Test
    public void verFavoritoReaplicaElTonoYBorra() {
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        // Tone "3" is the value VerFavorito has to reapply after it opens.
        guardarFavorito("7", "Gracia sin medida", "{A}Gracia sin me{E}dida", "Grupo Manantial", "3");
        MainActivity m = pestanaFavoritos();
        lista(m).getChildAt(0).performClick();
        VerFavorito v = seguir(m, VerFavorito.class);

        assertEquals("Gracia sin medida", ((TextView) v.findViewById(R.id.tvtitulobaner)).getText().toString());
        // Each chord in braces is rendered as a bold span of class chord0 inside the page.
        assertTrue(pagina(v).contains("<b><span class='chord0'>A</span></b>Gracia sin me"));
        assertTrue(pagina(v).contains("src='jquery-3.6.0.min.js'"));
        // el tono guardado se reaplica a los 500 ms sobre .chord0 y .chord1
        assertNull(ultimaUrl(v));
        // Advancing the clock by 500 ms runs the delayed script, which then becomes the last
        // loaded URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String tono = ultimaUrl(v);
        assertTrue(tono.startsWith("javascript:"));
        assertTrue(tono.contains("$('.chord0')") && tono.contains("$('.chord1')"));
        // The script carries both the letter-named and the solfège-named chord arrays, so either
        // notation can be transposed.
        assertTrue(tono.contains("'G#','A','A#','B'];") && tono.contains("'SOL#','LA','LA#','SI'];"));

        // Each tone button sends a script that moves every chord by one index, up or down.
        v.findViewById(R.id.btnsubirtono).performClick();
        assertTrue(ultimaUrl(v).contains("chords[chordIndex+1]"));
        v.findViewById(R.id.btnbajartono).performClick();
        assertTrue(ultimaUrl(v).contains("chords[chordIndex-1]"));
        // Auto-scroll shows the speed bar and starts a setInterval in the page.
        shadowOf(v).clickMenuItem(R.id.menu_desplazar);
        assertEquals(View.VISIBLE, v.findViewById(R.id.linearvelocidad).getVisibility());
        assertTrue(ultimaUrl(v).contains("window.autoScroll = window.setInterval"));

        // On this screen the favourites menu item deletes, but only after confirmation, so the
        // node is still present on the next line.
        shadowOf(v).clickMenuItem(R.id.menu_favoritos);
        assertNotNull(leer("Favoritos/" + uid() + "/7"));
        aceptar();
        assertNull(leer("Favoritos/" + uid() + "/7"));
        // Confirming deletes the node and closes the viewer.
        assertTrue(v.isFinishing());
    }

    /** J8/J9: pulsación larga -> editar; la ayuda se puede dejar de mostrar; guardar reemplaza la fila. */
    @Test
    public void editarFavoritoDesdeLaPulsacionLarga() {
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        guardarFavorito("12", "Fiel es tu nombre", "{G}Fiel es tu {C}nombre", "Banda Luz del Alba", "4");
        MainActivity m = pestanaFavoritos();
        // A long press opens an options dialog, and its edit button opens EditarFavorito.
        lista(m).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btneditar).performClick();
        EditarFavorito e = seguir(m, EditarFavorito.class);

        // The editor shows a help dialog on entry while the "don't show again" flag is unset.
        Dialog ayuda = ShadowDialog.getLatestDialog();
        assertTrue(ayuda.isShowing());
        ((CheckBox) ayuda.findViewById(R.id.chek_entendido)).setChecked(true);
        ayuda.findViewById(R.id.boton_entendido).performClick();
        assertFalse(ayuda.isShowing());
        // Ticking the box before closing stores isLoad = true in preferenciasMensaje.
        assertTrue(e.getSharedPreferences("preferenciasMensaje", Context.MODE_PRIVATE).getBoolean("isLoad", false));

        assertEquals("Fiel es tu nombre", ((EditText) e.findViewById(R.id.ettitulo)).getText().toString());
        ((EditText) e.findViewById(R.id.ettitulo)).setText("Fiel es tu nombre (coro)");
        ((EditText) e.findViewById(R.id.etcancion)).setText("{G}Fiel, {D}fiel");
        // Saving writes the edited fields back and closes the editor.
        e.findViewById(R.id.btneditar).performClick();
        assertTrue(e.isFinishing());

        Map<?, ?> fav = (Map<?, ?>) leer("Favoritos/" + uid() + "/12");
        assertEquals("12", fav.get("idfa"));
        assertEquals("Fiel es tu nombre (coro)", fav.get("titulo"));
        assertEquals("{G}Fiel, {D}fiel", fav.get("cancion"));
        assertEquals("Banda Luz del Alba", fav.get("artista"));
        assertEquals("url12", fav.get("url"));
        assertEquals("0", fav.get("tipo_acordes"));
        // The stored date is trimmed before the comparison, because the editor's value may carry
        // surrounding whitespace.
        assertEquals(hoy(), ((String) fav.get("fecha")).trim());
        // Only one child remains, so saving replaced the favourite at id 12 rather than adding a
        // new one.
        assertEquals(1, ((Map<?, ?>) leer("Favoritos/" + uid())).size());

        // marcada "no volver a mostrar", la ayuda ya no aparece al entrar
        int mostrados = ShadowDialog.getShownDialogs().size();
        // Reopening the editor with the same Intent must not show another dialog now that the flag
        // is stored.
        Robolectric.buildActivity(EditarFavorito.class, e.getIntent()).setup();
        assertEquals(mostrados, ShadowDialog.getShownDialogs().size());
    }

    /** J15: notificaciones ordenadas por "orden", búsqueda, y VerNotificacion con el cuerpo en el WebView. */
    @Test
    public void notificacionesListaBuscaYMuestra() {
        // The three notifications are written with orden 2, 1 and 3, out of both key and title
        // order.
        FirebaseDatabase.getInstance().getReference("Notificaciones/a").setValue(notificacion(2,
                "Concierto de alabanza", "Sábado en el templo", "<p>Trae tu <b>guitarra</b></p>"));
        FirebaseDatabase.getInstance().getReference("Notificaciones/b").setValue(notificacion(1,
                "Nuevas canciones", "Diez cantos nuevos", "<p>Ya están en la app</p>"));
        // The third has no descripcion field at all, which covers a node missing a field the list
        // displays.
        Map<String, Object> sinDescripcion = notificacion(3, "Aviso", "", "<p>Hoy</p>");
        sinDescripcion.remove("descripcion");
        FirebaseDatabase.getInstance().getReference("Notificaciones/c").setValue(sinDescripcion);
        ListaNotificaciones l = Robolectric.buildActivity(ListaNotificaciones.class).setup().get();
        idle();
        // The list sorts by the orden field ascending, not by key or title.
        assertEquals(List.of("Nuevas canciones", "Concierto de alabanza", "Aviso"), titulos(l));

        Toolbar barra = l.findViewById(R.id.toolbar);
        // This list searches through a framework SearchView in the toolbar menu, not the appcompat
        // one used in MainActivity.
        android.widget.SearchView buscar = (android.widget.SearchView)
                barra.getMenu().findItem(R.id.action_search).getActionView();
        // An uppercase query matches a word in the description, so search covers the description
        // and ignores case; the node without a description does not stop the filter.
        buscar.setQuery("TEMPLO", true);
        idle();
        assertEquals(List.of("Concierto de alabanza"), titulos(l));

        lista(l).getChildAt(0).performClick();
        VerNotificacion v = seguir(l, VerNotificacion.class);
        assertEquals("Concierto de alabanza", ((TextView) v.findViewById(R.id.tvtitulobaner)).getText().toString());
        assertEquals("Sábado en el templo", ((TextView) v.findViewById(R.id.tvsubtitulobaner)).getText().toString());
        // The body HTML is placed unchanged inside a cuerpo_noti div of the page.
        assertTrue(pagina(v).contains("<div class='cuerpo_noti'><p>Trae tu <b>guitarra</b></p></div>"));
    }

    /**
     * Builds a notification node with the fields the list and viewer read, all sharing one fixed
     * date.
     */
    private static Map<String, Object> notificacion(int orden, String titulo, String descripcion, String cuerpo) {
        Map<String, Object> n = new HashMap<>();
        n.put("orden", orden);
        n.put("fecha", "5/3/2024");
        n.put("titulo", titulo);
        n.put("descripcion", descripcion);
        n.put("cuerpo", cuerpo);
        return n;
    }

    /** J16: el botón + agrega una canción propia; la lista la muestra; VerAgregado la pinta, transporta, desplaza, la suma a un repertorio y la borra. */
    @Test
    public void cancionPropiaAgregarVerYBorrar() {
        // sin sesión la pantalla abre sin lista
        Robolectric.buildActivity(ListaAgregados.class).setup();
        // Opening the list with no session must not fail; only the screen's creation is checked.
        idle();
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        ActivityController<ListaAgregados> c = Robolectric.buildActivity(ListaAgregados.class).setup();
        ListaAgregados l = c.get();
        idle();
        // With no songs yet, the empty-list message is shown.
        assertEquals(View.VISIBLE, l.findViewById(R.id.texto_count).getVisibility());

        l.findViewById(R.id.floatin_add).performClick();
        AgregarCancion a = seguir(l, AgregarCancion.class);
        ((EditText) a.findViewById(R.id.ettitulo)).setText("Mi canción");
        ((EditText) a.findViewById(R.id.etcancion)).setText("{C}Hola {G}mundo");
        // Saving pushes a new child under CancionesAgregadas/<uid> and closes the form.
        a.findViewById(R.id.btneditar).performClick();
        assertTrue(a.isFinishing());
        Map<?, ?> nodo = (Map<?, ?>) leer("CancionesAgregadas/" + uid());
        assertEquals(1, nodo.size());
        // The key is generated by the push, so it is read back rather than known in advance.
        String clave = (String) nodo.keySet().iterator().next();
        Map<?, ?> cancion = (Map<?, ?>) nodo.get(clave);
        // The generated key is also stored inside the song as idc, which later edits and deletes
        // rely on.
        assertEquals(clave, cancion.get("idc"));
        assertEquals("Mi canción", cancion.get("titulo"));
        assertEquals(hoy(), cancion.get("fecha"));

        // Pausing and resuming makes the list reload and pick up the new song.
        c.pause().resume();
        idle();
        assertEquals(List.of("Mi canción"), titulos(l));
        assertEquals(View.GONE, l.findViewById(R.id.texto_count).getVisibility());
        lista(l).getChildAt(0).performClick();
        VerAgregado v = seguir(l, VerAgregado.class);
        assertTrue(pagina(v).contains("<b><span class='chord0'>C</span></b>Hola "));
        v.findViewById(R.id.btnsubirtono).performClick();
        assertTrue(ultimaUrl(v).contains("chords[chordIndex+1]"));
        shadowOf(v).clickMenuItem(R.id.menu_desplazar);
        assertTrue(ultimaUrl(v).contains("window.autoScroll"));

        // Adds a local SQLite repertoire so that the repertoire dialog has exactly one radio
        // button to choose.
        new ConsultasRepertorio(v).insertarRepertorio("Domingo", System.currentTimeMillis());
        shadowOf(v).clickMenuItem(R.id.menu_repertorio);
        RadioGroup repertorios = ShadowDialog.getLatestDialog().findViewById(R.id.radioGroupListaRepertorio);
        ((RadioButton) repertorios.getChildAt(0)).performClick();
        // Looks up the id of the only repertoire, to read back which songs it holds.
        int idRepertorio = new ConsultasRepertorio(v).consultarTodos().get(0).getId();
        assertEquals("Mi canción", new ConsultasHimnosRepertorio(v).consultarLista(idRepertorio).get(0).getTitulo());

        // Deleting the only song leaves no children, so the whole per-user node reads back as
        // null.
        shadowOf(v).clickMenuItem(R.id.menu_eliminar);
        aceptar();
        assertNull(leer("CancionesAgregadas/" + uid()));
        assertTrue(v.isFinishing());
    }

    /** J16: pulsación larga en la lista: editar guarda bajo la misma clave; eliminar la borra tras confirmar. */
    @Test
    public void cancionPropiaEditarYEliminarDesdeLaLista() {
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        // The song is seeded under a fixed key with an older date and an empty chord type, so the
        // edit's changes to each can be seen.
        FirebaseDatabase.getInstance().getReference("CancionesAgregadas/" + uid() + "/-Nx1")
                .setValue(new CancionesAgregar("-Nx1", "Salmo 23",
                        "{C}El Se{G}ñor", "1/1/2024", ""));
        ListaAgregados l = Robolectric.buildActivity(ListaAgregados.class).setup().get();
        idle();
        lista(l).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btneditar).performClick();
        EditarAgregado e = seguir(l, EditarAgregado.class);
        // Closes the help dialog without ticking its box.
        ShadowDialog.getLatestDialog().findViewById(R.id.boton_entendido).performClick();
        ((EditText) e.findViewById(R.id.ettitulo)).setText("Salmo 23 (DO)");
        ((RadioButton) e.findViewById(R.id.radio_espanol)).setChecked(true);
        // Saving writes back under the same key instead of pushing a new child.
        e.findViewById(R.id.btneditar).performClick();
        Map<?, ?> cancion = (Map<?, ?>) leer("CancionesAgregadas/" + uid() + "/-Nx1");
        assertEquals("-Nx1", cancion.get("idc"));
        assertEquals("Salmo 23 (DO)", cancion.get("titulo"));
        // Choosing the Spanish radio button stores tipo_acordes "1".
        assertEquals("1", cancion.get("tipo_acordes"));
        // Saving replaces the seeded date with today's.
        assertEquals(hoy(), cancion.get("fecha"));

        // A long press followed by delete and confirmation removes the song.
        lista(l).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btneliminar).performClick();
        aceptar();
        assertNull(leer("CancionesAgregadas/" + uid()));
        // With the list empty again, the empty-list message comes back.
        assertEquals(View.VISIBLE, l.findViewById(R.id.texto_count).getVisibility());
    }

    /** ListaFavoritos (pantalla antigua): abre con su banner y lista los favoritos del usuario. */
    @Test
    public void listaFavoritosAbreYLista() {
        // Opening the screen while signed out must not fail.
        Robolectric.buildActivity(ListaFavoritos.class).setup();
        idle();
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        // Saved with id 9 first and id 2 second, but listed by title.
        guardarFavorito("9", "Ríos de paz", "{F}Ríos", "Grupo Manantial", "0");
        guardarFavorito("2", "Alzad la voz", "{C}Alzad", "Coro Nueva Esperanza", "0");
        ListaFavoritos l = Robolectric.buildActivity(ListaFavoritos.class).setup().get();
        idle();
        ViewGroup banner = l.findViewById(R.id.adViewBottom);
        // The bottom banner container holds an ad view as its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(List.of("Alzad la voz", "Ríos de paz"), titulos(l));
    }

    /** Sin sesión, "agregar a favoritos" lleva a Login y no guarda; con sesión, Login no vuelve a pedirla. */
    @Test
    public void favoritoSinSesionYLoginConSesion() {
        // No user is signed in, so saving a favourite must be refused.
        VerCancion v = abrirCancion("Daniel Olmedo", 0);
        shadowOf(v).clickMenuItem(R.id.menu_favoritos);
        // The prompt's sign-in button launches Login.
        ShadowDialog.getLatestDialog().findViewById(R.id.btniniciar).performClick();
        assertEquals(Login.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
        // Nothing was written anywhere under Favoritos.
        assertNull(leer("Favoritos"));

        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        idle();
        // With a session already active, Login starts no screen and only shows a toast naming the
        // user.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Ya iniciaste sesión ana", ShadowToast.getTextOfLatestToast());
    }

    /** Pestaña de favoritos: sin favoritos muestra el aviso; la búsqueda mira título, letra y artista sin mayúsculas; borrar desde la pulsación larga. */
    @Test
    public void pestanaFavoritosVaciaYBusqueda() {
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        idle();
        pestana(m, 5);
        // With no favourites, the empty message shows and text_bottom stays hidden.
        assertEquals(View.VISIBLE, m.findViewById(R.id.texto_count).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.text_bottom).getVisibility());

        guardarFavorito("6", "Agua viva", "{E}Como el cier{B}vo", "Grupo Manantial", "0");
        guardarFavorito("12", "Fiel es tu nombre", "{G}Fiel es tu {C}nombre", "Banda Luz del Alba", "0");
        // uno guardado sin la letra
        guardarFavorito("20", "Santo", null, "Marta Salcedo", "0");
        // Pausing and resuming reloads the tab, so the three new favourites appear.
        c.pause().resume();
        idle();
        assertEquals(View.GONE, m.findViewById(R.id.texto_count).getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.text_bottom).getVisibility());
        SearchView buscar = m.findViewById(R.id.svSearch);
        // An uppercase query matching only an artist name finds that favourite, so search covers
        // the artist field.
        buscar.setQuery("MANANTIAL", true);
        idle();
        assertEquals(List.of("Agua viva"), titulos(m));
        // This query matches only the lyrics; the favourite stored without lyrics must not break
        // the search.
        buscar.setQuery("COMO EL", true);
        idle();
        assertEquals(List.of("Agua viva"), titulos(m));
        buscar.setQuery("Fiel", true);
        idle();
        assertEquals(List.of("Fiel es tu nombre"), titulos(m));

        // pulsación larga -> eliminar, tras confirmar
        lista(m).getChildAt(0).performLongClick();
        // Delete in the long-press dialog still needs the confirmation in aceptar().
        ShadowDialog.getLatestDialog().findViewById(R.id.btneliminar).performClick();
        aceptar();
        assertNull(leer("Favoritos/" + uid() + "/12"));
        // After deletion the tab shows all remaining favourites by title, not the earlier filtered
        // result.
        assertEquals(List.of("Agua viva", "Santo"), titulos(m));
    }

    /** La ayuda de edición vuelve si se cierra sin marcar; marcada en EditarFavorito, tampoco sale en EditarAgregado. */
    @Test
    public void ayudaDeEdicionCompartida() {
        FirebaseAuth.getInstance().iniciarSesionLocal("ana");
        // Extras the editor reads; an empty tipo_acordes is enough for it to open.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditarAgregado.class)
                .putExtra("id", "-Nx1").putExtra("titulo", "Salmo").putExtra("cancion", "{C}x").putExtra("tipo_acordes", "");
        Robolectric.buildActivity(EditarAgregado.class, i).setup();
        Dialog ayuda = ShadowDialog.getLatestDialog();
        // Closing the help without ticking the box leaves the flag unset.
        ayuda.findViewById(R.id.boton_entendido).performClick();
        Robolectric.buildActivity(EditarAgregado.class, i).setup();
        // A fresh editor therefore shows a new help dialog.
        assertTrue(ShadowDialog.getLatestDialog() != ayuda && ShadowDialog.getLatestDialog().isShowing());

        Intent f = new Intent(RuntimeEnvironment.getApplication(), EditarFavorito.class)
                .putExtra("id", "3").putExtra("titulo", "Bajo tu sombra").putExtra("cancion", "{D}x");
        // Ticking the box in EditarFavorito sets the flag that EditarAgregado checks as well.
        Robolectric.buildActivity(EditarFavorito.class, f).setup();
        ayuda = ShadowDialog.getLatestDialog();
        ((CheckBox) ayuda.findViewById(R.id.chek_entendido)).setChecked(true);
        ayuda.findViewById(R.id.boton_entendido).performClick();
        Robolectric.buildActivity(EditarAgregado.class, i).setup();
        // No new dialog appeared, so the latest one is still the help dialog closed above.
        assertTrue(ShadowDialog.getLatestDialog() == ayuda);
    }
}
