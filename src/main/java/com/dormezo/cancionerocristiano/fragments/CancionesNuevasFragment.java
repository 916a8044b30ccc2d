/*
 * Lists the new songs stored locally through ConsultasCancionesNuevas, downloads fresh ones from a
 * remote JSON API on demand, and filters the list when a query is submitted. The query object,
 * RecyclerView, list and adapter are static so that the static Sincronizar task and readCanciones
 * can reach them without a fragment instance. For that reason onViewCreated must run first to set
 * them. A refresh goes from the button click to a progress dialog, then Sincronizar queues a
 * Volley request and waits five seconds, and finally readCanciones re-reads the local store.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasCancionesNuevas;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.adapters.CancionesNuevasAdapter;
import com.dormezo.cancionerocristiano.includes.Mensajes;
import com.dormezo.cancionerocristiano.includes.MySingleton;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.CancionesNuevas;
import com.dormezo.cancionerocristiano.model.SharedPref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancionesNuevasFragment extends Fragment implements SearchView.OnQueryTextListener {

    //SharedPref
    SharedPref sharedpref;
    //ConsultasCancionesNuevas
    private static ConsultasCancionesNuevas consultasCancionesNuevas;
    //Mensajes
    private Mensajes mensajes;
    //RecyclerView
    private static RecyclerView recyclerView;
    /**
     * This list is replaced, not refilled, by readCanciones and filtrarCanciones, and each adapter
     * holds whichever list was current when it was built.
     */
    private static ArrayList<CancionesNuevas> arrayList = new ArrayList<>();
    private static LinearLayoutManager linearLayoutManager;
    private static CancionesNuevasAdapter nuevasAdapter;
    //Publicidad
    private View adViewBottom;
    private PublicidadBanner publicidadAdMob;
    private String idAdViewBottom = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    //Buscador
    public SearchView svSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_canciones_nuevas,container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Reassigned on every view creation, so the static helpers use the context of the most
        // recently created view.
        consultasCancionesNuevas = new ConsultasCancionesNuevas(getContext());
        mensajes = new Mensajes(getActivity());

        recyclerView = v.findViewById(R.id.lvcanciones);

        // Must follow both assignments above, because readCanciones reads the static query object
        // and the static RecyclerView.
        readCanciones(getActivity());

        svSearch = getActivity().findViewById(R.id.svSearch);

        //Texto de ayuda del cuadro de búsqueda.
        svSearch.setQueryHint(getString(R.string.buscar_cancion));
        //Luego programamos el evento para capturar el texto.
        svSearch.setOnQueryTextListener(this);

        ImageButton btnActualizar = getActivity().findViewById(R.id.btnActualizar);
        // Unlike the other screens, this one shows the refresh and info buttons and gives them
        // listeners below.
        btnActualizar.setVisibility(View.VISIBLE);
        ImageButton btnInfoMenu = getActivity().findViewById(R.id.btnInfo);
        btnInfoMenu.setVisibility(View.VISIBLE);
        SearchView searchView = getActivity().findViewById(R.id.svSearch);
        searchView.setVisibility(View.VISIBLE);

        btnActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each click. Sincronizar shows it before the background
                // work and dismisses it afterwards, so it covers the five-second wait.
                ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.setTitle(getString(R.string.actualizando));
                progressDialog.setMessage(getString(R.string.espere));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                new Sincronizar(getActivity(), progressDialog).execute();
            }
        });

        btnInfoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mensajes.mensajeInfoCancionesNuevas();
            }
        });

    }

    /**
     * Sends a GET through the shared request queue and returns at once, before any answer arrives.
     * The listeners below run later, when Volley delivers the result or the error.
     */
    public static void sincronizarContactos(final Context context){
        // The URL can be pointed at another server with the system property cancionero.api.
        String getCanciones = System.getProperty("cancionero.api", "https://songs-api.example/apicanciones/");
        StringRequest request = new StringRequest(Request.Method.GET, getCanciones, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONArray array;
                try{
                    array = new JSONArray(response);
                    // Each element is saved as soon as it is parsed, so a JSONException stops the
                    // loop but keeps earlier rows. If the third object lacks "url", the first two
                    // are saved and the rest are skipped.
                    for(int i = 0; i < array.length(); i++){
                        JSONObject object = array.getJSONObject(i);
                        // id, estado_public and nuevo are read as ints, and the other six keys are
                        // read as strings.
                        consultasCancionesNuevas.guardarCanciones(
                                object.getInt("id"),
                                object.getString("titulo"),
                                object.getString("cancion"),
                                object.getString("tipo_acordes"),
                                object.getString("artista"),
                                object.getString("url"),
                                object.getInt("estado_public"),
                                object.getInt("nuevo"),
                                object.getString("usuario"));
                        }
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("error", "" +error);
                // The three checks are independent, so any other VolleyError type is only logged
                // above and shows no toast.
                if(error instanceof ServerError){
                    Toast.makeText(context, "Error en el servidor", Toast.LENGTH_SHORT).show();
                }
                if(error instanceof TimeoutError){
                    Toast.makeText(context, "Se presentó un error", Toast.LENGTH_SHORT).show();
                }
                if(error instanceof NoConnectionError){
                    Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    Log.i("error", error.getMessage());
                }
            }
        });
        MySingleton.getInstance(context).addToRequestQue(request);
    }

    /**
     * Static, so it keeps no reference to a fragment. It holds the Activity for the toast and for
     * readCanciones.
     */
    public static class Sincronizar extends AsyncTask<Void, Void, Void> {

        ProgressDialog progressDialog;
        Activity context;
        public Sincronizar(Activity context, ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
            this.context = context;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Only queues the request and does not wait for the response, so the fixed sleep below
            // is what delays the re-read.
            sincronizarContactos(context);
            try {
                // If the download and saves take longer than 5000 ms, onPostExecute re-reads
                // before they finish and shows only the rows saved so far. An interrupt ends the
                // wait early with the same effect.
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            Toast.makeText(context, context.getString(R.string.finalizado), Toast.LENGTH_LONG).show();
            // Runs on the main thread and rebuilds the adapter from whatever the local store holds
            // at that moment.
            readCanciones(context);
        }

    }

    /**
     * Callable from the static task as well as from the fragment, but it needs
     * consultasCancionesNuevas and recyclerView already set by onViewCreated.
     */
    public static void readCanciones(Activity activity){
        arrayList.clear();
        arrayList = consultasCancionesNuevas.consultarLista();
        iniciarAdapter(activity);
    }

    private static void iniciarAdapter(Activity activity){
        // Each call creates a new layout manager and adapter instead of notifying the old adapter,
        // so the list is redrawn from the current arrayList.
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.hasFixedSize();
        nuevasAdapter = new CancionesNuevasAdapter(activity, arrayList);
        recyclerView.setAdapter(nuevasAdapter);
    }

    public void filtrarCanciones(String textofiltro){
        arrayList.clear();
        // filtrarLista runs on the main thread during onQueryTextSubmit, and an empty result
        // leaves the list blank.
        arrayList = consultasCancionesNuevas.filtrarLista(textofiltro);
        iniciarAdapter(getActivity());
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        filtrarCanciones(s);
        return false;
    }

    /**
     * Text changes are ignored, so the list changes only when a query is submitted.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }
}
