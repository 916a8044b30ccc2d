/*
 * Shows every artist from ConsultasArtistas in a two-column grid and filters it from the
 * activity's shared search box. onViewCreated loads the list, attaches ArtistasAdapter and
 * registers this fragment as the box's query listener. It also sets the toolbar so that only the
 * search box is visible. Typing and submitting both forward the text to the adapter's filter,
 * which works on the list already loaded.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.adapters.ArtistasAdapter;
import com.dormezo.cancionerocristiano.model.Artistas;

import java.util.ArrayList;

public class ArtistasFragment extends Fragment implements SearchView.OnQueryTextListener {

    //VARIABLES GLOBALES
    private RecyclerView recycler;
    private RecyclerView.LayoutManager lManager;
    private ArtistasAdapter listAdapter;
    private ArrayList<Artistas> items;
    public SearchView svSearch;
    ConsultasArtistas consultasArtistas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_artistas, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        consultasArtistas = new ConsultasArtistas(getContext());

        items = new ArrayList<>();

        //Vincular para el cargar el recyclerView.
        recycler = v.findViewById(R.id.reciclador);
        // The grid's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring itself when items change.
        recycler.setHasFixedSize(true);
        lManager = new GridLayoutManager(getContext(), 2);
        recycler.setLayoutManager(lManager);

        //llenar el ArrayList con artistas.
        items = consultasArtistas.consultarArtistas();
        //Crear la instancia del Adapter de artistas.
        listAdapter = new ArtistasAdapter(getActivity(), items);
        // The adapter set here was built from the list that consultarArtistas returned, not the
        // empty list assigned earlier.
        recycler.setAdapter(listAdapter);

        svSearch = getActivity().findViewById(R.id.svSearch);

        //Texto de ayuda del cuadro de búsqueda.
        svSearch.setQueryHint(getString(R.string.buscar_cantante));
        //Luego programamos el evento para capturar el texto.
        svSearch.setOnQueryTextListener(this);

        // CancionesNuevasFragment shows these buttons, so this screen hides them again each time
        // its view is created.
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
        // Returning false leaves the SearchView free to run its default submit handling after the
        // filter starts.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        listAdapter.getFilter().filter(s);
        return false;
    }
}
