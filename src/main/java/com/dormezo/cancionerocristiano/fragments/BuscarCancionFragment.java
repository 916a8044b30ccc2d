/*
 * Searches the whole song catalogue: it shows totals of singers and songs, loads the full list off
 * the main thread, and replaces that list with matching songs when a query is submitted.
 * consultarLista runs consultarListaGeneral in the background and stores the result in
 * listcanciones. It attaches the adapter in onPostExecute, so the list stays empty until the load
 * finishes. filtrarCanciones runs buscarListaGeneral synchronously and rebuilds the adapter, while
 * text changes alone do nothing.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasArtistas;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCanciones;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.adapters.CancionesTodasAdapter;
import com.dormezo.cancionerocristiano.model.Canciones;

import java.util.ArrayList;

public class BuscarCancionFragment extends Fragment implements SearchView.OnQueryTextListener {

    //VARIABLES GLOBALES
    private CancionesTodasAdapter adapter;
    private RecyclerView lista;
    /**
     * Shared by the background load and by filtrarCanciones, and iniciarAdapter always builds from
     * this field.
     */
    private ArrayList<Canciones> listcanciones = new ArrayList<>();
    public SearchView svSearch;
    ConsultasCanciones consultasCanciones;
    ConsultasArtistas consultasArtistas;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_buscar_cancion, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        consultasCanciones = new ConsultasCanciones(getContext());
        consultasArtistas = new ConsultasArtistas(getContext());

        lista = v.findViewById(R.id.lvcanciones);

        lista.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista.setLayoutManager(llm);


        TextView tvcantantes = v.findViewById(R.id.tvCantantes);
        // Both counts come from separate count queries run on the main thread; with 120 singers
        // the label reads "120 Cantantes".
        tvcantantes.setText(consultasArtistas.totalArtistas() + " Cantantes");
        TextView tvcanciones = v.findViewById(R.id.tvCanciones);
        tvcanciones.setText(consultasCanciones.totalGeneral() + " Canciones");

        svSearch = getActivity().findViewById(R.id.svSearch);

        //Texto de ayuda del cuadro de búsqueda.
        svSearch.setQueryHint(getString(R.string.buscar_cancion));
        //Luego programamos el evento para capturar el texto.
        svSearch.setOnQueryTextListener(this);

        ImageButton btnActualizar = getActivity().findViewById(R.id.btnActualizar);
        btnActualizar.setVisibility(View.GONE);
        ImageButton btnInfoMenu = getActivity().findViewById(R.id.btnInfo);
        btnInfoMenu.setVisibility(View.GONE);
        SearchView searchView = getActivity().findViewById(R.id.svSearch);
        searchView.setVisibility(View.VISIBLE);

        // Started last so the views and search listener exist before the result arrives. A new
        // task object is created on each view creation because an AsyncTask instance can run only
        // once.
        new consultarLista().execute();
    }

    private class consultarLista extends AsyncTask<ArrayList<Canciones>, Void, ArrayList<Canciones>>
    {
        @Override
        protected ArrayList<Canciones> doInBackground(ArrayList<Canciones>... params)
        {
            // Writes the shared field from the worker thread. onPostExecute then runs on the main
            // thread, so the adapter is created there.
            listcanciones = consultasCanciones.consultarListaGeneral();
            return listcanciones;
        }

        @Override
        protected void onPostExecute(ArrayList<Canciones> arrayList)
        {
            super.onPostExecute(arrayList);
            iniciarAdapter(arrayList);
        }
    }

    /**
     * Builds a fresh adapter from the listcanciones field, which each caller sets just before
     * calling, and swaps it into the RecyclerView.
     */
    private void iniciarAdapter(ArrayList<Canciones> arrayList){
        adapter = new CancionesTodasAdapter(getActivity(), listcanciones);
        lista.setAdapter(adapter);
    }

    public void filtrarCanciones(String textofiltro){
        // The search query runs on the calling thread, here the main thread via onQueryTextSubmit,
        // unlike the initial background load.
        listcanciones.clear();
        listcanciones = consultasCanciones.buscarListaGeneral(textofiltro);
        iniciarAdapter(listcanciones);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        filtrarCanciones(s);
        return false;
    }

    /**
     * Returning false without filtering means the results change only when the query is submitted.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
