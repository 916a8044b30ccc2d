/*
 * Lists notifications read from the Firebase Realtime Database node Notificaciones and opens one
 * in VerNotificacion when it is tapped. Four parallel lists (fecha, titulo, descripcion, cuerpo)
 * hold one entry per record at the same index. llenarLista refills them on every onResume, ordered
 * by the child orden. BuscarNotificacion refills them with only the records whose title or
 * description contains the search text. Each load builds a new NotificacionesAdapter over those
 * lists with its own click handling. onPause stores the scroll position, and the next llenarLista
 * callback restores it once data has arrived.
 */
package com.dormezo.cancionerocristiano;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.NotificacionesAdapter;
import com.dormezo.cancionerocristiano.model.SharedPref;
import com.dormezo.cancionerocristiano.model.ViewHolder;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ListaNotificaciones extends AppCompatActivity {

    String nombre;
    private RecyclerView mPostRV;
    DatabaseReference databaseReference;
    NotificacionesAdapter notificacionesAdapter;
    /**
     * These lists are parallel: index i of each belongs to the same database record, so they are
     * always added to and cleared together. The adapter receives these same list objects.
     */
    ArrayList<String>  fullFecha,fullTitulo,fullDescripcion,fullCuerpo;
    private AVLoadingIndicatorView animacion_carga;
    SharedPref sharedpref;


    FirebaseAuth mfirebaseauth;
    FirebaseUser user;

    private PublicidadBanner publicidadAdMob;
    private View adViewBottom;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000000";

    @Override
    public void onPause() {
        // The scroll state is saved here because onResume reloads the data asynchronously, and
        // llenarLista restores it only after the new adapter is set.
        state = mPostRV.getLayoutManager().onSaveInstanceState();
        super.onPause();
    }
    /**
     * This stays null until the first onPause, so the first load starts at the top of the list.
     */
    Parcelable state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        // The header text and image set below turn this shared layout into the notifications
        // screen.
        setContentView(R.layout.activity_lista_favoritos);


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

        //Mostrar Texto en el TextView
        TextView tvtitulobaner=findViewById(R.id.tvtitulobaner);
        tvtitulobaner.setText(getString(R.string.mis_noti));
        ImageView imagen=findViewById(R.id.imagen);
        imagen.setImageResource(R.drawable.ic_notificaciones);

        animacion_carga = findViewById(R.id.avi);

        // The lists are created once and reused for the life of the activity; later loads clear
        // and refill them instead of replacing them.
        fullFecha=new ArrayList<>();
        fullTitulo=new ArrayList<>();
        fullDescripcion=new ArrayList<>();
        fullCuerpo=new ArrayList<>();
        //obteniendo el recyclerview del diseño
        mPostRV=findViewById(R.id.lvcanciones);
        mPostRV.setHasFixedSize(true);
        //asignando un layoutmanager
        mPostRV.setLayoutManager(new LinearLayoutManager(this));


        mfirebaseauth= FirebaseAuth.getInstance();
        user=mfirebaseauth.getCurrentUser();

        databaseReference = FirebaseDatabase.getInstance().getReference("Notificaciones");
        // keepSynced(true) makes the Firebase client keep a local copy of this node up to date, so
        // the single-value reads below can be served from fresh cached data.
        databaseReference.keepSynced(true);


        //Acciones del boton flotante
        final FloatingActionButton floatingActionButton=findViewById(R.id.floatin_add);
        // The button is hidden on this screen, but its click listener would still open
        // AgregarCancion if it were shown.
        floatingActionButton.setVisibility(View.GONE);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ListaNotificaciones.this,AgregarCancion.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_in,R.anim.left_out);
            }
        });

        //Barra de estado
        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,statusBar);

        //Google Publicidad
        publicidadAdMob= new PublicidadBanner(this);
        adViewBottom=findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }



    @Override
    public void onResume() {
        super.onResume();
        // The lists are cleared before fetching so that returning from VerNotificacion does not
        // append a second copy of every record. The fetch is asynchronous, so the lists stay empty
        // until onDataChange runs.
        limpiarLista();
        llenarLista();
    }

    /**
     * All four lists are emptied together so their indexes stay aligned.
     */
    private void limpiarLista() {
        fullFecha.clear();
        fullTitulo.clear();
        fullDescripcion.clear();
        fullCuerpo.clear();
    }

    /**
     * Performs one read of every child under Notificaciones, sorted by its orden value, rather
     * than attaching a continuous listener. Changes on the server therefore appear only on the
     * next onResume.
     */
    public void llenarLista(){

        TextView text_count = findViewById(R.id.text_bottom);
        text_count.setVisibility(View.GONE);

                    databaseReference.orderByChild("orden").addListenerForSingleValueEvent(new ValueEventListener() {

                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
//Oculta la animacion de carga
                            animacion_carga.hide();
                        // Records arrive in ascending orden order. A missing child yields null
                        // from getValue, and that null is still added so the four lists keep equal
                        // length.
                        for (DataSnapshot ds : snapshot.getChildren()) {

                            String id = ds.getKey();
                            String fecha = ds.child("fecha").getValue(String.class);
                            String titulo = ds.child("titulo").getValue(String.class);
                            String descripcion = ds.child("descripcion").getValue(String.class);
                            String cuerpo = ds.child("cuerpo").getValue(String.class);

                            fullFecha.add(fecha);
                            fullTitulo.add(titulo);
                            fullDescripcion.add(descripcion);
                            fullCuerpo.add(cuerpo);

                        }

                        // A new adapter is built over the same list objects on every load instead
                        // of notifying the previous one.
                        notificacionesAdapter = new NotificacionesAdapter(ListaNotificaciones.this, fullFecha,fullTitulo,fullDescripcion,fullCuerpo);
                        mPostRV.setAdapter(notificacionesAdapter);

                            // When no records come back, texto_count becomes visible and shows the
                            // no_notificaciones message.
                            if (notificacionesAdapter.getItemCount() == 0) {
                                TextView texto_count = findViewById(R.id.texto_count);
                                texto_count.setText(getString(R.string.no_notificaciones));
                                texto_count.setVisibility(View.VISIBLE);
                                TextView text_count = findViewById(R.id.text_bottom);
                                text_count.setVisibility(View.GONE);
                            }



                            // Restoring after setAdapter lets the layout manager return to the
                            // position saved at the last onPause, now that there are items to
                            // scroll to.
                            if(state != null) {
                                mPostRV.getLayoutManager().onRestoreInstanceState(state);
                            }


                            //Eventos de clic
                            notificacionesAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                    // The values are read back from the tapped row's views rather
                                    // than from the lists by position, so what is passed on is
                                    // exactly what the row displays.
                                    TextView tvtitulo = view.findViewById(R.id.tvtitulo);
                                    TextView tvdescripcion = view.findViewById(R.id.tvdescripcion);
                                    TextView tvcuerpo = view.findViewById(R.id.tvcuerpo);

                                    String titulo = tvtitulo.getText().toString();
                                    String descripcion = tvdescripcion.getText().toString();
                                    String cuerpo = tvcuerpo.getText().toString();

                                    // VerNotificacion receives titulo, descripcion and cuerpo as
                                    // string extras; fecha is not passed.
                                    Intent intent = new Intent(ListaNotificaciones.this, VerNotificacion.class);
                                    intent.putExtra("titulo",titulo);
                                    intent.putExtra("descripcion",descripcion);
                                    intent.putExtra("cuerpo",cuerpo);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.left_in,R.anim.left_out);
                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }


                            });




                        }




                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }

                    });


                }




        //Buscar notificaciones en Firebase

        private void BuscarNotificacion(final String textoBuscar) {

            // Unlike llenarLista, this read has no orderByChild, so children arrive in key order.
            // Each call makes a fresh single-value read.
            databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The lists are cleared inside the callback, not before the call, so each
                    // response replaces the previous result. When several reads from fast typing
                    // overlap, the last response to arrive decides what is shown.
                    limpiarLista();
                    // Matching is a case-insensitive substring test on titulo first, then on
                    // descripcion only if the title failed, so a record is added at most once and
                    // null fields never match. For example, "Culto" lowercases to "culto" and
                    // matches the title "Culto de hoy". Empty search text matches every record
                    // whose title or description is non-null.
                    for(DataSnapshot ds : snapshot.getChildren()){

                        String id =ds.getKey();
                        String fecha = ds.child("fecha").getValue(String.class);
                        String titulo = ds.child("titulo").getValue(String.class);
                        String descripcion = ds.child("descripcion").getValue(String.class);
                        String cuerpo = ds.child("cuerpo").getValue(String.class);



                        //Buscar coincidencias en el titulo
                        if(titulo != null && titulo.toLowerCase().contains(textoBuscar.toLowerCase())){
                            fullFecha.add(fecha);
                            fullTitulo.add(titulo);
                            fullDescripcion.add(descripcion);
                            fullCuerpo.add(cuerpo);
                        }else {

                            //Buscar coincidencias en la descripcion
                            if(descripcion != null && descripcion.toLowerCase().contains(textoBuscar.toLowerCase())){
                                fullFecha.add(fecha);
                                fullTitulo.add(titulo);
                                fullDescripcion.add(descripcion);
                                fullCuerpo.add(cuerpo);
                            }


                        }

                    }
                    // The adapter is rebuilt over the filtered lists. Unlike llenarLista, this
                    // path shows no empty message and restores no scroll state.
                    notificacionesAdapter=new NotificacionesAdapter(ListaNotificaciones.this, fullFecha,fullTitulo,fullDescripcion,fullCuerpo);
                    //refrescar datos
                    mPostRV.setAdapter(notificacionesAdapter);

                    // The click handling is the same as in llenarLista: it reads the tapped row's
                    // texts and opens VerNotificacion with them.
                    notificacionesAdapter.setOnClickListener(new ViewHolder.ClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            TextView tvtitulo = view.findViewById(R.id.tvtitulo);
                            TextView tvdescripcion = view.findViewById(R.id.tvdescripcion);
                            TextView tvcuerpo = view.findViewById(R.id.tvcuerpo);

                            String titulo = tvtitulo.getText().toString();
                            String descripcion = tvdescripcion.getText().toString();
                            String cuerpo = tvcuerpo.getText().toString();

                            Intent intent = new Intent(ListaNotificaciones.this, VerNotificacion.class);
                            intent.putExtra("titulo",titulo);
                            intent.putExtra("descripcion",descripcion);
                            intent.putExtra("cuerpo",cuerpo);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_in,R.anim.left_out);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                        }


                    });

                }


                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });

        }



    //Ocultar Nabigation Bar y Satatus Bar
    public void navigationBarStatusBar(){

        //Obtiene la orientacion de la pantalla
        int orientation = this.getResources().getConfiguration().orientation;

        //Modo Vertical (Retrato)
        if(orientation == Configuration.ORIENTATION_PORTRAIT){
            //Para android menor a 4.4
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                //Color Construccion Para Statusbar Y NavigationBar
                final TypedValue value = new TypedValue () ;
                // Resolves the theme's colorPrimary attribute into a packed color int held in
                // value.data. This whole method acts only in portrait orientation, and on versions
                // below KitKat it also requests fullscreen.
                getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                int color=value.data;
                FrameLayout statusBar = findViewById(R.id.statusBar);
                statusBar.setBackgroundColor(color);
                statusBar.setVisibility(View.GONE);

                //Oculta la barra de estado
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            // From KitKat on, the status bar frame is colored with colorPrimaryDark and hidden.
            // The Lollipop block below performs the same steps on newer versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //Color Construccion Para Statusbar Y NavigationBar
                TypedValue value = new TypedValue () ;
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
                int statusBar_bkg=value.data;

                FrameLayout statusBar = findViewById(R.id.statusBar);
                statusBar.setBackgroundColor(statusBar_bkg);
                statusBar.setVisibility(View.GONE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //Color Construccion Para Statusbar Y NavigationBar
                TypedValue value = new TypedValue () ;
                getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
                int statusBar_bkg=value.data;

                FrameLayout statusBar = findViewById(R.id.statusBar);
                statusBar.setBackgroundColor(statusBar_bkg);
                statusBar.setVisibility(View.GONE);
            }


        }
    }



    //Actionbar botones search
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        final SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Both submitting and every text change start a database read, so typing a five-letter
        // word issues five separate reads.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                BuscarNotificacion(query);
                // Returning false lets SearchView also carry out its default actions.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                //cuando cambia el texto se envia ala funcion buscar para filtrar la lista
                BuscarNotificacion(newText);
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
