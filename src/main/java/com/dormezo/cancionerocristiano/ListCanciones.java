/*
 * Shows one artist's songs in a vertical list under a collapsing header with the artist's image
 * and song count, and lets the user sort the list, search it and mark the artist as a favourite.
 * The artist's fields arrive as intent extras in onCreate and stay in fields, and the name in
 * nombre is passed to every query on ConsultasCanciones and ConsultasArtistasFavoritos. The first
 * load runs consultarLista through an AsyncTask. Sorting or a submitted search then replaces
 * listcanciones with a fresh query result and rebuilds the adapter through iniciarAdapter. The
 * favourite button adds or removes the stored artist row, and consultarEstadoFavorito repaints its
 * icon from the database each time.
 */
package com.dormezo.cancionerocristiano;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistasFavoritos;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCanciones;
import com.dormezo.cancionerocristiano.adapters.CancionesAdapter;
import com.dormezo.cancionerocristiano.databinding.ActivityListCancionesBinding;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.Canciones;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ListCanciones extends AppCompatActivity{

    private RecyclerView lista;
    private CancionesAdapter adapter;
    /**
     * Rows currently shown; each query replaces this reference with a new list rather than filling
     * it, so the adapter must be rebuilt after every change.
     */
    private ArrayList<Canciones> listcanciones  = new ArrayList<Canciones>();
    /**
     * Copied from the launching intent's extras; they keep their defaults (0 and null) when no
     * extras were passed.
     */
    int id; String nombre,image,canciones, estado, biografia;
    ConsultasCanciones consultasCanciones;
    ConsultasArtistasFavoritos artistasFavoritos;
    ImageButton btnFavorito, btnOrdenarLista;
    private ActivityListCancionesBinding binding;
    private PublicidadBanner publicidadAdMob;
    private View adViewBottom;
    /**
     * Ad unit id handed to PublicidadBanner for the bottom banner.
     */
    private String idAdViewBottom = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppThems appThems = new AppThems(this);
        setContentView(R.layout.activity_list_canciones);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout toolBarLayout = findViewById(R.id.toolbar_layout);
        // Provisional title from the activity label; it is overwritten with the artist name once
        // the extras are read.
        toolBarLayout.setTitle(getTitle());

        // setStatusBarColor exists only from API 21, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        ImageButton flechaAtras = findViewById(R.id.btnflechaatras);
        flechaAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the same slide animation as the system back button does in onBackPressed.
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        btnFavorito = findViewById(R.id.btnFavoritos);
        btnOrdenarLista = findViewById(R.id.btnOrganizar);
        consultasCanciones = new ConsultasCanciones(this);
        artistasFavoritos = new ConsultasArtistasFavoritos(this);

        // getExtras returns null when the intent carries none; nombre then stays null and every
        // query below runs with a null name.
        Bundle parametros = this.getIntent().getExtras();
        if (parametros != null) {
            id = parametros.getInt("id");
            nombre = parametros.getString("nombre");
            image = parametros.getString("image");
            canciones = parametros.getString("canciones");
            estado = parametros.getString("estado");
            biografia = parametros.getString("biografia");
        }

        ImageView imagen = findViewById(R.id.imagen);
        // Shows the logotipo drawable until the image at the given URL has loaded.
        Picasso.with(this).load(image).placeholder(R.drawable.logotipo).into(imagen);

        toolBarLayout.setTitle(nombre);

        TextView totalCanciones = findViewById(R.id.tvsubtitulobaner);
        // The count comes from its own query, separate from the list, for example 12 gives "12 "
        // followed by the canciones string.
        totalCanciones.setText(consultasCanciones.totalCanciones(nombre) + " " + getString(R.string.canciones));

        // Started before the RecyclerView gets its layout manager; onPostExecute runs on the main
        // thread, so it cannot attach the adapter until onCreate has returned.
        new consultarListaCanciones().execute();

        lista = findViewById(R.id.lvcanciones);
        lista.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        lista.setLayoutManager(layoutManager);

        //Creación del Banner
        publicidadAdMob = new PublicidadBanner(this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom, idAdViewBottom);

        btnOrdenarLista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the list the current adapter still holds, then the sorted result becomes
                // the new list and a new adapter is attached.
                listcanciones.clear();
                listcanciones = consultasCanciones.consultarListaOrdenada(nombre);
                iniciarAdapter(listcanciones);
            }
        });

        // Sets the starting icon from the stored state before any click.
        consultarEstadoFavorito();

        btnFavorito.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle keyed by artist name: saves all the extras when no row exists, otherwise
                // deletes it. Either branch rereads the database so the icon matches what was
                // stored.
                if (!artistasFavoritos.consultarSiExiste(nombre)){
                    artistasFavoritos.guardarArtista(id, image, nombre,canciones,estado,biografia);
                    consultarEstadoFavorito();
                }else {
                    artistasFavoritos.eliminarArtistaFavorito(nombre);
                    consultarEstadoFavorito();
                }
            }
        });
    }

    /**
     * Creates a new adapter on each call instead of notifying the old one, so the caller's list
     * becomes the only data source.
     */
    private void iniciarAdapter(ArrayList<Canciones> listcanciones) {
        adapter = new CancionesAdapter(this, listcanciones);
        lista.setAdapter(adapter);
    }


    /**
     * Called on search submit; the matching is done by filtrarLista and limited to the current
     * artist's songs.
     */
    public void filtrarCanciones(String texto){
        listcanciones.clear();
        listcanciones = consultasCanciones.filtrarLista(texto, nombre);
        iniciarAdapter(listcanciones);
    }

    private void consultarEstadoFavorito(){
        boolean consulta =  artistasFavoritos.consultarSiExiste(nombre);
        if (consulta){
            btnFavorito.setImageResource(R.drawable.ic_favoritos);
        }else {
            btnFavorito.setImageResource(R.drawable.ic_favorito_borde);
        }
    }

    /**
     * doInBackground runs the query off the main thread; onPostExecute gets its result on the main
     * thread, where the adapter can be set.
     */
    private class consultarListaCanciones extends AsyncTask<ArrayList<Canciones>, Void, ArrayList<Canciones>> {
        @Override
        protected ArrayList<Canciones> doInBackground(ArrayList<Canciones>... voids) {
            listcanciones = consultasCanciones.consultarLista(nombre);
            return listcanciones ;
        }

        @Override
        protected void onPostExecute(ArrayList<Canciones> listcanciones) {
            super.onPostExecute(listcanciones);
            iniciarAdapter(listcanciones);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        final MenuItem mItemSearch = menu.findItem(R.id.action_search);
        // The SearchView is the action view of the search item in menu_main.
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(mItemSearch);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filtrarCanciones(query);
                // Filtering happens only on submit; returning false leaves the SearchView free to
                // run its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not change the list.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with the right-slide animation, matching the arrow button.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


}
