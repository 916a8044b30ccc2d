/*
 * Shows the signed-in user's saved favorite songs, read from the Firebase Realtime Database node
 * "Favoritos/<uid>", in a RecyclerView, and lets the user search, open, edit or delete them. On
 * each resume the eight parallel lists are cleared and llenarLista reads the node once, ordered by
 * titulo, appending each child's fields at the same index in every list before wrapping them in a
 * new FavoritosAdapter; BuscarFavoritos refills the same lists with only the children that match
 * the query. A tap opens VerFavorito and a long press offers EditarFavorito or a confirmed delete
 * followed by a reload, all fed from the tapped row's TextViews. Without a session a card leading
 * to Login is shown, and onResume picks up the user once one exists; the scroll position saved in
 * onPause is restored after each full reload.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.dormezo.cancionerocristiano.EditarFavorito;
import com.dormezo.cancionerocristiano.Login;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.VerFavorito;
import com.dormezo.cancionerocristiano.adapters.FavoritosAdapter;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.SharedPref;
import com.dormezo.cancionerocristiano.model.ViewHolder;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

/**
 * Also acts as the host activity's search listener, so submitted queries arrive in
 * onQueryTextSubmit.
 */
public class FavoritosFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Its layout manager's state is saved in onPause and restored after the next llenarLista, so
     * returning from another screen keeps the scroll position.
     */
    private RecyclerView mPostRV;

    /**
     * Looked up on the activity, not the fragment view, because the search box belongs to the host
     * layout shared by other screens.
     */
    public SearchView svSearch;

    /**
     * Always set to the opposite visibility of mensaje_clic by llenarLista: shown only when the
     * loaded list has no rows.
     */
    TextView mensaje_vacio;

    /**
     * Hidden while no user is signed in and while the list is empty; shown again once a user
     * appears or rows load.
     */
    TextView mensaje_clic;

    /**
     * Shown when llenarLista starts its read and hidden as soon as the data arrives; the search
     * path does not touch it.
     */
    private AVLoadingIndicatorView animacion_carga;

    /**
     * The eight lists are parallel: index i in each belongs to the same favorite, so every add and
     * every clear must touch all eight together or rows would mix fields of different songs. The
     * same list objects are passed to each new adapter and are cleared and refilled in place
     * rather than replaced.
     */
    ArrayList<String> fullId;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullCancion;
    ArrayList<String> fullTipoAcordes;
    ArrayList<String> fullArtista;
    ArrayList<String> fullUrl;
    ArrayList<String> fullNumeroTono;

    /**
     * Rebuilt from scratch after every full load and every search, and a fresh click listener is
     * attached each time.
     */
    FavoritosAdapter favoritosAdapter;

    /**
     * Stays null until a signed-in user is known; llenarLista and BuscarFavoritos dereference it,
     * so they are only reached when user is non-null (guarded in onResume and onQueryTextSubmit,
     * and the delete reload only runs from rows that were already loaded).
     */
    DatabaseReference databaseReference;
    FirebaseAuth mfirebaseauth;
    /**
     * Cached session; null means no signed-in user has been seen yet, which is what onResume
     * checks to detect a login that happened on the Login screen.
     */
    FirebaseUser user;

    /**
     * Looked up only when no user exists at view creation; onResume touches it only under that
     * same condition, so it is never used unassigned.
     */
    CardView card_iniciar_sesion;

    // PANTALLA
    Parcelable state;

    String nombre;

    private View adViewBottom;

    private PublicidadBanner publicidadAdMob;

    private String idAdViewBottom = "YOUR_AD_UNIT_ID";

    SharedPref sharedpref;



    /**
     * Runs before the user leaves for VerFavorito, EditarFavorito or Login, capturing the scroll
     * position that llenarLista restores after the reload triggered by the following onResume.
     */
    @Override
    public void onPause() {
        // Guardar el estado de posicion de pantalla
        state = mPostRV.getLayoutManager().onSaveInstanceState();
        // The state is captured before the superclass call so it reflects the list as last shown.
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Registers the fragment for options-menu callbacks from the host activity.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_favoritos, container, false);
    }

    /**
     * Runs before onResume, so the lists and views set up here are ready when the first load
     * happens.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Creating the lists here guarantees limpiarLista in onResume never sees null lists.
        fullId = new ArrayList<>();
        fullFecha = new ArrayList<>();
        fullTitulo = new ArrayList<>();
        fullCancion = new ArrayList<>();
        fullTipoAcordes = new ArrayList<>();
        fullArtista = new ArrayList<>();
        fullUrl = new ArrayList<>();
        fullNumeroTono = new ArrayList<>();

        // RECYCLER VIEW
        mPostRV = view.findViewById(R.id.lvcanciones);
        // The list size changes only by swapping adapters, so the RecyclerView can skip
        // re-measuring itself on item changes.
        mPostRV.setHasFixedSize(true);
        // LINEAR
        mPostRV.setLayoutManager(new LinearLayoutManager(getContext()));

        //TEXTO SI NO HAY FAVORITOS
        mensaje_vacio = view.findViewById(R.id.texto_count);

        //TEXTO
        mensaje_clic = view.findViewById(R.id.text_bottom);

        //ANIMACION DE CARGA
        animacion_carga = view.findViewById(R.id.avi);


        // FIREBASE
        mfirebaseauth = FirebaseAuth.getInstance();
        // onResume lo vuelve a leer al regresar de Login con la sesión iniciada.
        user = mfirebaseauth.getCurrentUser();

        // Branches on the session at view creation: without a user, the login card replaces the
        // hint text and no database reference is created.
        if (user == null){
            // USUARIO NO CONECTADO
            mensaje_clic.setVisibility(View.GONE);
            // Found only in this branch; see the field comment for why that is enough.
            card_iniciar_sesion = view.findViewById(R.id.card_iniciar_sesion);
            // Made visible here; onResume hides it again once a login is detected.
            card_iniciar_sesion.setVisibility(View.VISIBLE);
            // Tapping the card is the only way this screen leads to Login; on return onResume
            // re-reads the session.
            card_iniciar_sesion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is started without expecting a result, so the session is rechecked in
                    // onResume instead.
                    Intent i = new Intent(getActivity(), Login.class);
                    startActivity(i);
                    // Slide-in transition from the right for the login screen, opposite to the
                    // left transitions used for viewing and editing.
                    getActivity().overridePendingTransition(R.anim.right_in,R.anim.right_out);
                }
            });

        } else {
            // USUARIO CONECTADO
            databaseReference = FirebaseDatabase.getInstance().getReference("Favoritos/" + user.getUid());
            // Mantener datos sincronizados
            databaseReference.keepSynced(true);

        }

        //BUSCAR
        svSearch = getActivity().findViewById(R.id.svSearch);
        // The hint is changed to the favorites wording each time this screen's view is created,
        // since the search box is shared.
        svSearch.setQueryHint(getString(R.string.buscar_favorito));
        // Makes this fragment the search box's listener, replacing whichever listener was set
        // before.
        svSearch.setOnQueryTextListener(this);


        //BOTON DE ACTUALIZAR
        ImageButton btnRefresh = getActivity().findViewById(R.id.btnActualizar);
        // Hides the host's refresh button, which this screen does not use.
        btnRefresh.setVisibility(View.GONE);
        // The info button is hidden as well on this screen.
        ImageButton btnInfo = getActivity().findViewById(R.id.btnInfo);
        // Hidden together with the refresh button.
        btnInfo.setVisibility(View.GONE);
        // Same view as svSearch, looked up again only to make sure it is visible here.
        SearchView search = getActivity().findViewById(R.id.svSearch);
        // The search box may have been hidden by another screen, so it is forced visible.
        search.setVisibility(View.VISIBLE);

    }

    /**
     * Runs on first display and on every return from Login, VerFavorito or EditarFavorito, so
     * edits made on those screens appear after a fresh read.
     */
    @Override
    public void onResume() {
        // Superclass first, then clear and reload.
        super.onResume();

        // LIMPIAR LOS DATOS
        limpiarLista();

        // USUARIO QUE INICIO SESION EN LOGIN: se oculta la tarjeta y se lee su lista
        if (user == null && mfirebaseauth.getCurrentUser() != null) {
            // Adopts the user who signed in on the Login screen.
            user = mfirebaseauth.getCurrentUser();
            // Points at the new user's own node, exactly as onViewCreated does for a user present
            // from the start.
            databaseReference = FirebaseDatabase.getInstance().getReference("Favoritos/" + user.getUid());
            // card_iniciar_sesion is assigned here because user was null at view creation.
            card_iniciar_sesion.setVisibility(View.GONE);
            // Restores the hint that onViewCreated hid for the signed-out state.
            mensaje_clic.setVisibility(View.VISIBLE);
        }

        //RELLENAR DATOS
        if (user != null) {
            // Only reached with a non-null user, so databaseReference is set.
            llenarLista();
        }
    }

    //LIMPIA LA LISTA
    private void limpiarLista(){
        // llenarLista and BuscarFavoritos append without clearing themselves (BuscarFavoritos does
        // clear in its callback), so callers of llenarLista must clear first; with three
        // favorites, a second load without clearing would show six rows.
        fullId.clear();
        fullFecha.clear();
        fullTitulo.clear();
        fullCancion.clear();
        fullTipoAcordes.clear();
        fullArtista.clear();
        fullUrl.clear();
        fullNumeroTono.clear();
    }


    /* LLENAR LISTA
     * Los datos de la lista llegan desde Firebase, ordenados por titulo
     * */
    public void llenarLista() {

        // Hidden again at the start of onDataChange.
        animacion_carga.show();
        // A one-time read, not a live listener, so later changes only show after another call;
        // children are visited in titulo order because the snapshot comes from the ordered query.
        databaseReference.orderByChild("titulo").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Hidden before the rows are built, even if the node has no children.
                animacion_carga.hide();

                //get data from firebase
                for (DataSnapshot ds: dataSnapshot.getChildren()){
                    // get data
                    String key = ds.getKey();
                    // The stored idfa field, not the child key, goes into fullId;
                    // getValue(String.class) yields null for a missing field and that null is
                    // still appended so indexes stay aligned.
                    String id = ds.child("idfa").getValue(String.class);
                    String fecha = ds.child("fecha").getValue(String.class);
                    String titulo = ds.child("titulo").getValue(String.class);
                    String cancion = ds.child("cancion").getValue(String.class);
                    String tipoAcordes = ds.child("tipo_acordes").getValue(String.class);
                    String artista = ds.child("artista").getValue(String.class);
                    String url = ds.child("url").getValue(String.class);
                    String numTono = ds.child("numero_tono").getValue(String.class);

                    // All eight appends happen for every child, keeping the lists the same length.
                    fullId.add(id);
                    fullFecha.add(fecha);
                    fullTitulo.add(titulo);
                    fullCancion.add(cancion);
                    fullTipoAcordes.add(tipoAcordes);
                    fullArtista.add(artista);
                    fullUrl.add(url);
                    fullNumeroTono.add(numTono);

                }

                // LLENAR LA LISTA
                favoritosAdapter = new FavoritosAdapter(getContext(), fullId, fullFecha, fullTitulo, fullCancion,
                        fullTipoAcordes, fullArtista, fullUrl, fullNumeroTono);

                //SETEAR ADAPTADOR EN EL RECYCLERVIEW
                mPostRV.setAdapter(favoritosAdapter);

                // The empty message shows only while the list is empty.
                if(favoritosAdapter.getItemCount() == 0){
                    // With zero rows the hint about tapping is hidden because there is nothing to
                    // tap.
                    mensaje_vacio.setVisibility(View.VISIBLE);
                    mensaje_clic.setVisibility(View.GONE);
                }else{
                    // With at least one row the empty message is hidden and the hint is shown.
                    mensaje_vacio.setVisibility(View.GONE);
                    mensaje_clic.setVisibility(View.VISIBLE);
                }

                // Reestablecer el estado de posicion de pantalla al regresar de una accion
                if (state != null){
                    // Done after the new adapter is set so the saved position applies to the
                    // freshly loaded rows; state stays set after this, so later loads restore the
                    // same position.
                    mPostRV.getLayoutManager().onRestoreInstanceState(state);
                }
                // ITEM CLICK LISTENER (clicked)
                favoritosAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                    // Values are read from the tapped row's TextViews rather than from the lists
                    // by position, so the extras are whatever that row displays.
                    @Override
                    public void onItemClick(View view, int position) {

                        // Each id is looked up inside the tapped row view, so the row layout must
                        // contain all of these TextViews.
                        TextView mId = view.findViewById(R.id.tvid);
                        TextView mFecha = view.findViewById(R.id.tvfecha);
                        TextView mTitulo = view.findViewById(R.id.tvtitulo);
                        TextView mCancion = view.findViewById(R.id.tvcancion);
                        TextView mTipoAcordes = view.findViewById(R.id.tvtipoacordes);
                        TextView mArtista = view.findViewById(R.id.tvartista);
                        TextView mUrl = view.findViewById(R.id.tvurl);
                        TextView mNumTono = view.findViewById(R.id.tvnumerotono);

                        // getText() returns what the row displays, so these strings match what the
                        // user saw.
                        String id = mId.getText().toString();
                        String titulo = mTitulo.getText().toString();
                        String cancion = mCancion.getText().toString();
                        String tipoAcordes = mTipoAcordes.getText().toString();
                        String artista = mArtista.getText().toString();
                        String url = mUrl.getText().toString();
                        String numTono = mNumTono.getText().toString();

                        //ABRIR VENTANA QUE MUESTRA EL FAVORITO COMPLETO
                        Intent intent = new Intent(getContext(), VerFavorito.class);
                        // Extra keys match the database field names, except "id", which carries
                        // the row's tvid text.
                        intent.putExtra("id", id);
                        intent.putExtra("titulo", titulo);
                        intent.putExtra("cancion", cancion);
                        intent.putExtra("tipo_acordes", tipoAcordes);
                        intent.putExtra("url", url);
                        intent.putExtra("artista", artista);
                        intent.putExtra("numero_tono", numTono);
                        // Opens the full view of the favorite; onPause saves the scroll position
                        // first.
                        startActivity(intent);

                        // Slide-in transition from the left, shared by the view and edit screens.
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }

                    // Long press gathers the same row values, then offers edit or delete in a
                    // small dialog.
                    @Override
                    public void onItemLongClick(View view, int position) {

                        // Same per-row lookup as in onItemClick.
                        TextView mId = view.findViewById(R.id.tvid);
                        TextView mFecha = view.findViewById(R.id.tvfecha);
                        TextView mTitulo = view.findViewById(R.id.tvtitulo);
                        TextView mCancion = view.findViewById(R.id.tvcancion);
                        TextView mTipoAcordes = view.findViewById(R.id.tvtipoacordes);
                        TextView mArtista = view.findViewById(R.id.tvartista);
                        TextView mUrl = view.findViewById(R.id.tvurl);
                        TextView mNumTono = view.findViewById(R.id.tvnumerotono);

                        // Captured as effectively final locals so the dialog's button handlers
                        // below can use them.
                        String id = mId.getText().toString();
                        String titulo = mTitulo.getText().toString();
                        String cancion = mCancion.getText().toString();
                        String tipoAcordes = mTipoAcordes.getText().toString();
                        String artista = mArtista.getText().toString();
                        String url = mUrl.getText().toString();
                        String numTono = mNumTono.getText().toString();

                        //VENTANA DE OPCIONES: BORRAR, EDITAR
                        Dialog dialogA = new Dialog(getContext());
                        // Title bar removed before setContentView so the custom layout fills the
                        // dialog.
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // The layout must provide btneditar and btneliminar, looked up just below.
                        dialogA.setContentView(R.layout.menu_editar_eliminar);
                        // Back or an outside tap dismisses the dialog without any action.
                        dialogA.setCancelable(true);
                        // Full width, height fitting the two buttons.
                        dialogA.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                        // Looked up on the dialog because the buttons live in its content view,
                        // not in the fragment.
                        final Button btnEditar = dialogA.findViewById(R.id.btneditar);
                        final Button btnEliminar = dialogA.findViewById(R.id.btneliminar);

                        // Edit handler.
                        btnEditar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Dismissed first so the dialog is not left open behind the edit
                                // screen.
                                dialogA.cancel();

                                //ABRIR VENTANA PARA EDITAR FAVORITO
                                Intent intent = new Intent(getContext(), EditarFavorito.class);
                                // Same extras as for VerFavorito, so EditarFavorito receives the
                                // row's current values.
                                intent.putExtra("id", id);
                                intent.putExtra("titulo", titulo);
                                intent.putExtra("cancion", cancion);
                                intent.putExtra("tipo_acordes", tipoAcordes);
                                intent.putExtra("url", url);
                                intent.putExtra("artista", artista);
                                intent.putExtra("numero_tono", numTono);
                                // Started without expecting a result; the reload in onResume shows
                                // any saved changes.
                                startActivity(intent);
                                // Same left-side transition as opening a favorite.
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                            }
                        });
                        // Delete asks for confirmation in a second dialog before touching the
                        // database.
                        btnEliminar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //BORRAR
                                dialogA.cancel();

                                //MENSAJE DE CONFIRMACION
                                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                                // The confirmation text comes from string resources.
                                alerta.setMessage(getString(R.string.desea_eliminar_fav));
                                alerta.setTitle(getString(R.string.eliminar_favorito));
                                alerta.setIcon(R.mipmap.ic_launcher);
                                // On confirm the child named by the row's tvid text is removed, so
                                // the delete only hits this favorite when that text equals its
                                // child key; the lists are then cleared and reloaded.
                                alerta.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        //ELIMINAR
                                        databaseReference.child(id).removeValue();

                                        //LIMPIAR DATOS
                                        limpiarLista();
                                        //RECARGAR
                                        llenarLista();

                                        // Shown right after the removal is requested; removeValue
                                        // returns without waiting for the server.
                                        Toast.makeText(getContext(), getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();
                                    }
                                });

                                // Cancel only closes the confirmation; nothing is removed.
                                alerta.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Closes this confirmation; the options dialog was already
                                        // closed before it opened.
                                        dialogInterface.cancel();
                                    }
                                });

                                // Created from the builder and shown at once.
                                AlertDialog alertDialog = alerta.create();
                                alertDialog.show();
                            }
                        });
                        // The options dialog is shown only after both handlers are attached.
                        dialogA.show();
                    }
                });

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


    /* BUSCAR
     * Filtra los favoritos por titulo, cancion o artista
     * */
    private void BuscarFavoritos(final String textoBuscar) {

        //GET ALL DATA FROM FIREBASE
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {

            // The read here has no ordering, so matches come back in child-key order rather than
            // by titulo; unlike llenarLista, this path leaves the loading indicator,
            // mensaje_vacio, mensaje_clic and the saved scroll position as they were.
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //before adding data into list clear it
                limpiarLista();

                // Every favorite is checked against the query on each submit; nothing is cached
                // between searches.
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    // get data
                    String key = ds.getKey();
                    // Same field reads as in llenarLista; missing fields yield null.
                    String id = ds.child("idfa").getValue(String.class);
                    String fecha = ds.child("fecha").getValue(String.class);
                    String titulo = ds.child("titulo").getValue(String.class);
                    String cancion = ds.child("cancion").getValue(String.class);
                    String tipoAcordes = ds.child("tipo_acordes").getValue(String.class);
                    String artista = ds.child("artista").getValue(String.class);
                    String url = ds.child("url").getValue(String.class);
                    String numTono = ds.child("numero_tono").getValue(String.class);

                    //buscar por titulo, cancion o artista
                    if (titulo != null && titulo.toLowerCase().contains(textoBuscar.toLowerCase())){

                        // Matching is case-insensitive substring matching tried on titulo, then
                        // cancion, then artista; the else-if chain adds a favorite at most once,
                        // so a query "amor" found in both title and artist adds one row, and an
                        // empty query matches every favorite with at least one of these fields
                        // present.
                        fullId.add(id);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipoAcordes);
                        fullArtista.add(artista);
                        fullUrl.add(url);
                        fullNumeroTono.add(numTono);
                    }
                    else if (cancion != null && cancion.toLowerCase().contains(textoBuscar.toLowerCase())){
                        // Reached only when the title did not match or was null.
                        fullId.add(id);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipoAcordes);
                        fullArtista.add(artista);
                        fullUrl.add(url);
                        fullNumeroTono.add(numTono);
                    }
                    else if (artista != null && artista.toLowerCase().contains(textoBuscar.toLowerCase())){
                        // Last chance: the artist field.
                        fullId.add(id);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipoAcordes);
                        fullArtista.add(artista);
                        fullUrl.add(url);
                        fullNumeroTono.add(numTono);
                    }
                }

                // LLENAR LA LISTA
                favoritosAdapter = new FavoritosAdapter(getContext(), fullId, fullFecha, fullTitulo, fullCancion,
                        fullTipoAcordes, fullArtista, fullUrl, fullNumeroTono);

                //SETEAR ADAPTADOR EN EL RECYCLERVIEW
                mPostRV.setAdapter(favoritosAdapter);
                // ITEM CLICK LISTENER (clicked)
                favoritosAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                    // Same tap behavior as the handler installed by llenarLista, applied to the
                    // filtered rows.
                    @Override
                    public void onItemClick(View view, int position) {

                        // Row values come from the tapped view, so the filtered position does not
                        // need mapping back to the full list.
                        TextView mId = view.findViewById(R.id.tvid);
                        TextView mFecha = view.findViewById(R.id.tvfecha);
                        TextView mTitulo = view.findViewById(R.id.tvtitulo);
                        TextView mCancion = view.findViewById(R.id.tvcancion);
                        TextView mTipoAcordes = view.findViewById(R.id.tvtipoacordes);
                        TextView mArtista = view.findViewById(R.id.tvartista);
                        TextView mUrl = view.findViewById(R.id.tvurl);
                        TextView mNumTono = view.findViewById(R.id.tvnumerotono);

                        // Same extraction as in the full-list handler.
                        String id = mId.getText().toString();
                        String titulo = mTitulo.getText().toString();
                        String cancion = mCancion.getText().toString();
                        String tipoAcordes = mTipoAcordes.getText().toString();
                        String artista = mArtista.getText().toString();
                        String url = mUrl.getText().toString();
                        String numTono = mNumTono.getText().toString();

                        //ABRIR VENTANA QUE MUESTRA EL FAVORITO COMPLETO
                        Intent intent = new Intent(getContext(), VerFavorito.class);
                        // Same extras as in the full-list handler.
                        intent.putExtra("id", id);
                        intent.putExtra("titulo", titulo);
                        intent.putExtra("cancion", cancion);
                        intent.putExtra("tipo_acordes", tipoAcordes);
                        intent.putExtra("url", url);
                        intent.putExtra("artista", artista);
                        intent.putExtra("numero_tono", numTono);
                        startActivity(intent);

                        // Same transition as in the full-list handler.
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }

                    // Same long-press options as in llenarLista.
                    @Override
                    public void onItemLongClick(View view, int position) {

                        // Same per-row lookup as in the long-press handler of llenarLista.
                        TextView mId = view.findViewById(R.id.tvid);
                        TextView mFecha = view.findViewById(R.id.tvfecha);
                        TextView mTitulo = view.findViewById(R.id.tvtitulo);
                        TextView mCancion = view.findViewById(R.id.tvcancion);
                        TextView mTipoAcordes = view.findViewById(R.id.tvtipoacordes);
                        TextView mArtista = view.findViewById(R.id.tvartista);
                        TextView mUrl = view.findViewById(R.id.tvurl);
                        TextView mNumTono = view.findViewById(R.id.tvnumerotono);

                        // Captured for the dialog handlers below.
                        String id = mId.getText().toString();
                        String titulo = mTitulo.getText().toString();
                        String cancion = mCancion.getText().toString();
                        String tipoAcordes = mTipoAcordes.getText().toString();
                        String artista = mArtista.getText().toString();
                        String url = mUrl.getText().toString();
                        String numTono = mNumTono.getText().toString();

                        //VENTANA DE OPCIONES: BORRAR, EDITAR
                        Dialog dialogA = new Dialog(getContext());
                        // Same dialog setup as in the full-list handler.
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogA.setContentView(R.layout.menu_editar_eliminar);
                        dialogA.setCancelable(true);
                        dialogA.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                        // Buttons from the same menu_editar_eliminar layout.
                        final Button btnEditar = dialogA.findViewById(R.id.btneditar);
                        final Button btnEliminar = dialogA.findViewById(R.id.btneliminar);

                        // Edit goes to EditarFavorito with the row's values.
                        btnEditar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Closed before leaving the screen.
                                dialogA.cancel();

                                //ABRIR VENTANA PARA EDITAR FAVORITO
                                Intent intent = new Intent(getContext(), EditarFavorito.class);
                                // Same extra keys as in the full-list handler.
                                intent.putExtra("id", id);
                                intent.putExtra("titulo", titulo);
                                intent.putExtra("cancion", cancion);
                                intent.putExtra("tipo_acordes", tipoAcordes);
                                intent.putExtra("url", url);
                                intent.putExtra("artista", artista);
                                intent.putExtra("numero_tono", numTono);
                                startActivity(intent);
                                // Same transition as in the full-list handler.
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                            }
                        });
                        // Delete with confirmation.
                        btnEliminar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //BORRAR
                                dialogA.cancel();

                                //MENSAJE DE CONFIRMACION
                                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                                // Same confirmation text and title as in the full-list handler.
                                alerta.setMessage(getString(R.string.desea_eliminar_fav));
                                alerta.setTitle(getString(R.string.eliminar_favorito));
                                alerta.setIcon(R.mipmap.ic_launcher);
                                // After removal this path calls llenarLista, which restores the
                                // full, unfiltered list rather than re-running the search.
                                alerta.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        //ELIMINAR
                                        databaseReference.child(id).removeValue();

                                        //LIMPIAR DATOS
                                        limpiarLista();
                                        //RECARGAR
                                        llenarLista();

                                        // Shown right after the removal is requested.
                                        Toast.makeText(getContext(), getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();
                                    }
                                });

                                // Cancel leaves the filtered list as it is.
                                alerta.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Closes only the confirmation.
                                        dialogInterface.cancel();
                                    }
                                });

                                // Created from the builder and shown at once.
                                AlertDialog alertDialog = alerta.create();
                                alertDialog.show();
                            }
                        });
                        // Shown once both handlers are attached.
                        dialogA.show();
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }



    /**
     * Searches run only on submit; with no signed-in user databaseReference is null, so the call
     * is skipped and nothing happens.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        //llama al metodo buscar (solo con usuario conectado)
        if (user != null) {
            BuscarFavoritos(s);
        }
        // Returning false lets the SearchView carry out its default submit action as well.
        return false;
    }

    /**
     * Typing does nothing; the list changes only on submit or on the reload in the next onResume,
     * so clearing the box does not bring back the full list by itself.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }
}
