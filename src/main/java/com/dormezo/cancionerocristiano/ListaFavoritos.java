/*
 * Shows the signed-in user's favorite songs, read from the Firebase Realtime Database node
 * "Favoritos/<uid>", in a RecyclerView, and lets the user search, open, edit or delete them. The
 * theme is chosen from saved preferences before the layout is inflated. Each onResume clears eight
 * parallel lists and refills them from a one-time read ordered by titulo. The search box refills
 * the same lists with entries whose titulo, cancion or artista contain the query, and builds a new
 * adapter. A tap opens VerFavorito and a long press offers EditarFavorito or a confirmed delete,
 * both fed from the tapped row's text views. The scroll position saved in onPause is restored
 * after each full reload.
 */
package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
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
import com.dormezo.cancionerocristiano.clases.RelativeTime;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.adapters.FavoritosAdapter;
import com.dormezo.cancionerocristiano.model.SharedPref;
import com.dormezo.cancionerocristiano.model.ViewHolder;

import java.util.ArrayList;

public class ListaFavoritos extends AppCompatActivity {

    //data base
    private RecyclerView mPostRV;
    /**
     * Replaced by a new instance after every full load and every search, so listeners must be
     * attached to the current instance each time.
     */
    FavoritosAdapter favoritosAdapter;
    /**
     * Assigned only when a user is signed in during onCreate, so it stays null otherwise; onResume
     * and BuscarFavoritos check user before any read through it.
     */
    DatabaseReference databaseReference;
    FirebaseAuth mfirebaseauth;
    FirebaseUser user;
    String nombre;
    /**
     * Layout manager state saved in onPause and applied after each full reload, so returning from
     * VerFavorito or EditarFavorito keeps the scroll position; null until the first pause.
     */
    Parcelable state;

    /**
     * Eight parallel lists: index i in every list describes the same favorite. Every fill path
     * appends to all eight together, null values included, so their sizes stay equal.
     */
    ArrayList<String> fullId;
    ArrayList<String> fullFecha;
    ArrayList<String> fullTitulo;
    ArrayList<String> fullCancion;
    ArrayList<String> fullTipoAcordes;
    ArrayList<String> fullArtista;
    ArrayList<String> fullUrl;
    ArrayList<String> fullNumeroTono;
    SharedPref sharedpref;

    @Override
    public void onPause() {
        // Captured before the activity leaves the foreground, because the adapter is replaced on
        // the next load and a fresh adapter starts scrolled to the top.
        state = mPostRV.getLayoutManager().onSaveInstanceState();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //tema
        SharedPreferences myPreferences = getSharedPreferences("VALUES", MODE_PRIVATE);
        // Defaults to 1 when nothing is saved. A value outside 1 to 16 matches no case, so no
        // setTheme call is made and the manifest theme stays.
        final int THEMENUMBER = myPreferences.getInt("THEME", 1);
        sharedpref = new SharedPref(this);
        // Night mode takes priority over the numbered theme. setTheme must run before
        // setContentView so views and the colorPrimary attributes resolved later in
        // navigationBarStatusBar use the chosen theme.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else {
            switch (THEMENUMBER) {
                case 1:
                    setTheme(R.style.AppTheme1);
                    break;
                case 2:
                    setTheme(R.style.AppTheme2);
                    break;
                case 3:
                    setTheme(R.style.AppTheme3);
                    break;
                case 4:
                    setTheme(R.style.AppTheme4);
                    break;
                case 5:
                    setTheme(R.style.AppTheme5);
                    break;
                case 6:
                    setTheme(R.style.AppTheme6);
                    break;
                case 7:
                    setTheme(R.style.AppTheme7);
                    break;
                case 8:
                    setTheme(R.style.AppTheme8);
                    break;
                case 9:
                    setTheme(R.style.AppTheme9);
                    break;
                case 10:
                    setTheme(R.style.AppTheme10);
                    break;
                case 11:
                    setTheme(R.style.AppTheme11);
                    break;
                case 12:
                    setTheme(R.style.AppTheme12);
                    break;
                case 13:
                    setTheme(R.style.AppTheme13);
                    break;
                case 14:
                    setTheme(R.style.AppTheme14);
                    break;
                case 15:
                    setTheme(R.style.AppTheme15);
                    break;
                case 16:
                    setTheme(R.style.AppTheme16);
                    break;
            }
        }
        setContentView(R.layout.activity_lista_favoritos);

        //barra
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(nombre);

        ImageButton btnFlechaAtras = findViewById(R.id.btnflechaatras);
        // Goes back to MainActivity explicitly and finishes this activity, the same as
        // onBackPressed, with the right-slide animation.
        btnFlechaAtras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListaFavoritos.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                finish();
            }
        });

        TextView text_favoritos = findViewById(R.id.tvtitulobaner);
        text_favoritos.setText(getString(R.string.favoritos));

        ImageView img_favoritos = findViewById(R.id.imagen);
        img_favoritos.setImageResource(R.drawable.ic_favoritos);

        FloatingActionButton floatin_add = findViewById(R.id.floatin_add);
        // The add button from the shared layout is hidden; favorites here can only be viewed,
        // edited or deleted.
        floatin_add.setVisibility(View.GONE);

        fullId = new ArrayList<>();
        fullFecha = new ArrayList<>();
        fullTitulo = new ArrayList<>();
        fullCancion = new ArrayList<>();
        fullTipoAcordes = new ArrayList<>();
        fullArtista = new ArrayList<>();
        fullUrl = new ArrayList<>();
        fullNumeroTono = new ArrayList<>();

        mPostRV = findViewById(R.id.lvcanciones);
        // The RecyclerView's own size does not depend on its content, so adapter changes skip a
        // full relayout of the view.
        mPostRV.setHasFixedSize(true);
        mPostRV.setLayoutManager(new LinearLayoutManager(this));

        //data favoritos
        mfirebaseauth = FirebaseAuth.getInstance();
        // The user is read once here, so a sign-in or sign-out after onCreate is not seen until
        // the activity is created again.
        user = mfirebaseauth.getCurrentUser();
        if (user != null) {
            // Each user reads only their own subtree. keepSynced(true) keeps this node mirrored in
            // the local Firebase cache, so the single-value reads below can be answered from it.
            databaseReference = FirebaseDatabase.getInstance().getReference("Favoritos/" + user.getUid());
            databaseReference.keepSynced(true);
        }
        //botones navigationbarnavegation
        navigationBarStatusBar();

        // Initialize Ads
        // adViewBottom es el contenedor del banner, como en las otras pantallas
        View mAdView = findViewById(R.id.adViewBottom);
        // Loads the bottom banner into the adViewBottom container.
        new PublicidadBanner(this).adViewBottom(mAdView, "ca-app-pub-0000000000000000/0000000001");
        // The banner is hidden only when the returned value is below 2: a value of 1 hides it,
        // while 2 or more leaves it visible.
        if (RelativeTime.getTimeAgo(this) != null) {
            long time = (long) RelativeTime.getTimeAgo(this);
            if (time < 2) {
                mAdView.setVisibility(View.GONE);
            }
        } else {
            // With no value from getTimeAgo, time is 555, which is not below 2, so the banner
            // stays visible.
            long time = 555;
            if (time < 2) {
                mAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onDataChange appends to the lists, so they are cleared first. This refresh also runs
        // when returning from VerFavorito or EditarFavorito, which shows any edits. With nobody
        // signed in there is no list to read.
        limpiarLista();
        if (user != null) {
            llenarLista();
        }
    }

    /**
     * Clears all eight lists in one step so they stay aligned. It must run before llenarLista,
     * which only appends.
     */
    private void limpiarLista() {
        fullId.clear();
        fullFecha.clear();
        fullTitulo.clear();
        fullCancion.clear();
        fullTipoAcordes.clear();
        fullArtista.clear();
        fullUrl.clear();
        fullNumeroTono.clear();
    }

    //ordenar datos por titulo
    public void llenarLista() {
        // A one-time read, not a live listener, so later database changes show only on the next
        // call. orderByChild makes getChildren return entries sorted by titulo, with entries
        // lacking titulo first.
        databaseReference.orderByChild("titulo").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    String idrecibe = snapshot.getKey();
                    // getValue(String.class) gives null for a missing child; the null is still
                    // added so every list keeps the same length.
                    String idfa = snapshot.child("idfa").getValue(String.class);
                    String fecha = snapshot.child("fecha").getValue(String.class);
                    String titulo = snapshot.child("titulo").getValue(String.class);
                    String cancion = snapshot.child("cancion").getValue(String.class);
                    String tipo_acordes = snapshot.child("tipo_acordes").getValue(String.class);
                    String artista = snapshot.child("artista").getValue(String.class);
                    String url = snapshot.child("url").getValue(String.class);
                    String numero_tono = snapshot.child("numero_tono").getValue(String.class);

                    // The list stores the idfa child, not the snapshot key; this value is what the
                    // row shows in tvid and what a later delete uses as the child key.
                    fullId.add(idfa);
                    fullFecha.add(fecha);
                    fullTitulo.add(titulo);
                    fullCancion.add(cancion);
                    fullTipoAcordes.add(tipo_acordes);
                    fullArtista.add(artista);
                    fullUrl.add(url);
                    fullNumeroTono.add(numero_tono);
                }
                // A new adapter each load; setAdapter discards the old scroll position, which is
                // why state is restored below.
                favoritosAdapter = new FavoritosAdapter(ListaFavoritos.this, fullId, fullFecha, fullTitulo, fullCancion, fullTipoAcordes, fullArtista, fullUrl, fullNumeroTono);
                mPostRV.setAdapter(favoritosAdapter);

                // The empty-list message is shown only while there are no favorites.
                if (favoritosAdapter.getItemCount() == 0) {
                    TextView text_cont = findViewById(R.id.texto_count);
                    text_cont.setVisibility(View.VISIBLE);

                    // text_bottom is toggled opposite to texto_count, so exactly one of the two is
                    // visible after each full load.
                    TextView text_bottom = findViewById(R.id.text_bottom);
                    text_bottom.setVisibility(View.GONE);
                } else {
                    findViewById(R.id.texto_count).setVisibility(View.GONE);
                    findViewById(R.id.text_bottom).setVisibility(View.VISIBLE);
                }

                if (state != null) {
                    // Applied after setAdapter so the layout manager scrolls within the new items;
                    // with fewer items than before it stops at the last one.
                    mPostRV.getLayoutManager().onRestoreInstanceState(state);
                }
                //metodo de clik para compartir datos
                favoritosAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Values come from the tapped row's views rather than from the lists at
                        // position, so the extras carry exactly the text the row displays.
                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvtitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvcancion = view.findViewById(R.id.tvcancion);
                        TextView tvtipoacordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvartista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumerotono = view.findViewById(R.id.tvnumerotono);

                        String id = tvId.getText().toString();
                        String titulo = tvtitulo.getText().toString();
                        String cancion = tvcancion.getText().toString();
                        String tipo_acordes = tvtipoacordes.getText().toString();
                        String artista = tvartista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumerotono.getText().toString();

                        //llamar a activity ver favorito
                        Intent intent = new Intent(ListaFavoritos.this, VerFavorito.class);
                        //enviar datos a otra activity
                        intent.putExtra("id", id);
                        // VerFavorito receives seven extras; the fecha shown in the row is not
                        // sent.
                        intent.putExtra("titulo", titulo);
                        intent.putExtra("cancion", cancion);
                        intent.putExtra("tipo_acordes", tipo_acordes);
                        intent.putExtra("url", url);
                        intent.putExtra("artista", artista);
                        intent.putExtra("numero_tono", numero_tono);
                        //start activity
                        startActivity(intent);
                        // Called right after startActivity so the slide-left animation replaces
                        // the default transition.
                        overridePendingTransition(R.anim.left_in,R.anim.left_out);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvtitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvcancion = view.findViewById(R.id.tvcancion);
                        TextView tvtipoacordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvartista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumerotono = view.findViewById(R.id.tvnumerotono);

                        String id = tvId.getText().toString();
                        String titulo = tvtitulo.getText().toString();
                        String cancion = tvcancion.getText().toString();
                        String tipo_acordes = tvtipoacordes.getText().toString();
                        String artista = tvartista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumerotono.getText().toString();

                        // A title-less custom dialog holding the edit and delete buttons; it can
                        // be dismissed with back or an outside tap.
                        final Dialog dialogA = new Dialog(ListaFavoritos.this);
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogA.setContentView(R.layout.menu_editar_eliminar);
                        dialogA.setCancelable(true);
                        // Set after setContentView so the dialog spans the screen width and is
                        // only as tall as its content.
                        dialogA.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                        //Views
                        Button editar = dialogA.findViewById(R.id.btneditar);
                        Button eliminar = dialogA.findViewById(R.id.btneliminar);

                        editar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The menu dialog is closed first; on return from EditarFavorito,
                                // onResume reloads the list.
                                dialogA.cancel();
                                final Intent intent = new Intent(ListaFavoritos.this, EditarFavorito.class);
                                //enviar datos a otra activity
                                intent.putExtra("id", id);
                                intent.putExtra("titulo", titulo);
                                intent.putExtra("cancion", cancion);
                                intent.putExtra("tipo_acordes", tipo_acordes);
                                intent.putExtra("url", url);
                                intent.putExtra("artista", artista);
                                intent.putExtra("numero_tono", numero_tono);
                                //start activity
                                startActivity(intent);
                                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                            }
                        });

                        eliminar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The menu dialog is closed before the confirmation dialog opens,
                                // so only one dialog is on screen.
                                dialogA.cancel();
                                AlertDialog.Builder builder = new AlertDialog.Builder(ListaFavoritos.this);
                                builder.setMessage(getString(R.string.desea_eliminar_fav));
                                builder.setTitle(getString(R.string.eliminar_favorito));
                                builder.setIcon(R.mipmap.ic_launcher);

                                builder.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Removes the node whose key equals the row's tvid text.
                                        // Firebase applies a local write to its cached view at
                                        // once, so the reload that follows reads the list without
                                        // this entry.
                                        databaseReference.child(id).removeValue();
                                        // Cleared first because llenarLista appends; without it
                                        // the remaining favorites would appear twice.
                                        limpiarLista();
                                        llenarLista();

                                        Toast.makeText(ListaFavoritos.this, getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only closes the confirmation; nothing is removed.
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog dialogEli = builder.create();
                                dialogEli.show();
                            }
                        });
                        dialogA.show();
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void BuscarFavoritos(final String textoBuscar) {
        // With nobody signed in databaseReference is null, so the search does nothing and the list
        // stays as it is.
        if (user == null) {
            return;
        }

        // No orderByChild here, so matches come back in key order, not sorted by titulo as in
        // llenarLista. Callbacks run one at a time on the main thread, so when queries overlap the
        // last result to arrive is the one shown.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared inside the callback, not before the read, so the old list stays on
                // screen until the new data has arrived.
                limpiarLista();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    //obtener datos

                    String idrecive = ds.getKey();
                    String idfa = ds.child("idfa").getValue(String.class);
                    String fecha = ds.child("fecha").getValue(String.class);
                    String titulo = ds.child("titulo").getValue(String.class);
                    String cancion = ds.child("cancion").getValue(String.class);
                    String tipo_acordes = ds.child("tipo_acordes").getValue(String.class);
                    String artista = ds.child("artista").getValue(String.class);
                    String url = ds.child("url").getValue(String.class);
                    String numero_tono = ds.child("numero_tono").getValue(String.class);

                    // Case-insensitive substring match tried on titulo, then cancion, then
                    // artista; the else-if chain adds a favorite at most once even when several
                    // fields match. Example: query "GRA" lowercases to "gra" and matches titulo
                    // "Sublime Gracia". An empty query matches every entry with a non-null titulo,
                    // cancion or artista, which restores the list when the search is cleared.
                    if (titulo != null && titulo.toLowerCase().contains(textoBuscar.toLowerCase())) {
                        fullId.add(idfa);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipo_acordes);
                        fullArtista.add(artista);
                        fullUrl.add(url);
                        fullNumeroTono.add(numero_tono);
                    } else if (cancion != null && cancion.toLowerCase().contains(textoBuscar.toLowerCase())) {
                        fullId.add(idfa);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipo_acordes);
                        fullArtista.add(artista);
                        fullUrl.add(url);
                        fullNumeroTono.add(numero_tono);
                    } else if (artista != null && artista.toLowerCase().contains(textoBuscar.toLowerCase())) {
                        fullId.add(idfa);
                        fullFecha.add(fecha);
                        fullTitulo.add(titulo);
                        fullCancion.add(cancion);
                        fullTipoAcordes.add(tipo_acordes);
                        fullArtista.add(artista);
                        fullUrl.add(url);
                        fullNumeroTono.add(numero_tono);
                    }
                }
                // Unlike llenarLista, this path neither updates texto_count and text_bottom nor
                // restores the saved scroll state.
                favoritosAdapter = new FavoritosAdapter(ListaFavoritos.this, fullId, fullFecha, fullTitulo, fullCancion, fullTipoAcordes, fullArtista, fullUrl, fullNumeroTono);
                mPostRV.setAdapter(favoritosAdapter);

                //metodo de clik para compartir datos
                favoritosAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvtitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvcancion = view.findViewById(R.id.tvcancion);
                        TextView tvtipoacordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvartista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumerotono = view.findViewById(R.id.tvnumerotono);

                        String id = tvId.getText().toString();
                        String titulo = tvtitulo.getText().toString();
                        String cancion = tvcancion.getText().toString();
                        String tipo_acordes = tvtipoacordes.getText().toString();
                        String artista = tvartista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumerotono.getText().toString();

                        //llamar a activity ver favorito
                        Intent intent = new Intent(ListaFavoritos.this, VerFavorito.class);
                        //enviar datos a otra activity
                        intent.putExtra("id", id);
                        intent.putExtra("titulo", titulo);
                        intent.putExtra("cancion", cancion);
                        intent.putExtra("tipo_acordes", tipo_acordes);
                        intent.putExtra("url", url);
                        intent.putExtra("artista", artista);
                        intent.putExtra("numero_tono", numero_tono);
                        //start activity
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_in,R.anim.left_out);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                        TextView tvId = view.findViewById(R.id.tvid);
                        TextView tvfecha = view.findViewById(R.id.tvfecha);
                        TextView tvtitulo = view.findViewById(R.id.tvtitulo);
                        TextView tvcancion = view.findViewById(R.id.tvcancion);
                        TextView tvtipoacordes = view.findViewById(R.id.tvtipoacordes);
                        TextView tvartista = view.findViewById(R.id.tvartista);
                        TextView tvurl = view.findViewById(R.id.tvurl);
                        TextView tvnumerotono = view.findViewById(R.id.tvnumerotono);

                        String id = tvId.getText().toString();
                        String titulo = tvtitulo.getText().toString();
                        String cancion = tvcancion.getText().toString();
                        String tipo_acordes = tvtipoacordes.getText().toString();
                        String artista = tvartista.getText().toString();
                        String url = tvurl.getText().toString();
                        String numero_tono = tvnumerotono.getText().toString();

                        final Dialog dialogA = new Dialog(ListaFavoritos.this);
                        dialogA.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialogA.setContentView(R.layout.menu_editar_eliminar);
                        dialogA.setCancelable(true);
                        dialogA.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                        //Views
                        Button editar = dialogA.findViewById(R.id.btneditar);
                        Button eliminar = dialogA.findViewById(R.id.btneliminar);

                        editar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogA.cancel();
                                final Intent intent = new Intent(ListaFavoritos.this, EditarFavorito.class);
                                //enviar datos a otra activity
                                intent.putExtra("id", id);
                                intent.putExtra("titulo", titulo);
                                intent.putExtra("cancion", cancion);
                                intent.putExtra("tipo_acordes", tipo_acordes);
                                intent.putExtra("url", url);
                                intent.putExtra("artista", artista);
                                intent.putExtra("numero_tono", numero_tono);
                                //start activity
                                startActivity(intent);
                                overridePendingTransition(R.anim.left_in,R.anim.left_out);
                            }
                        });

                        eliminar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogA.cancel();
                                AlertDialog.Builder builder = new AlertDialog.Builder(ListaFavoritos.this);
                                builder.setMessage(getString(R.string.desea_eliminar_fav));
                                builder.setTitle(getString(R.string.eliminar_favorito));
                                builder.setIcon(R.mipmap.ic_launcher);

                                builder.setPositiveButton(getString(R.string.eliminar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After a delete from search results, llenarLista runs, so
                                        // the full unfiltered list replaces the results.
                                        databaseReference.child(id).removeValue();
                                        limpiarLista();
                                        llenarLista();

                                        Toast.makeText(ListaFavoritos.this, getString(R.string.eliminado_sastifactoriamente), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                builder.setNegativeButton(getString(R.string.cancelar), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });
                                AlertDialog dialogEli = builder.create();
                                dialogEli.show();
                            }
                        });
                        dialogA.show();
                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    //colorea y oculta la barra de estado en orientacion vertical
    public void navigationBarStatusBar() {
        // Only portrait is handled; in landscape nothing here runs and the statusBar view keeps
        // its layout defaults.
        int orientation = getResources().getConfiguration().orientation;
        boolean esVertical = false;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            esVertical = true;
        }
        if (esVertical) {

            // On API 18 and below the view gets colorPrimary and the system status bar is hidden
            // with FLAG_FULLSCREEN.
            if (Build.VERSION.SDK_INT <= 18) {
                //setting the color
                TypedValue typedValue = new TypedValue();
                // resolveRefs true follows the attribute to its final color, so data holds an ARGB
                // value from the theme set in onCreate.
                getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                int color = typedValue.data;
                FrameLayout navigation = findViewById(R.id.statusBar);
                navigation.setBackgroundColor(color);
                navigation.setVisibility(View.GONE);
                //hiding the status bar
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // On API 21 and above both this block and the next run; they do the same thing, so API
            // 23, for example, ends with the view in colorPrimaryDark and hidden.
            if (Build.VERSION.SDK_INT >= 19) {

                //setting the color
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                int color = typedValue.data;
                FrameLayout navigation = findViewById(R.id.statusBar);
                navigation.setBackgroundColor(color);
                navigation.setVisibility(View.GONE);
            }

            if (Build.VERSION.SDK_INT >= 21) {
                //setting the color
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
                int color = typedValue.data;
                FrameLayout navigation = findViewById(R.id.statusBar);
                navigation.setBackgroundColor(color);
                navigation.setVisibility(View.GONE);
            }
        }
    }

    // create the search bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view of action_search in menu_main must be an android.widget.SearchView, or
        // this cast throws ClassCastException.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Submit and every text change both trigger a fresh database read; returning false keeps
        // the SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                BuscarFavoritos(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                BuscarFavoritos(s);
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ListaFavoritos.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finish();
    }
}
