/*
 * Shows the songs of one artist. It reads the artist name, image URL and a songs field from the
 * launching Intent, puts the name in the toolbar and header, and loads the image with Picasso. It
 * fills a vertical RecyclerView from ConsultasCanciones queries keyed by that name. The action-bar
 * search box re-queries with the typed text plus the same name and swaps in a new adapter. The
 * header back button and the system back key both finish with the same right_in/right_out
 * transition.
 */
package com.dormezo.cancionerocristiano;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCanciones;
import com.dormezo.cancionerocristiano.adapters.CancionesAdapter;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.Canciones;
import com.dormezo.cancionerocristiano.model.SharedPref;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ListaCanciones extends AppCompatActivity {

    String nombre,image,canciones;
    private RecyclerView lista;
    private CancionesAdapter adapter;
    /**
     * Each query result replaces this list rather than refilling it, and the adapter built in
     * iniciarAdapter keeps whichever list the field pointed to at that moment.
     */
    private ArrayList<Canciones> listcanciones=new ArrayList<>();
    SharedPref sharedpref;

    //Base de datos
    ConsultasCanciones consultasCanciones;

    private PublicidadBanner publicidadAdMob;
    private View adViewBottom;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        setContentView(R.layout.activity_lista_canciones);

        //Consultar Base de datos
        consultasCanciones=new ConsultasCanciones(this);

        sharedpref=new SharedPref(this);

        //Obtenemos el valor que trae el intent
        Bundle extras = getIntent().getExtras();
        // The three fields are read only when extras exist; otherwise they keep their current
        // values, which are null on a fresh instance.
        if (extras != null)
        {
            nombre= extras.getString("nombre");
            image= extras.getString("image");
            canciones= extras.getString("canciones");

        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(nombre);

        //Boton Atras
        ImageButton btnflechaatras=findViewById(R.id.btnflechaatras);
        btnflechaatras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
            }
        });



        //Mostrar imagene en el ImageView
        // Cargamos la imagen de la URL
        CircleImageView imageView=findViewById(R.id.imagen);

        // Four fixed names, compared exactly and case-sensitively, get the ic_artista_mujer
        // placeholder and every other name gets ic_artista_hombre. The placeholder stays until
        // Picasso finishes loading the URL.
        if(nombre.equals("Christine D’Clario")||nombre.equals("Jaci Velásquez")||nombre.equals("Lilly Goodman")||nombre.equals("Marcela Gándara")){
            Picasso.with(this).load(image).placeholder(R.drawable.ic_artista_mujer).into(imageView);
        }else {
        Picasso.with(ListaCanciones.this).load(image).placeholder(R.drawable.ic_artista_hombre).into(imageView);
        }

        //Mostrar Texto en el TextView
        TextView tvtitulobaner=findViewById(R.id.tvtitulobaner);
        tvtitulobaner.setText(nombre);
        TextView tvsubtitulobaner=findViewById(R.id.tvsubtitulobaner);
        // The count comes from a separate totalCanciones query, not from the size of the list
        // loaded below. It is joined with a space to R.string.canciones, so 12 songs gives "12 "
        // plus that string.
        tvsubtitulobaner.setText(consultasCanciones.totalCanciones(nombre) +" "+ getString(R.string.canciones));




        //Obeter lista de canciones
        listcanciones=consultasCanciones.consultarLista(nombre);

        //obteniendo el recyclerview del diseño
        lista=findViewById(R.id.lvcanciones);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip resizing itself.
        lista.setHasFixedSize(true);

        // Usar un administrador para LinearLayout
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(layoutManager);
        // This must run after the layout manager is set and listcanciones holds the query result,
        // because the adapter takes the list reference when it is built.
        iniciarAdapter();

        //Barra de estado
        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,statusBar);

        //Google Publicidad
        publicidadAdMob= new PublicidadBanner(this);
        adViewBottom=findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);

    }



    /**
     * Builds a new CancionesAdapter over the current listcanciones and attaches it. It replaces
     * any earlier adapter instead of notifying it of changes.
     */
    private void iniciarAdapter() {
        adapter=new CancionesAdapter(this,listcanciones);
        lista.setAdapter(adapter);
    }

    /**
     * Empties the shown list first, then rebuilds the adapter on the filtered list.
     */
    public void filtrarCanciones(String textoFiltro){
            // clear() empties the list object the current adapter still holds. The field then
            // points at the new list from filtrarLista, which searches textoFiltro only within
            // this artist (nombre).
            listcanciones.clear();
            listcanciones = consultasCanciones.filtrarLista(textoFiltro,nombre);
            iniciarAdapter();
    }

    //Actionbar botones search
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Filtering runs only on submit. onQueryTextChange does nothing, so the list stays as last
        // filtered while the user types.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filtrarCanciones(query);
                // Returning false lets SearchView also carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    //Boton atras
    @Override
    public void onBackPressed() {
        // Replaces the default back handling so leaving the screen plays the same transition as
        // the header button.
        finish();
        overridePendingTransition(R.anim.right_in,R.anim.right_out);
    }

}
