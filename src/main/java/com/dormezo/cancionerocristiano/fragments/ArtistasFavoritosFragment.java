/*
 * Lists the favourite artists returned by ConsultasArtistasFavoritos in a two-column grid and lets
 * the activity's shared search box narrow it. onViewCreated reads the list once and hands it to
 * ArtistasFavoritosAdapter. It shows a message when there are no favourites, then takes over the
 * search box and toolbar buttons that belong to the host activity. Both query callbacks pass the
 * text to the adapter's own filter, so searching works on the list already loaded and runs no new
 * database query here.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistasFavoritos;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.adapters.ArtistasFavoritosAdapter;
import com.dormezo.cancionerocristiano.model.Artistas;

import java.util.ArrayList;

public class ArtistasFavoritosFragment extends Fragment implements SearchView.OnQueryTextListener {

    //VARIABLES GLOBALES
    TextView tvmensaje;
    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    private ArtistasFavoritosAdapter listAdapter;
    private ArrayList<Artistas> items;
    public SearchView svSearch;
    ConsultasArtistasFavoritos consultasArtistas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artistas_favoritos, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        consultasArtistas = new ConsultasArtistasFavoritos(getContext());

        items = new ArrayList<>();
        // The list returned by consultarArtistas replaces the empty one created just above, and it
        // is the list the adapter below receives.
        items = consultasArtistas.consultarArtistas();

        //Vincular para el cargar el recyclerView.
        recycler = v.findViewById(R.id.reciclador);
        recycler.setHasFixedSize(true);
        // Two columns per row, so with 5 artists the grid shows rows of 2, 2 and 1.
        lManager = new GridLayoutManager(getContext(), 2);
        recycler.setLayoutManager(lManager);

        //Crear la instancia del Adapter de artistas.
        listAdapter = new ArtistasFavoritosAdapter(getActivity(), items);
        recycler.setAdapter(listAdapter);

        tvmensaje = v.findViewById(R.id.mensaje);
        // The count comes from a separate totalArtistas call rather than from items. Below 1 the
        // empty-list message is made visible; otherwise its visibility stays as the layout sets
        // it.
        if(consultasArtistas.totalArtistas() < 1){
            tvmensaje.setVisibility(View.VISIBLE);
        }

        // The search box lives in the host activity's layout, so the fragment must be attached
        // here. Setting this fragment as its listener replaces whatever listener the previous
        // screen registered.
        svSearch = getActivity().findViewById(R.id.svSearch);

        //Texto de ayuda del cuadro de búsqueda.
        svSearch.setQueryHint(getString(R.string.buscar_cantante));
        //Luego programamos el evento para capturar el texto.
        svSearch.setOnQueryTextListener(this);

        ImageButton btnActualizar = getActivity().findViewById(R.id.btnActualizar);
        btnActualizar.setVisibility(View.GONE);
        ImageButton btnInfoMenu = getActivity().findViewById(R.id.btnInfo);
        btnInfoMenu.setVisibility(View.GONE);
        SearchView searchView = getActivity().findViewById(R.id.svSearch);
        searchView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        listAdapter.getFilter().filter(s);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filtering on every change narrows the grid as the user types, and clearing the box
        // passes an empty string to the filter.
        listAdapter.getFilter().filter(s);
        return false;
    }
}
