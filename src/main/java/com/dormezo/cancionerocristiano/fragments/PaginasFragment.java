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
import com.dormezo.cancionerocristiano.WebViewActivity;

/**
 * Una pagina de partituras del ContenedorPaginasActivity. Recibe en sus argumentos "url" (la
 * pagina) y "objeto" (su numero, no se usa aqui). Su boton pasa la hoja de acordes de la pagina a
 * un repertorio con WebViewActivity.descargarCancion.
 */
public class PaginasFragment extends Fragment {

    private FragmentPaginasBinding binding;
    private MostrarWebView mostrarWebView;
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
                WebViewActivity.descargarCancion(getActivity());
            }
        });
    }
}
