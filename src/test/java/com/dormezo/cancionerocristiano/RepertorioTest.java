/*
 * Robolectric tests for the song repertoire feature: creating, renaming, deleting, sharing and
 * loading repertoires in RepertorioActivity; adding songs from VerCancion and from WebViewActivity
 * downloads; and opening, editing and deleting songs. Many actions finish RepertorioActivity and
 * start it again, so the helpers check isFinishing, rebuild the screen from the captured Intent
 * and return the new instance, which tests must use from then on. Most fixtures are written
 * straight to SQLite through ConsultasRepertorio and ConsultasHimnosRepertorio, and results are
 * checked both on screen and in the database. Firebase and the static download fields in Variables
 * are reset before each test.
 */
package com.dormezo.cancionerocristiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dormezo.cancionerocristiano.BDSQLITE.AdminSQLiteRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConstantesDB;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.fragments.GenerarRepertorioFragment;
import com.dormezo.cancionerocristiano.includes.Variables;
import com.dormezo.cancionerocristiano.model.HimnosRepertorio;
import com.dormezo.cancionerocristiano.utils.EncriptadorAPIS;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RepertorioTest {

    /**
     * Song text in brace notation: a chord name in braces comes before the syllable it falls on.
     * Stored rows are compared with it, and the rendered page shows each chord as a bold chord0
     * span.
     */
    private static final String CANCION = "{G}Cantaré de tu a{D}mor";

    /**
     * Variables holds the downloaded page and its extracted part in static fields, so they are
     * cleared here or one test's download would be seen by the next.
     */
    @Before
    public void limpiar() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().removeValue();
        Variables.htmlDescargado = "";
        Variables.htmlDescargadoExtraido = "";
        shadowOf(Looper.getMainLooper()).idle();
    }

    // J11: pestaña "más opciones", item 0 -> Mi repertorio; el menú crea dos repertorios (el más nuevo primero)
    @Test
    public void crearDosRepertoriosDesdeMasOpciones() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.bnv_Main)).getChildAt(5).performClick();
        // Lets the tab's fragment commit so the options list exists before its first row is
        // clicked.
        idle();
        RecyclerView opciones = main.findViewById(R.id.reciclador);
        opciones.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RepertorioActivity.class.getName(), intent.getComponent().getClassName());

        RepertorioActivity rep = abrir(intent);
        // With no repertoires, the empty-state text is visible.
        assertEquals(View.VISIBLE, rep.findViewById(R.id.tvinfoestado).getVisibility());
        // crear returns a fresh activity because creating restarts the screen; the old reference
        // is finished.
        rep = crear(rep, "Domingo");
        rep = crear(rep, "Ensayo");

        ViewPager pager = rep.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Pages run newest first, so Ensayo, created second, is page 0.
        assertEquals("Ensayo", pager.getAdapter().getPageTitle(0));
        assertEquals("Domingo", pager.getAdapter().getPageTitle(1));
        assertEquals(View.GONE, rep.findViewById(R.id.tvinfoestado).getVisibility());
    }

    // J11/J12: canciones agregadas desde VerCancion y desde "Descargar canción" de la web se ven en la pestaña
    @Test
    public void agregarCancionesDesdeVerCancionYDesdeLaWeb() {
        // One repertoire must exist so the picker dialog has a radio button at position 0.
        crear(abrir(intentRepertorio()), "Domingo");

        // VerCancion con los extras que le pone CancionesAdapter
        VerCancion verCancion = Robolectric.buildActivity(VerCancion.class, new Intent(app(), VerCancion.class)
                .putExtra("id", 1).putExtra("titulo", "Cantaré de tu amor").putExtra("cancion", CANCION)
                .putExtra("tipo_acordes", "0").putExtra("artista", "Coro Nueva Esperanza")
                .putExtra("url", "wBbn8FgEn2M").putExtra("nuevo", 0)).setup().get();
        // The repertoire menu item opens the picker; choosing position 0 saves the song into
        // Domingo.
        shadowOf(verCancion).clickMenuItem(R.id.menu_repertorio);
        elegirRepertorio(0);

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent(app(), WebViewActivity.class)
                .putExtra("titulo", "Buscar en LaCuerda").putExtra("url", "https://acordes.lacuerda.net/")).setup().get();
        // una página de acordes con otro <title> no se guarda (y no cierra la app)
        Variables.htmlDescargado = "<html><head><title>Acordes de Renuévame</title></head><body><pre>G</pre></body></html>";
        Variables.htmlDescargadoExtraido = "<pre>G";
        // This title lacks the expected form, so nothing is saved and no picker is answered for
        // this click.
        web.findViewById(R.id.btndescargarcancion).performClick();
        // From a title like "Renuévame, Marcos Witt: acordes" the song is saved as title Renuévame
        // and artist Marcos Witt, and each anchor in the extracted pre becomes a brace chord,
        // giving "{G}Renuévame {D}Señor".
        Variables.htmlDescargado = "<html><head><title id=\"pageTit\">Renuévame, Marcos Witt: acordes</title></head>"
                + "<body><pre><a>G</a>Renuévame <a>D</a>Señor</pre></body></html>";
        Variables.htmlDescargadoExtraido = "<pre><a>G</a>Renuévame <a>D</a>Señor";
        web.findViewById(R.id.btndescargarcancion).performClick();
        elegirRepertorio(0);

        // A new RepertorioActivity is opened to read what was saved; page 0 is the only
        // repertoire.
        RecyclerView lista = lista(abrir(intentRepertorio()), 0);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Cantaré de tu amor", textoDe(lista, 0, R.id.tvTitulo));
        assertEquals("Renuévame", textoDe(lista, 1, R.id.tvTitulo));
        assertEquals("Marcos Witt", textoDe(lista, 1, R.id.tvArtista));
        // Reads the repertoire with id 1 straight from SQLite; index 1 is the song taken from the
        // web.
        HimnosRepertorio web1 = new ConsultasHimnosRepertorio(app()).consultarLista(1).get(1);
        assertEquals("{G}Renuévame {D}Señor", web1.getHimno());
    }

    // J11: tocar una canción -> VerCancionRepertorio; menú de la tarjeta: editar (se guarda) y eliminar
    @Test
    public void abrirEditarYEliminarCancionDelRepertorio() {
        // Keeps the row id so the database can be checked after the on-screen delete.
        int idRep = repertorioConCanciones("Domingo");
        RepertorioActivity rep = abrir(intentRepertorio());
        RecyclerView lista = lista(rep, 0);

        // Tapping a card's container starts VerCancionRepertorio, which is built from the captured
        // Intent.
        lista.getChildAt(0).findViewById(R.id.card_contenedor).performClick();
        VerCancionRepertorio ver = Robolectric.buildActivity(VerCancionRepertorio.class,
                shadowOf(rep).getNextStartedActivity()).setup().get();
        assertEquals("Cantaré de tu amor", ((TextView) ver.findViewById(R.id.tvtitulobaner)).getText().toString());
        String html = shadowOf((WebView) ver.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The G before "Cantaré" is rendered as a bold chord0 span just ahead of the word.
        assertTrue(html.contains("<b><span class='chord0'>G</span></b>Cantaré"));

        // Choosing edit from the card menu finishes the repertoire screen and starts the editor,
        // which receives the stored brace text.
        menuDeTarjeta(lista, 0, R.id.menu_editar);
        assertTrue(rep.isFinishing());
        EditarCancionRepertorio editar = Robolectric.buildActivity(EditarCancionRepertorio.class,
                shadowOf(rep).getNextStartedActivity()).setup().get();
        assertEquals(CANCION, ((EditText) editar.findViewById(R.id.ethimno)).getText().toString());
        ((EditText) editar.findViewById(R.id.ettitulo)).setText("Cantaré por siempre");
        ((EditText) editar.findViewById(R.id.ethimno)).setText("{C}Cantaré por siempre");
        // Saving writes the new title and text and closes the editor, so the repertoire is
        // reopened to see the change.
        editar.findViewById(R.id.btneditar).performClick();
        assertTrue(editar.isFinishing());

        rep = abrir(intentRepertorio());
        lista = lista(rep, 0);
        assertEquals("Cantaré por siempre", textoDe(lista, 0, R.id.tvTitulo));
        // Deletes the second card; idle lets the removal reach the adapter, and only the edited
        // song remains in the database.
        menuDeTarjeta(lista, 1, R.id.menu_eliminar);
        idle();
        assertEquals(1, lista.getAdapter().getItemCount());
        ArrayList<HimnosRepertorio> enBD = new ConsultasHimnosRepertorio(app()).consultarLista(idRep);
        assertEquals(1, enBD.size());
        assertEquals("Cantaré por siempre", enBD.get(0).getTitulo());
        assertEquals("{C}Cantaré por siempre", enBD.get(0).getHimno());
    }

    // J11: menú de opciones del fragmento visible: eliminar uno vacío, renombrar, y eliminar otro con sus canciones
    @Test
    public void renombrarYEliminarRepertorios() {
        int idRep = repertorioConCanciones("Domingo");
        // A second repertoire with no songs; it is newest, so it is the visible page.
        new ConsultasRepertorio(app()).insertarRepertorio("Vacío", 2L);
        RepertorioActivity rep = abrir(intentRepertorio());

        // The rename dialog then shows Domingo, which confirms that this first delete removed
        // Vacío.
        rep = eliminarVisible(rep);
        assertEquals(1, ((ViewPager) rep.findViewById(R.id.pager)).getAdapter().getCount());

        // The rename dialog comes prefilled with the current title; saving finishes the screen and
        // starts it again.
        shadowOf(rep).clickMenuItem(R.id.menu_editar_repertorio);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText nombre = ((TextInputLayout) d.findViewById(R.id.titulo_repertorio)).getEditText();
        assertEquals("Domingo", nombre.getText().toString());
        nombre.setText("Culto");
        d.findViewById(R.id.btnRegistrarRepertorio).performClick();
        assertTrue(rep.isFinishing());
        rep = abrir(shadowOf(rep).getNextStartedActivity());
        assertEquals("Culto", ((ViewPager) rep.findViewById(R.id.pager)).getAdapter().getPageTitle(0));

        // Deleting the last repertoire also removes its songs and brings back the empty-state
        // text.
        rep = eliminarVisible(rep);
        assertEquals(0, ((ViewPager) rep.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, rep.findViewById(R.id.tvinfoestado).getVisibility());
        assertFalse(new ConsultasHimnosRepertorio(app()).consultarSiExisteLista(idRep));
    }

    // J11: compartir (archivo codificado en getFilesDir, ACTION_SEND con Uri del FileProvider) y cargarlo en otro repertorio
    @Test
    public void compartirRepertorioYCargarloEnOtro() throws Exception {
        int idDomingo = repertorioConCanciones("Domingo");
        int idEnsayo = (int) new ConsultasRepertorio(app()).insertarRepertorio("Ensayo", 2L);
        RepertorioActivity rep = abrir(intentRepertorio());
        ViewPager pager = rep.findViewById(R.id.pager);
        // Page 1 is Domingo, the older repertoire, so the share acts on it.
        pager.setCurrentItem(1);
        idle();

        shadowOf(rep).clickMenuItem(R.id.menu_compartir_repertorio);
        // Sharing writes REPER_CCLAM_ plus the title plus .txt into getFilesDir; the content is
        // encoded, and decoding it gives a JSON array of the songs in order.
        File archivo = new File(app().getFilesDir(), "REPER_CCLAM_Domingo.txt");
        String guardado = new String(Files.readAllBytes(archivo.toPath()), StandardCharsets.UTF_8);
        JSONArray compartido = new JSONArray(EncriptadorAPIS.desencriptar(guardado));
        assertEquals(2, compartido.length());
        assertEquals("Cantaré de tu amor", compartido.getJSONObject(0).getString("titulo"));
        Intent enviar = shadowOf(rep).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        // The file goes out as a content Uri from the app's FileProvider authority, not as a file
        // path.
        Uri uri = enviar.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.dormezo.cancionerocristiano.provider", uri.getAuthority());

        // Back to page 0, Ensayo, so the load targets that repertoire.
        pager.setCurrentItem(0);
        idle();
        shadowOf(rep).clickMenuItem(R.id.menu_cargar_repertorio);
        Intent abrirDoc = shadowOf(rep).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, abrirDoc.getAction());
        // el archivo compartido, con la Uri content:// que llevaba el envío
        shadowOf(rep).receiveResult(abrirDoc, Activity.RESULT_OK, new Intent().setData(uri));
        idle();

        RecyclerView lista = lista(rep, 0);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Cantaré de tu amor", textoDe(lista, 0, R.id.tvTitulo));
        assertEquals("Bajo tu sombra", textoDe(lista, 1, R.id.tvTitulo));
        ArrayList<HimnosRepertorio> cargados = new ConsultasHimnosRepertorio(app()).consultarLista(idEnsayo);
        assertEquals(2, cargados.size());
        assertEquals(CANCION, cargados.get(0).getHimno());
        // Loading copies the songs: Domingo still has both of its own.
        assertEquals(2, new ConsultasHimnosRepertorio(app()).consultarLista(idDomingo).size());
    }

    // J11/J13: ajustes desde VerCancionRepertorio (proveniencia "Repertorio") y atrás muestra la misma canción
    @Test
    public void ajustesDesdeLaCancionDelRepertorioVuelvenALaMisma() {
        repertorioConCanciones("Domingo");
        RepertorioActivity rep = abrir(intentRepertorio());
        // Opens the second card, "Bajo tu sombra", so returning to the first song would be told
        // apart.
        lista(rep, 0).getChildAt(1).findViewById(R.id.card_contenedor).performClick();
        VerCancionRepertorio ver = Robolectric.buildActivity(VerCancionRepertorio.class,
                shadowOf(rep).getNextStartedActivity()).setup().get();

        shadowOf(ver).clickMenuItem(R.id.menu_config);
        Intent ajustes = shadowOf(ver).getNextStartedActivity();
        // The settings screen is told it was opened from a repertoire song; its back arrow then
        // starts VerCancionRepertorio rather than another screen.
        assertEquals("Repertorio", ajustes.getStringExtra("proveniencia"));
        Configuraciones config = Robolectric.buildActivity(Configuraciones.class, ajustes).setup().get();
        config.findViewById(R.id.btnflechaatras).performClick();

        VerCancionRepertorio vuelta = Robolectric.buildActivity(VerCancionRepertorio.class,
                shadowOf(config).getNextStartedActivity()).setup().get();
        assertEquals("Bajo tu sombra", ((TextView) vuelta.findViewById(R.id.tvtitulobaner)).getText().toString());
        String html = shadowOf((WebView) vuelta.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // Chord A inside "sombra" shows that the returned screen renders the same song text.
        assertTrue(html.contains("som<b><span class='chord0'>A</span></b>bra"));
    }

    // J11, errores al cargar: explorador cancelado o un archivo que no es un repertorio no agregan nada
    @Test
    public void cargarCanceladoOArchivoAjenoNoAgregaNada() throws Exception {
        int idRep = (int) new ConsultasRepertorio(app()).insertarRepertorio("Domingo", 1L);
        File ajeno = new File(app().getFilesDir(), "notas.txt");
        // A plain text file that is not an encoded repertoire, later offered through a file Uri.
        Files.write(ajeno.toPath(), "lista de la compra".getBytes(StandardCharsets.UTF_8));
        RepertorioActivity rep = abrir(intentRepertorio());

        shadowOf(rep).clickMenuItem(R.id.menu_cargar_repertorio);
        // A cancelled picker with null data must be ignored without a crash.
        shadowOf(rep).receiveResult(shadowOf(rep).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(rep).clickMenuItem(R.id.menu_cargar_repertorio);
        // An unreadable file adds no songs and leaves the activity open.
        shadowOf(rep).receiveResult(shadowOf(rep).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ajeno)));
        idle();

        assertEquals(0, lista(rep, 0).getAdapter().getItemCount());
        assertFalse(new ConsultasHimnosRepertorio(app()).consultarSiExisteLista(idRep));
        assertFalse(rep.isFinishing());
    }

    // la base de repertorios: una versión nueva vuelve a crear las tablas; cada consulta trae solo sus filas
    @Test
    public void baseDeRepertoriosNuevaVersionYConsultasRepetidas() {
        // Opening the same file at version 1 and then version 2 runs the helper's upgrade path;
        // the insert then shows the repertoire table exists afterwards.
        new AdminSQLiteRepertorio(app(), "version.db", null, 1).getWritableDatabase().close();
        SQLiteDatabase db = new AdminSQLiteRepertorio(app(), "version.db", null, 2).getWritableDatabase();
        // With empty ContentValues, the named nullColumnHack column is inserted as NULL so the row
        // can be written; a row id above 0 means success.
        assertTrue(db.insert(ConstantesDB.TABLA_REPERTORIO, ConstantesDB.REPERTORIO_TITULO, new ContentValues()) > 0);

        int domingo = repertorioConCanciones("Domingo");
        int vacio = (int) new ConsultasRepertorio(app()).insertarRepertorio("Vacío", 2L);
        ConsultasHimnosRepertorio himnos = new ConsultasHimnosRepertorio(app());
        assertEquals(2, himnos.consultarLista(domingo).size());
        // A second query gives the same count, so results do not pile up between calls on one
        // helper.
        assertEquals(2, himnos.consultarLista(domingo).size());
        assertEquals(0, himnos.consultarLista(vacio).size());
        ConsultasRepertorio repertorios = new ConsultasRepertorio(app());
        repertorios.consultarTodos();
        // Counts Domingo and Vacío only; the row in version.db is in another database file.
        assertEquals(2, repertorios.consultarTodos().size());
    }

    private static android.app.Application app() {
        // The Robolectric application, used as the Context for helpers, Intents and files.
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as fragment commits and posted updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // como lo envía MasOpcionesFragment
    private static Intent intentRepertorio() {
        // Carries no extras.
        return new Intent(app(), RepertorioActivity.class);
    }

    private static RepertorioActivity abrir(Intent intent) {
        // setup runs create through resume; the idle that follows lets the pager attach its
        // fragments and load their lists.
        RepertorioActivity rep = Robolectric.buildActivity(RepertorioActivity.class, intent).setup().get();
        idle();
        return rep;
    }

    private static RepertorioActivity crear(RepertorioActivity rep, String nombre) {
        // Opens the create dialog, types the name into its TextInputLayout and registers it. The
        // screen finishes and restarts itself, so the new instance is returned.
        shadowOf(rep).clickMenuItem(R.id.menu_crear_repertorio);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextInputLayout) d.findViewById(R.id.titulo_repertorio)).getEditText().setText(nombre);
        d.findViewById(R.id.btnRegistrarRepertorio).performClick();
        assertTrue(rep.isFinishing());
        return abrir(shadowOf(rep).getNextStartedActivity());
    }

    private static RepertorioActivity eliminarVisible(RepertorioActivity rep) {
        // Confirms the delete dialog's positive button for the repertoire on the current page,
        // then returns the restarted screen.
        shadowOf(rep).clickMenuItem(R.id.menu_eliminar_repertorio);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(rep.isFinishing());
        return abrir(shadowOf(rep).getNextStartedActivity());
    }

    private static void elegirRepertorio(int posicion) {
        // Uses the most recent dialog; calling it with no dialog shown fails with a
        // NullPointerException.
        RadioGroup grupo = ShadowDialog.getLatestDialog().findViewById(R.id.radioGroupListaRepertorio);
        grupo.getChildAt(posicion).performClick();
    }

    // un repertorio con dos canciones, como las deja VerCancion
    private static int repertorioConCanciones(String titulo) {
        // Inserts a repertoire, then two songs linked to it by the last argument of insertar.
        int id = (int) new ConsultasRepertorio(app()).insertarRepertorio(titulo, 1L);
        ConsultasHimnosRepertorio himnos = new ConsultasHimnosRepertorio(app());
        himnos.insertar(1, "Cantaré de tu amor", CANCION, 0, "Agregado", "", "0",
                "Coro Nueva Esperanza", "wBbn8FgEn2M", "agregado", id);
        himnos.insertar(3, "Bajo tu sombra", "{D}Bajo tu som{A}bra descan{Bm}saré", 0, "Agregado", "", "0",
                "Coro Nueva Esperanza", "YU6JJzIQFWJ", "agregado", id);
        return id;
    }

    /**
     * FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager id and
     * position, so only pages already created can be found. The list is then laid out at 480x800
     * so its rows get view holders.
     */
    private static RecyclerView lista(RepertorioActivity rep, int posicion) {
        GenerarRepertorioFragment f = (GenerarRepertorioFragment) rep.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + posicion);
        RecyclerView lista = f.getView().findViewById(R.id.recyclerview);
        lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 480, 800);
        return lista;
    }

    private static String textoDe(RecyclerView lista, int posicion, int idVista) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // shows up here as a NullPointerException.
        return ((TextView) lista.findViewHolderForAdapterPosition(posicion).itemView.findViewById(idVista))
                .getText().toString();
    }

    private static void menuDeTarjeta(RecyclerView lista, int posicion, int idItem) {
        // imgEliminar opens the card's PopupMenu, whatever item is wanted.
        lista.findViewHolderForAdapterPosition(posicion).itemView.findViewById(R.id.imgEliminar).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the chosen item, which runs the same
        // handler a tap would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(idItem));
    }
}
