/*
 * Shows the hymns of one repertoire, identified by the "id" and "titulo" arguments, in a list that
 * can be reordered by dragging, and handles its options menu. llenarLista loads the rows through
 * ConsultasHimnosRepertorio, rebuilds the adapter and keeps a Gson JSON snapshot in json. The
 * share option writes that snapshot to a text file. The load option picks a plain-text document,
 * parses it as a JSON array and inserts each object into the current repertoire, reloading the
 * list after every insert. Deleting the repertoire finishes and restarts the host activity.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.adapters.HimnosRepertorioAdapter;
import com.dormezo.cancionerocristiano.includes.CompartirRepertorio;
import com.dormezo.cancionerocristiano.includes.FormularioEditarRepertorio;
import com.dormezo.cancionerocristiano.model.HimnosRepertorio;
import com.dormezo.cancionerocristiano.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GenerarRepertorioFragment extends Fragment {
    private HimnosRepertorioAdapter adapter;
    /**
     * Repertoire key read from the arguments in onViewCreated; every query, insert and delete in
     * this fragment uses it.
     */
    private int id;

    private ConsultasRepertorio consultasRepertorio;
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    /**
     * Backing list of the screen. llenarLista replaces the reference, so iniciarAdaptador must run
     * afterwards to give a fresh adapter the new list; dragging and clearing act on whichever list
     * is current.
     */
    private ArrayList<HimnosRepertorio> himnosRepertorioArrayList;
    ArrayList<String> arrayList;

    private RecyclerView recyclerView;
    private String titulo;
    private Cursor fila;

    private static final int PERMISION_REQUEST_STORAGE = 100;
    private static final int READ_REQUEST_CODE = 42;
    /**
     * Static, so the text last read from a picked file is shared by all instances until the next
     * pick overwrites it.
     */
    private static String leerarchivo;

    private FormularioEditarRepertorio editarRepertorio;

    TextView tvinformativo, tvinformativonocanciones;
    private CompartirRepertorio compartirRepertorio;
    /**
     * JSON of the list as last loaded by llenarLista; the share option writes this string, so row
     * order changed by dragging afterwards is not in it.
     */
    String json;
    public GenerarRepertorioFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.setHasOptionsMenu(true);
        // The helpers are built here, before onViewCreated loads the list and before any menu item
        // can be chosen.
        consultasRepertorio = new ConsultasRepertorio(getActivity());
        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(getActivity());
        editarRepertorio = new FormularioEditarRepertorio(getActivity());
        compartirRepertorio = new CompartirRepertorio(getContext());
        himnosRepertorioArrayList = new ArrayList<>();
        return inflater.inflate(R.layout.fragment_generar_repertorio, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The arguments are required: with no bundle this line throws, and a missing "id" yields
        // 0.
        id = bundle.getInt("id");
        titulo = bundle.getString("titulo");

        recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        tvinformativo = view.findViewById(R.id.tvinformativo);
        tvinformativonocanciones = view.findViewById(R.id.tvinformativonocanciones);

        // UP and DOWN drag flags with swipe flags 0 allow vertical reordering only, so swiping is
        // disabled.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        llenarLista(id);
    }
    public void limpiarLista(){
        himnosRepertorioArrayList.clear();
    }

    public void iniciarAdaptador(){
        adapter = new HimnosRepertorioAdapter(getActivity(), himnosRepertorioArrayList);
        recyclerView.setAdapter(adapter);
    }

    private void llenarLista(int id){
        try {
            // The query result becomes the new list, so the adapter is rebuilt next rather than
            // notified.
            himnosRepertorioArrayList = consultasHimnosRepertorio.consultarLista(id);
            iniciarAdaptador();
            json = new Gson().toJson(himnosRepertorioArrayList);
            // When the repertoire has hymns, the informative text is shown and the empty message
            // hidden; otherwise both keep their layout visibility.
            if (consultasHimnosRepertorio.consultarSiExisteLista(id)) {
                tvinformativo.setVisibility(View.VISIBLE);
                tvinformativonocanciones.setVisibility(View.GONE);
            }
        }catch (Exception e){
            Toast.makeText(getActivity(), "No se pudo cargar", Toast.LENGTH_SHORT).show();
            Log.i("NOLISTAFAV", e.getMessage());
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_editar_repertorio:
                // Column 1 of the repertoire row is taken as the name for the edit form; the
                // cursor is closed whether or not a row was found.
                fila = consultasRepertorio.consultarRepertorio(id);
                if (fila.moveToFirst()){
                    String nombre = fila.getString(1);
                    editarRepertorio.editar(id, nombre);
                }
                fila.close();
                return true;
            case R.id.menu_eliminar_repertorio:
                alertConfirmar(id);
                return true;
            case R.id.menu_compartir_repertorio:
                // Example: titulo "Domingo" gives REPER_CCLAM_Domingo.txt. The file is written
                // from the current snapshot and then offered for sharing.
                String nombrearchivo = "REPER_CCLAM_" + titulo + ".txt";
                compartirRepertorio.generarArchivoTXT(nombrearchivo, json);
                compartirRepertorio.compartirArchivo(nombrearchivo);
                return false;
            case R.id.menu_cargar_repertorio:
                // ACTION_OPEN_DOCUMENT da acceso al documento elegido sin permiso de almacenamiento.
                abrirExplorador();

                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before deleting. On confirm the repertoire row is removed first, then its hymns, and
     * the host activity is finished and restarted with its own intent so it reloads. When the hymn
     * delete reports 0 rows, the activity is not restarted.
     */
    private void alertConfirmar(final int id){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("¿Seguro desea eliminar este Repertorio?");
        builder.setTitle("Eliminar Repertorio");
        builder.setIcon(android.R.drawable.ic_menu_delete);
        builder.setPositiveButton("Si, Eliminar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (consultasRepertorio.eliminarRepertorio(id) > 0){
                    if (consultasHimnosRepertorio.consultarSiExisteLista(id)) {
                        if (consultasHimnosRepertorio.eliminarPorIdRepertorio(id) > 0) {
                            getActivity().finish();
                            getActivity().startActivity(getActivity().getIntent());
                        }
                    }else{
                        getActivity().finish();
                        getActivity().startActivity(getActivity().getIntent());
                    }
                }
            }
        });

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Deletes all hymns of the repertoire after confirmation, and empties the screen in place
     * through clearList only when the delete reported rows.
     */
    private void alertConfirmarEliminarHimnosRepertorio(final int id){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("¿Seguro desea eliminar todos los himnos de este repertorio?");
        builder.setTitle("Eliminar Himnos del repertorio");
        builder.setIcon(android.R.drawable.ic_menu_delete);
        builder.setPositiveButton("Si, Eliminar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (consultasHimnosRepertorio.eliminarPorIdRepertorio(id) > 0){
                    clearList();
                }
            }
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    private void clearList(){
        // Removing the list from itself empties it; the adapter is then notified and set again on
        // the RecyclerView.
        himnosRepertorioArrayList.removeAll(himnosRepertorioArrayList);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Example: dragging the row at position 3 onto position 2 swaps entries 3 and 2 and
            // animates the move. Only the in-memory list changes; nothing is written to the
            // database.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            Collections.swap(himnosRepertorioArrayList, fromPosition, toPosition);
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);

            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }
    };

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and type text/plain limits the picker to
     * openable text documents. The result comes back to onActivityResult under READ_REQUEST_CODE.
     */
    private void abrirExplorador(){
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        startActivityForResult(intent, READ_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for request code 100 reopens the picker; the superclass call above already
        // received every result.
        if (requestCode == PERMISION_REQUEST_STORAGE){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(getActivity(), "Permiso concedido", Toast.LENGTH_SHORT).show();
                abrirExplorador();
            }else{
                Toast.makeText(getActivity(), "No has concedido los permisos de almacenamiento", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful pick with code 42 is handled here; canceled picks and other codes go
        // to the superclass.
        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            try {
                // The document URI is turned into a File through FileUtil, read as text into
                // leerarchivo and imported; an IOException is only printed.
                File file = FileUtil.from(getContext(), data.getData());
                leerarchivo = compartirRepertorio.leerArchivoTXT(file.toString());
                registrarRepertorio();

            }catch (IOException e){
                e.printStackTrace();
            }

        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void registrarRepertorio(){
        try {
            // Expects a JSON array of objects with numero, titulo, himno, numerotono, tipo, nota,
            // tono, autor, url and origen. Each object is inserted under the current id.
            JSONArray json = new JSONArray(leerarchivo);
            for (int i = 0; i < json.length(); i++){
                JSONObject objeto = json.getJSONObject(i);
                long resultado = consultasHimnosRepertorio.insertar(objeto.getInt("numero"),
                        objeto.getString("titulo"), objeto.getString("himno"), objeto.getInt("numerotono"), objeto.getString("tipo"),
                        objeto.getString("nota"), objeto.getString("tono"), objeto.getString("autor"),
                        objeto.getString("url"), objeto.getString("origen"), id);
                // The list is cleared and reloaded after each successful insert, so importing 3
                // objects reloads it 3 times.
                if (resultado > 0) {
                    clearList();
                    llenarLista(id);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("err", e.getMessage());
        }

    }
}
