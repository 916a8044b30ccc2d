/*
 * Lists every song in the bundled SQLite database sorted by title as "title - artist" rows,
 * filters them from the toolbar search, and opens VerCancion for a tapped song. onCreate applies
 * the saved theme before inflating the layout, shows the song count and the bottom ad. onResume
 * reloads the list each time. onPause saves the list's scroll state, which llenarLista restores.
 * listcanciones is shared by loading, searching and the click handler, and each adapter row i is
 * built from element i, so a clicked position indexes it directly.
 */
package com.dormezo.cancionerocristiano;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dormezo.cancionerocristiano.BDSQLITE.MyDatabaseAssets;
import com.dormezo.cancionerocristiano.clases.RelativeTime;
import com.dormezo.cancionerocristiano.model.Canciones;
import com.dormezo.cancionerocristiano.model.SharedPref;

import java.util.ArrayList;

public class ListaGeneral extends AppCompatActivity {

    /**
     * Holds the songs behind the current adapter rows, in the same order, and is refilled by
     * llenarLista and BuscarCanciones.
     */
    private ArrayList<Canciones> listcanciones = new ArrayList<>();
    private ListView lista;
    /**
     * Stays -1 until a row is tapped, then holds that row's position.
     */
    private int cancionseleccionada = -1;
    ArrayAdapter adaptador;
    String[] arreglo;

    private SQLiteDatabase bd;
    private Cursor fila;
    private MyDatabaseAssets admin;

    String nombre;

    /**
     * Scroll and selection state of the ListView, captured in onPause and reapplied after the
     * adapter is set in llenarLista.
     */
    Parcelable state;
    SharedPref sharedpref;

    @Override
    public void onPause() {
        // Captured before super.onPause so the list's state is read while its views still hold
        // their current position.
        state = lista.onSaveInstanceState();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        SharedPreferences getDatTheme = getSharedPreferences("VALUES",
                Activity.MODE_PRIVATE);
        // The theme index defaults to 1 when the preference "THEME" has never been written, so a
        // first launch gets AppTheme1.
        int DATA_THEME = getDatTheme.getInt("THEME", 1);

        sharedpref = new SharedPref(this);
        // Night mode overrides the saved index, and setTheme must run before setContentView so the
        // views inflate with the chosen style.
        if (sharedpref.loadNightModeState()) {

            this.setTheme(R.style.darktheme);

        } else {
            // Indexes 1 to 16 map to AppTheme1 to AppTheme16, and any other value leaves the
            // activity's default theme in place.
            switch (DATA_THEME) {

                case 1:
                    this.setTheme(R.style.AppTheme1);
                    ;
                    break;

                case 2:
                    this.setTheme(R.style.AppTheme2);
                    ;
                    break;

                case 3:

                    this.setTheme(R.style.AppTheme3);
                    ;
                    break;

                case 4:
                    this.setTheme(R.style.AppTheme4);
                    ;
                    break;
                case 5:

                    this.setTheme(R.style.AppTheme5);
                    ;
                    break;

                case 6:
                    this.setTheme(R.style.AppTheme6);
                    ;
                    break;
                case 7:
                    this.setTheme(R.style.AppTheme7);
                    ;
                    break;
                case 8:
                    this.setTheme(R.style.AppTheme8);
                    ;
                    break;

                case 9:
                    this.setTheme(R.style.AppTheme9);

                    break;
                case 10:
                    this.setTheme(R.style.AppTheme10);
                    ;
                    break;

                case 11:
                    this.setTheme(R.style.AppTheme11);
                    ;
                    break;

                case 12:
                    this.setTheme(R.style.AppTheme12);

                    break;

                case 13:
                    this.setTheme(R.style.AppTheme13);

                    break;
                case 14:
                    this.setTheme(R.style.AppTheme14);

                    break;
                case 15:
                    this.setTheme(R.style.AppTheme15);

                    break;

                case 16:
                    this.setTheme(R.style.AppTheme16);

                    break;

            }
        }

        setContentView(R.layout.activity_lista_general);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(nombre);

        // The back arrow behaves like onBackPressed: it starts MainActivity with a right slide and
        // finishes this activity.
        ImageButton btnatras = findViewById(R.id.btnflechaatras);
        btnatras.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListaGeneral.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                finish();
            }
        });

        final TextView buscarcancion = findViewById(R.id.tvtitulobaner);
        // This text stays only if the count query below fails, because a successful query replaces
        // it with the song count.
        buscarcancion.setText("Buscar Canción");
        lista = findViewById(R.id.lvcanciones);

        // Runs after setContentView because it looks up the statusBar view in the inflated layout.
        navigationBarStatusBar();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = (AdView) findViewById(R.id.adViewBottom);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // A null result from RelativeTime falls back to 555, which is at least 2, so the banner
        // stays visible. A result of 1 is below 2 and hides it.
        Long valor = RelativeTime.getTimeAgo(ListaGeneral.this) != null ? (Long) RelativeTime.getTimeAgo(this) : 555L;
        if (valor < 2) {

            mAdView.setVisibility(View.GONE);
        }
        // Counts all rows for the header, for example 240 rows gives "240 " plus the canciones
        // string. A failure is only printed and leaves the placeholder text.
        try {

            // Local variables, separate from the admin field used by llenarLista and
            // BuscarCanciones.
            MyDatabaseAssets admin = new MyDatabaseAssets(ListaGeneral.this);
            SQLiteDatabase db = admin.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM Canciones ", null);
            buscarcancion.setText(cursor.getCount() + " " + getString(R.string.canciones));
            cursor.close();
            admin.close();
        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the list before reloading, because llenarLista only appends. Without it, each
        // return from VerCancion would duplicate every row.
        listcanciones.removeAll(listcanciones);
        llenarLista();
        // Registers the row listener again on each resume, replacing the previous one on the same
        // ListView.
        onClick();

    }

    /**
     * Maps the tapped position to listcanciones and passes that song's fields as extras to
     * VerCancion. This is valid after either llenarLista or BuscarCanciones, since both build the
     * adapter from listcanciones in order.
     */
    public void onClick() {
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cancionseleccionada = position;
                final Canciones elemento = listcanciones.get(cancionseleccionada);

                Intent intent = new Intent(ListaGeneral.this, VerCancion.class);
                intent.putExtra("id", elemento.getNumero());
                intent.putExtra("titulo", elemento.getTitulo());
                intent.putExtra("cancion", elemento.getCancion());
                // The "autor" extra carries the chord-type value, column 3 of the row.
                intent.putExtra("autor", elemento.getTipoAcordes());
                intent.putExtra("url", elemento.getUrl());
                intent.putExtra("artista", elemento.getArtista());
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }

    /**
     * Appends every song ordered by title to listcanciones, builds the row strings, picks the row
     * layout for night mode, sets the adapter and reapplies the saved scroll state. Any exception
     * shows the no_poder_cargar toast and skips the remaining steps.
     */
    private void llenarLista() {

        try {


            admin = new MyDatabaseAssets(ListaGeneral.this);
            if (admin != null) {
                bd = admin.getWritableDatabase();
                fila = bd.rawQuery("SELECT * FROM Canciones ORDER BY titulo ASC" , null);
                // moveToFirst is false on an empty table. The loop is then skipped, and an empty
                // adapter is still built.
                boolean empezar = fila.moveToFirst();
                if (empezar) {

                    do {

                        // Columns are read by position: 0 id, 1 titulo, 2 cancion, 3 tipo_acordes,
                        // 4 artista, 5 url. Reordering the table's columns changes what each
                        // field receives.
                        final int id = fila.getInt(0);
                        String tituloo = fila.getString(1);
                        String tipoAcordes = fila.getString(3);
                        String canciondeta = fila.getString(2);
                        String artista = fila.getString(4);
                        String url = fila.getString(5);

                        // The constructor takes the lyrics before the chord type, which is the
                        // reverse of the read order above.
                        listcanciones.add(new Canciones(id, tituloo, canciondeta, tipoAcordes, artista, url));
                    } while (fila.moveToNext());

                }
                fila.close();
                admin.close();

            }


            // Same length and order as listcanciones, which keeps each row position equal to its
            // song index.
            arreglo = new String[listcanciones.size()]; //convertir arraylist en un arreglo de strings
            int it = 0;
            while (it < arreglo.length) {
                final Canciones value = listcanciones.get(it);
                // A song with title "Renuévame" and artist "Marcos Witt" becomes the row
                // "Renuévame - Marcos Witt".
                arreglo[it] = value.getTitulo() + " - " + value.getArtista();
                it++;
            }

            // The dark row layout is chosen from the same night mode flag that picked the theme in
            // onCreate.
            if (sharedpref.loadNightModeState()) {
                adaptador = new ArrayAdapter(this,
                        R.layout.barra_canciones_oscuro, arreglo);
            } else {
                adaptador = new ArrayAdapter(this,
                        R.layout.barra_canciones, arreglo);
            }


            lista.setAdapter(adaptador);

            // Applied after setAdapter so the ListView has rows to position against. On first load
            // state is still null and the list starts at the top.
            if (state != null) {
                lista.onRestoreInstanceState(state);
            }
        } catch (Exception ex) {

            Toast.makeText(this, getString(R.string.no_poder_cargar), Toast.LENGTH_SHORT).show();


        }

    }


    /**
     * Replaces listcanciones with rows whose title, lyrics or artist contain texto, in database
     * order with no ORDER BY, and rebuilds the adapter. An empty texto gives the pattern "%%",
     * which matches every row with a non-null value in any of the three columns.
     */
    public void BuscarCanciones(String texto) {

        listcanciones.clear();

        admin = new MyDatabaseAssets(ListaGeneral.this);
        if (admin != null) {
            bd = admin.getWritableDatabase();
            // With texto "gracia" the pattern is "%gracia%". Because it is bound as an argument,
            // quotes in texto are not parsed as SQL, but % and _ typed by the user still act as
            // LIKE wildcards.
            String patron = "%" + texto + "%";
            fila = bd.rawQuery("SELECT * FROM Canciones WHERE  " +
                            "(titulo   LIKE ? OR cancion  LIKE ? OR artista  LIKE ?) ",
                    new String[]{patron, patron, patron});
            boolean empezar = fila.moveToFirst();
            if (empezar) {

                do {
                    final int id = fila.getInt(0);
                    final String tituloo = fila.getString(1);
                    String tipoAcordes = fila.getString(3);
                    String canciondeta = fila.getString(2);
                    String artista = fila.getString(4);
                    String url = fila.getString(5);
                    listcanciones.add(new Canciones(id, tituloo, canciondeta, tipoAcordes, artista, url));
                } while (fila.moveToNext());


            }
            fila.close();
            admin.close();

        }

        // A local array that shadows the field, so the field keeps the array built by llenarLista.
        String[] arreglo = new String[listcanciones.size()];
        int v = 0;


        while (v < arreglo.length) {
            // Search rows start with a space, unlike the rows built in llenarLista.
            arreglo[v] = " " + listcanciones.get(v).getTitulo() + " - " + listcanciones.get(v).getArtista();

            v++;
        }
        if (sharedpref.loadNightModeState()) {
            adaptador = new ArrayAdapter(this,
                    R.layout.barra_canciones_oscuro, arreglo);
        } else {
            adaptador = new ArrayAdapter(this,
                    R.layout.barra_canciones, arreglo);
        }

        lista.setAdapter(adaptador);

    }


    /**
     * Acts only in portrait. On SDK 18 or lower it colors the statusBar view with colorPrimary,
     * hides it and sets the window fullscreen. On SDK 19 and up it colors the view with
     * colorPrimaryDark and hides it, and from SDK 21 both later blocks run with the same result.
     */
    public void navigationBarStatusBar() {

        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT <= 18) {


                TypedValue typedValue = new TypedValue();
                // With resolveRefs true, the attribute is followed to its final color, so
                // typedValue.data holds the ARGB value.
                getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                int primaryColor = typedValue.data;
                FrameLayout statusBar = findViewById(R.id.statusBar);
                statusBar.setBackgroundColor(primaryColor);
                statusBar.setVisibility(View.GONE);
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

            }
            if (Build.VERSION.SDK_INT >= 19) {
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                int primaryColor = typedValue.data;
                FrameLayout statusBar = findViewById(R.id.statusBar);
                statusBar.setBackgroundColor(primaryColor);

                statusBar.setVisibility(View.GONE);

            }


            if (Build.VERSION.SDK_INT >= 21) {

                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                int primaryColor = typedValue.data;
                FrameLayout statusBar = findViewById(R.id.statusBar);
                statusBar.setBackgroundColor(primaryColor);
                statusBar.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The search view opens expanded and focused. Every submit and every keystroke calls
     * BuscarCanciones, so each character typed runs a new database query and rebuilds the adapter.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat
                .getActionView(item);
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView
                .setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String buscar) {

                        BuscarCanciones(buscar);

                        // Returning false leaves the SearchView's default submit handling in
                        // place.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String buscar) {

                        BuscarCanciones(buscar);

                        return false;
                    }
                });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Back starts MainActivity explicitly with a right slide and finishes this activity, instead
     * of only popping it from the task.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(ListaGeneral.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finish();
    }

}
