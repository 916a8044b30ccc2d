/*
 * Lists six fixed extra options, each built from an image URL, a title and a subtitle, and routes
 * taps on them by adapter position. The fragment registers itself as the adapter's click listener.
 * onClick maps positions 0 to 5, in the order the items are filled, to the repertoire screen, the
 * sheet-music pages, three pages opened in WebViewActivity, or an external chords app. Every
 * position except 0 shows an interstitial first. On view creation it also hides the host
 * activity's update button, info button and search view.
 */
package com.dormezo.cancionerocristiano.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormezo.cancionerocristiano.ContenedorPaginasActivity;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.RepertorioActivity;
import com.dormezo.cancionerocristiano.WebViewActivity;
import com.dormezo.cancionerocristiano.adapters.MasOpcionesAdapter;
import com.dormezo.cancionerocristiano.includes.Mensajes;
import com.dormezo.cancionerocristiano.includes.PublicidadIntertistialAd;
import com.dormezo.cancionerocristiano.model.MasOpciones;

import java.util.ArrayList;

public class MasOpcionesFragment extends Fragment implements View.OnClickListener {

    private ArrayList<MasOpciones> items;
    private RecyclerView.LayoutManager lManager;
    private RecyclerView recycler;
    Mensajes mensajes;

    private PublicidadIntertistialAd publicidadIntertistialAd;
    /**
     * Ad unit id handed to PublicidadIntertistialAd in onViewCreated.
     */
    private String idintertistial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private MasOpcionesAdapter listAdapter;

    public MasOpcionesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mas_opciones, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the list is set up, so the ad object exists by the time any row can be
        // tapped.
        publicidadIntertistialAd = new PublicidadIntertistialAd(getContext(), idintertistial);

        // Order matters: onClick picks actions by position, so moving or inserting an entry here
        // shifts which action each row triggers.
        items = new ArrayList<>();
        items.add(new MasOpciones("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/lista-de-deseos.png?alt=media&token=TOKEN_PLACEHOLDER", getString(R.string.mi_repertorio), getString(R.string.sub_mi_repertorio)));
        items.add(new MasOpciones("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/partitura.png?alt=media&token=TOKEN_PLACEHOLDER", getString(R.string.partituras), getString(R.string.sub_partituras)));
        items.add(new MasOpciones("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/logolacuerda.png?alt=media&token=TOKEN_PLACEHOLDER", getString(R.string.buscarlacuerda), getString(R.string.sub_buscarlacuerda)));
        items.add(new MasOpciones("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/Cifra-club-logo.png?alt=media&token=TOKEN_PLACEHOLDER", getString(R.string.buscarcifraclub), getString(R.string.sub_buscarcifraclub)));
        items.add(new MasOpciones("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/guitarra.png?alt=media&token=TOKEN_PLACEHOLDER", getString(R.string.acordes_guitarra), getString(R.string.sub_acordesguitarra)));
        items.add(new MasOpciones("https://firebasestorage.googleapis.com/v0/b/example-bucket/o/tocando-musica.png?alt=media&token=TOKEN_PLACEHOLDER", getString(R.string.acordes_piano), getString(R.string.sub_acordespiano)));

        mensajes = new Mensajes(getActivity());

        recycler = view.findViewById(R.id.reciclador);
        // Fixed size tells RecyclerView that item changes don't resize the list view itself; the
        // items are built once here.
        recycler.setHasFixedSize(true);
        lManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(lManager);

        listAdapter = new MasOpcionesAdapter(getContext(), items);
        recycler.setAdapter(listAdapter);

        // Sends row taps to onClick below.
        listAdapter.setOnClickListener(this);

        // These views are looked up in the host activity, not in this fragment's layout. The
        // activity's layout must contain btnActualizar, btnInfo and svSearch, or these calls
        // throw.
        ImageButton btnActualiza = getActivity().findViewById(R.id.btnActualizar);
        btnActualiza.setVisibility(View.GONE);

        ImageButton btnInfo = getActivity().findViewById(R.id.btnInfo);
        btnInfo.setVisibility(View.GONE);

        SearchView svSearch = getActivity().findViewById(R.id.svSearch);
        svSearch.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        // The position comes from the tapped row view. A view no longer bound to the adapter gives
        // NO_POSITION, which matches no case, so nothing happens.
        switch (recycler.getChildAdapterPosition(v)){
            case 0:
                Intent intent = new Intent(getActivity(), RepertorioActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 1:
                // The ad is shown before the new activity starts, and the slide transition is
                // applied right after each startActivity.
                publicidadIntertistialAd.mostrar();
                startActivity(new Intent(getActivity(), ContenedorPaginasActivity.class));
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 2:
                publicidadIntertistialAd.mostrar();
                // The title comes from the tapped item, so the web screen is headed by that row's
                // title, while the URL is fixed for each case.
                String titulo = items.get(recycler.getChildAdapterPosition(v)).getTitulo();
                Intent web = new Intent(getActivity(), WebViewActivity.class);
                web.putExtra("titulo", titulo);
                web.putExtra("url", "https://acordes.lacuerda.net/");
                startActivity(web);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 3:
                publicidadIntertistialAd.mostrar();
                String titulo2 = items.get(recycler.getChildAdapterPosition(v)).getTitulo();
                Intent web2 = new Intent(getActivity(), WebViewActivity.class);
                web2.putExtra("titulo", titulo2);
                web2.putExtra("url", "https://www.cifraclub.com/");
                startActivity(web2);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 4:
                publicidadIntertistialAd.mostrar();
                String titulo3 = items.get(recycler.getChildAdapterPosition(v)).getTitulo();
                Intent web3 = new Intent(getActivity(), WebViewActivity.class);
                web3.putExtra("titulo", titulo3);
                web3.putExtra("url", "https://lacuerda.net/Recursos/acordes/");
                startActivity(web3);
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case 5:
                publicidadIntertistialAd.mostrar();
                // Two checks apply: the package must be installed and must also offer a launch
                // intent. An installed package without a launcher entry gets a toast instead.
                if (estaInstaladaAplicacion("com.dormezo.acordesmusicales", getActivity().getApplicationContext())) {
                    Intent i = getActivity().getPackageManager().getLaunchIntentForPackage("com.dormezo.acordesmusicales");
                    if (i == null) {
                        Toast.makeText(getContext(), "No se puede abrir la aplicación.", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                }else{
                    // When the app is not installed, Mensajes shows the download prompt.
                    mensajes.mensajeDescargarAppAcordes();
                }
                break;
        }


    }
    /**
     * Reports whether a package is installed by asking PackageManager for its info.
     * NameNotFoundException means it is absent, so the method returns false instead of throwing.
     */
    private boolean estaInstaladaAplicacion(String paquete, Context context){
        PackageManager pm = context.getPackageManager();
        boolean instalada = false;
        try {
            pm.getPackageInfo(paquete, PackageManager.GET_ACTIVITIES);
            instalada = true;
        }catch (PackageManager.NameNotFoundException e){
            instalada = false;
        }
        return instalada;
    }
}
