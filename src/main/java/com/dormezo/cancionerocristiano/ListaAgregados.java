/*
 * This screen lists the songs the signed-in user has added, read from the Realtime Database under
 * CancionesAgregadas/<uid>, and lets the user view, edit, delete and search them. onCreate builds
 * the views and the database reference. Each onResume clears five parallel lists and refills them
 * through llenarLista. A search query refills the same lists through BuscarAgregados. Both readers
 * build a new AgregadosAdapter over those lists and attach the same click and long-click
 * behaviour. Item clicks open VerAgregado or EditarAgregado, and a delete removes the entry and
 * reloads the list.
 */
package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.dormezo.cancionerocristiano.adapters.AgregadosAdapter;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.SharedPref;
import com.dormezo.cancionerocristiano.model.ViewHolder;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

/**
 * Holds the loaded songs as five index-aligned lists: position i in each list belongs to the same
 * song. Any code that adds to or removes from one list must do the same to all five.
 */
public class ListaAgregados extends AppCompatActivity {
    /**
     * Ad unit identifier handed to PublicidadBanner together with the adViewBottom view at the end
     * of onCreate.
     */
    private String idAdViewBottom="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private View adViewBottom;
    private PublicidadBanner publicidadAdMob;

    /**
     * Receives a fresh adapter on every load or search, so the adapter field always refers to the
     * latest result set.
     */
    private RecyclerView mPostRV;
    AgregadosAdapter agregadosAdapter;
    /**
     * fullId, fullFecha, fullTitulo, fullCancion and fullTipoAcordes are created once in onCreate
     * and reused. limpiarLista empties them before each refill, so they only ever hold the latest
     * read.
     */
    ArrayList<String> fullId;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullCancion;
    ArrayList<String> fullTipoAcordes;

    SharedPref  sharedpref;
    FirebaseAuth mfirebaseauth;
    DatabaseReference databaseReference;
    FirebaseUser user;
    String nombre;

    /**
     * Loading indicator that llenarLista hides when its first result arrives.
     */
    private AVLoadingIndicatorView animacion_carga;
    /**
     * Scroll position of the list's layout manager, saved in onPause and reapplied after each
     * llenarLista load. It is never cleared, so every later load restores the last saved position.
     */
    Parcelable state;

    @Override
    public void onPause() {
        // Captured before the activity leaves the foreground, for example when an item opens
        // VerAgregado. The reload in onResume can then return the user to the same place in the
        // list.
        state = mPostRV.getLayoutManager().onSaveInstanceState();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The AppThems object is built before setContentView and is not kept, so only the work
        // done by its constructor matters, and that work happens before any view is inflated.
        super.onCreate(savedInstanceState);

        //TEMA OSCURO O CLARO
        AppThems appthems=new AppThems(ListaAgregados.this);
        //FIN TEMA OSCURO O CLARO

        setContentView(R.layout.activity_lista_favoritos);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(nombre);


        // The toolbar's back arrow does the same as onBackPressed: it finishes with the
        // right-slide animation. Forward navigation in this class uses the left-slide pair
        // instead.
        ImageButton Back=findViewById(R.id.btnflechaatras);
        Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
            }
        });
        TextView tvtitulobaner =findViewById(R.id.tvtitulobaner);
        tvtitulobaner.setText(getString(R.string.mis_can));
        ImageView imagen =findViewById(R.id.imagen);
        imagen.setImageResource(R.drawable.ic_add_canciones);

        // The indicator stays as inflated until the first successful read hides it. A cancelled
        // read leaves it as it is, because onCancelled does nothing.
        animacion_carga = findViewById(R.id.avi);


        // The lists are allocated once here, before any read can run. onResume clears them and
        // llenarLista appends to them.
        fullId = new ArrayList<>();
        fullFecha = new ArrayList<>();
        fullTitulo = new ArrayList<>();
        fullCancion = new ArrayList<>();
        fullTipoAcordes = new ArrayList<>();

        mPostRV =findViewById(R.id.lvcanciones);
        // Fixed size lets RecyclerView skip measuring itself when only the item contents change.
        mPostRV.setHasFixedSize(true);
        mPostRV.setLayoutManager(new LinearLayoutManager(this));
        mfirebaseauth=FirebaseAuth.getInstance();
        // The user is read once, when the activity is created. onResume and BuscarAgregados check
        // this stored value, not a fresh one.
        user=mfirebaseauth.getCurrentUser();
        if(user!=null){
            // Each user's songs live under their own uid node, so this reference only ever reaches
            // the current user's entries. It stays null when nobody is signed in, and the reads in
            // this class are only started after a non-null user check.
            databaseReference= FirebaseDatabase.getInstance().getReference("CancionesAgregadas/"+user.getUid());
            // keepSynced keeps a local copy of this path up to date, so the single-value reads
            // below can be answered from the device cache, even without a connection.
            databaseReference.keepSynced(true);
        }

        //AGREGAR CANCION
        FloatingActionButton floatin=findViewById(R.id.floatin_add);
        // Opens the screen for adding a song. On return, onResume reloads the list, so a new entry
        // appears without further code here.
        floatin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListaAgregados.this, AgregarCancion.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }
        });
        // NavigationBarStatusBar receives the statusBar frame from the layout. Like AppThems, it
        // is built for its constructor's effect and is not kept.
        FrameLayout statusBar=findViewById(R.id.statusBar);
        NavigationBarStatusBar navigationBarStatusBar=new NavigationBarStatusBar(this,statusBar);

        //PUBLICIDAD
        publicidadAdMob=new PublicidadBanner(this);
        // The banner view must be looked up before it is passed to publicidadAdMob together with
        // the ad unit id.
        adViewBottom=findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
    }
    @Override
    protected void onStart() {
        super.onStart();

    }
    @Override
    public void onResume() {
        // Runs on first display and on every return to the screen, so each return shows a fresh
        // database read.
        super.onResume();
        // The lists are cleared first because llenarLista only appends. Without this, every return
        // to the screen would add each song again. With nobody signed in there is no list to read.
        limpiarLista();
        if (user != null) {
            llenarLista();
        }
    }

    /**
     * Empties all five parallel lists together. It keeps them index-aligned and stops refills from
     * appending to old rows.
     */
    private void limpiarLista() {
        fullId.clear();
        fullFecha.clear();
        fullTitulo.clear();
        fullCancion.clear();
        fullTipoAcordes.clear();
    }

    /**
     * Reads the user's songs once, ordered by the titulo child, and appends them to the lists. It
     * then swaps in a new adapter, updates the empty-state texts, restores scroll, and wires item
     * clicks. Callers must clear the lists first, because this method only appends. It uses
     * databaseReference directly, so it relies on a signed-in user; onResume makes that check
     * before calling it.
     */
    public void llenarLista(){
        // A single-value listener fires once and is then removed. Later database changes are not
        // pushed here, which is why onResume and the delete handler call this method again.
        databaseReference.orderByChild("titulo").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Hiding here, before the loop, means the indicator also disappears when the user
                // has no songs at all.
                animacion_carga.hide();

                // Children come back in titulo order because of orderByChild. An entry without a
                // titulo sorts first. The node key is read but not used; the row id comes from the
                // idc field.
                for (DataSnapshot snap : snapshot.getChildren()) {
                    String key = snap.getKey();
                    String idc = snap.child("idc").getValue(String.class);
                    String fecha = snap.child("fecha").getValue(String.class);
                    String titulo = snap.child("titulo").getValue(String.class);
                    String cancion = snap.child("cancion").getValue(String.class);
                    String tipo_acordes=snap.child("tipo_acordes").getValue(String.class);

                    // All five fields are appended together, even when a field is missing and
                    // getValue gives null. This keeps the lists aligned: with three entries, each
                    // list ends with size 3.
                    fullId.add(idc);
                    fullFecha.add(fecha);
                    fullTitulo.add(titulo);
                    fullCancion.add(cancion);
                    fullTipoAcordes.add(tipo_acordes);
                }
                // A new adapter is created instead of notifying the old one, so the same click
                // wiring below must be attached again on every load.
                agregadosAdapter = new AgregadosAdapter(ListaAgregados.this, fullId, fullFecha, fullTitulo, fullCancion, fullTipoAcordes);
                mPostRV.setAdapter(agregadosAdapter);

                //MOSTRAR TEXTO POR SI NO HAY CANCIONES AGREGADAS
                if(agregadosAdapter.getItemCount()==0){
                    // Shown when the read returned no songs, for example after deleting the last
                    // one. The bottom text is hidden at the same time.
                    TextView texto_conteo=findViewById(R.id.texto_count);
                    texto_conteo.setText(getString(R.string.no_canciones_agregadas));
                    texto_conteo.setVisibility(View.VISIBLE);
                    TextView text_bottom=findViewById(R.id.text_bottom);
                    text_bottom.setVisibility(View.GONE);
                }else{
                    // Both texts are set in each branch because the views persist between loads.
                    // After the first song is added, the empty message must be hidden again and
                    // the bottom text restored.
                    findViewById(R.id.texto_count).setVisibility(View.GONE);
                    findViewById(R.id.text_bottom).setVisibility(View.VISIBLE);
                }

                // Restoring only after setAdapter matters, because the layout manager can only
                // scroll to rows that exist. With no saved state, the list starts at the top.
                if (state != null) {
                    mPostRV.getLayoutManager().onRestoreInstanceState(state);
                }

                //FUNCION DEL ITEM CLICK
                agregadosAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                    // The values are read from the clicked row's TextViews rather than from the
                    // lists by position. The same handler therefore works for the full list and
                    // for any search result.
                    @Override
                    public void onItemClick(View view, int position) {

                        //Views
                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvTitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvTono = view.findViewById(R.id.tvcancion);
                        TextView tvTipoAcordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvArtista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumero_tono = view.findViewById(R.id.tvnumerotono);

                        //Get Data
                        String id = tvId.getText().toString();
                        // Of the values read here, only id, titulo, cancion and tipo_acordes are
                        // put into the intent below.
                        String titulo = tvTitulo.getText().toString();
                        String cancion = tvTono.getText().toString();
                        String tipo_acordes = tvTipoAcordes.getText().toString();
                        String artista = tvArtista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumero_tono.getText().toString();


                        //Open Activity
                        Intent intent = new Intent(ListaAgregados.this, VerAgregado.class);
                        // VerAgregado receives the row's id, title, song text and chord type under
                        // these keys.
                        intent.putExtra("id", id);
                        intent.putExtra("titulo", titulo);
                        intent.putExtra("cancion", cancion);
                        intent.putExtra("tipo_acordes", tipo_acordes);
                        // url and artista always go as empty strings and numero_tono always as
                        // "0", whatever the row's views hold.
                        intent.putExtra("url", "");
                        intent.putExtra("artista", "");
                        intent.putExtra("numero_tono", "0");
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    }

                    // A long press opens a small menu dialog offering edit or delete for the
                    // pressed row, again using values read from the row's views.
                    @Override
                    public void onItemLongClick(View view, int position) {
                        //Views
                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvTitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvcancion = view.findViewById(R.id.tvcancion);
                        TextView tvtipo_acordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvartista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumero_tono = view.findViewById(R.id.tvnumerotono);
                        //Get data
                        String id = tvId.getText().toString();
                        String titulo = tvTitulo.getText().toString();
                        String cancion = tvcancion.getText().toString();
                        String tipo_acordes = tvtipo_acordes.getText().toString();
                        String artista = tvartista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumero_tono.getText().toString();

                        //Dialogo personalizadocion boton opciones
                        Dialog dialogA = new Dialog(ListaAgregados.this);
                        // The title feature must be turned off before setContentView, because
                        // window features can only be requested before content is set.
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogA.setContentView(R.layout.menu_editar_eliminar);
                        dialogA.setCancelable(true);
                        // The layout is changed after setContentView so the dialog spans the
                        // screen width and only takes the height its buttons need.
                        dialogA.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        Button btneditar = dialogA.findViewById(R.id.btneditar);
                        Button btneliminar = dialogA.findViewById(R.id.btneliminar);
                        // The buttons capture the row values read above, so each dialog acts only
                        // on the row that was long-pressed.
                        btneditar.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The menu dialog is closed before the next screen opens, so it is
                                // not still showing when the user comes back.
                                dialogA.cancel();
                                Intent intent = new Intent(ListaAgregados.this, EditarAgregado.class);
                                intent.putExtra("id", id);
                                intent.putExtra("titulo", titulo);
                                intent.putExtra("cancion", cancion);
                                intent.putExtra("tipo_acordes", tipo_acordes);
                                intent.putExtra("url", "");
                                intent.putExtra("artista", "");
                                intent.putExtra("numero_tono", "0");
                                startActivity(intent);
                                overridePendingTransition(R.anim.left_in, R.anim.left_out);

                            }
                        });
                        // Delete goes through a second confirmation dialog. Nothing is removed
                        // until the positive button is pressed.
                        btneliminar.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialogA.cancel();
                                //Dialog anuncio
                                AlertDialog.Builder builder = new AlertDialog.Builder(ListaAgregados.this);
                                // The confirmation uses the app's launcher icon and string
                                // resources, and the negative button simply dismisses it.
                                builder.setMessage(getString(R.string.desea_eliminar_can));
                                builder.setTitle(getString(R.string.eliminar_cancion));
                                builder.setIcon(R.mipmap.ic_launcher);
                                builder.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes the child whose key equals the id shown in the
                                        // row, under the current user's node. The removal is not
                                        // awaited: the reload below is started right away.
                                        databaseReference.child(id).removeValue();
                                        // Clear-then-fill is the order llenarLista requires. This
                                        // also replaces any search filter with the full list.
                                        limpiarLista();
                                        llenarLista();
                                        Toast.makeText(ListaAgregados.this, getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();

                            }
                        });
                        dialogA.show();

                    }
                });

            }

            // A cancelled read leaves the lists, adapter and texts as they were, and the loading
            // indicator stays visible.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }

        });
    }
    //CARGAR BUSQUEDA DE CANCION
    private void BuscarAgregados(String textoBuscar){
        // With nobody signed in, databaseReference was never assigned, so the search returns
        // before using it.
        if (user == null) {
            return;
        }
        // Unlike llenarLista, this read has no orderByChild, so matches follow the database's
        // default child order and not title order.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                //ELIMINAR LOS DATOS ANTERIORES PARA LIMPIAR LA LISTA
                limpiarLista();
                // The lists are cleared inside the callback, right before refilling. This keeps
                // the previous results on screen until the new data arrives.
                for (DataSnapshot snap : snapshot.getChildren()) {
                    String key=snap.getKey();
                    String idc = snap.child("idc").getValue(String.class);
                    String fecha = snap.child("fecha").getValue(String.class);
                    String titulo = snap.child("titulo").getValue(String.class);
                    String cancion = snap.child("cancion").getValue(String.class);
                    String tipo_acordes=snap.child("tipo_acordes").getValue(String.class);
                    String artista = snap.child("artista").getValue(String.class);
                    String url = snap.child("url").getValue(String.class);
                    String numero_tono = snap.child("numero_tono").getValue(String.class);

                    // A song matches when its title contains the query, ignoring case. For query
                    // "Gra" and title "Sublime Gracia", "sublime gracia" contains "gra", so the
                    // song is kept. An empty query is contained in every title, so clearing the
                    // search box lists every song again.
                    if(titulo.toLowerCase().contains(textoBuscar.toLowerCase())){
                        fullId.add(idc);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipo_acordes);
                    }else if(cancion.toLowerCase().contains(textoBuscar.toLowerCase())){
                        // Reached only when the title did not match, so a song that matches in
                        // both title and song text is still added once.
                        fullId.add(idc);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipo_acordes);
                    }
                }
                // Search builds its own adapter over the filtered lists. The empty-state texts and
                // the saved scroll position are left as they were.
                agregadosAdapter = new AgregadosAdapter(ListaAgregados.this, fullId, fullFecha, fullTitulo, fullCancion, fullTipoAcordes);
                mPostRV.setAdapter(agregadosAdapter);

                //FUNCION DEL ITEM CLICK
                agregadosAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                    // The same row handling as in llenarLista: the values come from the clicked
                    // row's views, so the position in the filtered list does not matter.
                    @Override
                    public void onItemClick(View view, int position) {

                        //Views
                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvTitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvTono = view.findViewById(R.id.tvcancion);
                        TextView tvTipoAcordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvArtista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumero_tono = view.findViewById(R.id.tvnumerotono);

                        //Get Data
                        String id = tvId.getText().toString();
                        String titulo = tvTitulo.getText().toString();
                        String cancion = tvTono.getText().toString();
                        String tipo_acordes = tvTipoAcordes.getText().toString();
                        String artista = tvArtista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumero_tono.getText().toString();


                        //Open Activity
                        Intent intent = new Intent(ListaAgregados.this, VerAgregado.class);
                        intent.putExtra("id", id);
                        intent.putExtra("titulo", titulo);
                        intent.putExtra("cancion", cancion);
                        intent.putExtra("tipo_acordes", tipo_acordes);
                        intent.putExtra("url", "");
                        intent.putExtra("artista", "");
                        intent.putExtra("numero_tono", "0");
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    }

                    // Same edit/delete menu as in llenarLista, built from the pressed row's views.
                    @Override
                    public void onItemLongClick(View view, int position) {
                        //Views
                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvTitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvcancion = view.findViewById(R.id.tvcancion);
                        TextView tvtipo_acordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvartista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumero_tono = view.findViewById(R.id.tvnumerotono);
                        //Get data
                        String id = tvId.getText().toString();
                        String titulo = tvTitulo.getText().toString();
                        String cancion = tvcancion.getText().toString();
                        String tipo_acordes = tvtipo_acordes.getText().toString();

                        //Dialogo personalizadocion boton opciones
                        Dialog dialogA = new Dialog(ListaAgregados.this);
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogA.setContentView(R.layout.menu_editar_eliminar);
                        dialogA.setCancelable(true);
                        dialogA.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        Button btneditar = dialogA.findViewById(R.id.btneditar);
                        Button btneliminar = dialogA.findViewById(R.id.btneliminar);
                        btneditar.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialogA.cancel();
                                Intent intent = new Intent(ListaAgregados.this, EditarAgregado.class);
                                intent.putExtra("id", id);
                                intent.putExtra("titulo", titulo);
                                intent.putExtra("cancion", cancion);
                                intent.putExtra("tipo_acordes", tipo_acordes);
                                intent.putExtra("url", "");
                                intent.putExtra("artista", "");
                                intent.putExtra("numero_tono", "0");
                                startActivity(intent);
                                overridePendingTransition(R.anim.left_in, R.anim.left_out);

                            }
                        });
                        btneliminar.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialogA.cancel();
                                //Dialog anuncio
                                AlertDialog.Builder builder = new AlertDialog.Builder(ListaAgregados.this);
                                builder.setMessage(getString(R.string.desea_eliminar_can));
                                builder.setTitle(getString(R.string.eliminar_cancion));
                                builder.setIcon(R.mipmap.ic_launcher);
                                builder.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After deleting from a search result, the reload below
                                        // shows the full list, not the filtered one.
                                        databaseReference.child(id).removeValue();
                                        limpiarLista();
                                        llenarLista();
                                        Toast.makeText(ListaAgregados.this, getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();

                            }
                        });
                        dialogA.show();

                    }
                });

            }

            // A cancelled search leaves the previous list on screen unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    // BUSQUEDA
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu resource
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search item's action view is a SearchView from the menu_main resource. Its listener
        // drives BuscarAgregados.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Every change in the query text starts a new database read. Since each read clears and
        // refills the shared lists when it answers, the last answer to arrive decides what is
        // shown.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView's default submit handling in place after
                // the search has been started.
                BuscarAgregados(query);
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Searching on each keystroke filters as the user types. Returning false keeps the
                // default behaviour for text changes.
                BuscarAgregados(newText);
                return false;
            }
        });
        // The superclass result decides whether the menu is shown; the inflated items are already
        // in the menu at this point.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Finishes with the right-slide animation, matching the toolbar back arrow, so both ways
        // of leaving the screen look the same.
        finish();
        overridePendingTransition(R.anim.right_in,R.anim.right_out);
    }
}
