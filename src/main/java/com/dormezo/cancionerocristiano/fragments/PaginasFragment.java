package com.dormezo.cancionerocristiano.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dormezo.cancionerocristiano.databinding.FragmentPaginasBinding;
import com.dormezo.cancionerocristiano.includes.MostrarWebView;
import com.dormezo.cancionerocristiano.includes.RegistroCancionRepertorio;
import com.dormezo.cancionerocristiano.includes.Variables;

/**
 * Una pagina de partituras del ContenedorPaginasActivity. Recibe en sus argumentos "url" (la
 * pagina) y "objeto" (su numero, no se usa aqui). Su boton pasa la hoja de acordes de la pagina a
 * un repertorio, igual que WebViewActivity.
 */
public class PaginasFragment extends Fragment {

    private FragmentPaginasBinding binding;
    private MostrarWebView mostrarWebView;
    RegistroCancionRepertorio registroCancionRepertorio;
    private String url;

    public PaginasFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPaginasBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        url = getArguments().getString("url");

        mostrarWebView = new MostrarWebView(getActivity(), binding.webview, binding.progressbar, url, binding.btndescargarcancion);

        binding.btndescargarcancion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registroCancionRepertorio = new RegistroCancionRepertorio(getActivity());

                // extrae titulo y artista del <title> de la pagina descargada
                int lenhtml = Variables.htmlDescargado.lastIndexOf("</title>");
                String cadena = Variables.htmlDescargado.substring(0, lenhtml);
                int posicion = cadena.indexOf("<title id=\"pageTit\">");
                String cadenafin = cadena.substring(posicion);
                String cadenaTitulo2 = cadenafin.substring(20, cadenafin.lastIndexOf(","));
                String cadenaautor2 = cadenafin.substring(0, cadenafin.lastIndexOf(":"));
                String cadenaautor3 = cadenaautor2.substring(cadenaautor2.indexOf(","));
                String cadenaautor5 = cadenaautor3.replace(", ", "");

                // los acordes quedan marcados entre llaves
                String cancionbd = Variables.htmlDescargadoExtraido.replace("<pre>", "");
                String cancionbd2 = cancionbd.replace("<a>", "{");
                String cancionbd3 = cancionbd2.replace("</a>", "}");

                registroCancionRepertorio.realizarRegistro(0, cadenaTitulo2, cancionbd3, "0", cadenaautor5, "");
            }
        });
    }
}
