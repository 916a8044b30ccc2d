/*
 * Shows the user's repertoires, read from the local store through ConsultasRepertorio, as one
 * pager page per repertoire with a tab strip above. The list is read once in onCreate and handed
 * to Pager_adapter_repertorio. Creating a repertoire through the options menu writes it with
 * insertarRepertorio and then restarts the activity, so that onCreate reads the list again.
 */
package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.adapters.Pager_adapter_repertorio;
import com.dormezo.cancionerocristiano.databinding.ActivityRepertorioBinding;
import com.dormezo.cancionerocristiano.databinding.FormularioCrearRepertorioBinding;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.util.ArrayList;

/**
 * Una pestaña por repertorio (GenerarRepertorioFragment). El menú de opciones crea un repertorio;
 * sus demás opciones las atiende el fragmento visible.
 */
public class RepertorioActivity extends AppCompatActivity {

    private ActivityRepertorioBinding binding;
    private ConsultasRepertorio consultasRepertorio;
    private PublicidadBanner publicidadAdMob;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        binding = ActivityRepertorioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The toolbar title is blanked because the screen name is shown in tvtitulobaner instead.
        getSupportActionBar().setTitle("");
        binding.tvtitulobaner.setText(R.string.mi_repertorio);

        binding.btnflechaatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });
        new NavigationBarStatusBar(this, binding.statusBar);

        // consultasRepertorio is kept as a field so the dialog in crearRepertorio can reuse it for
        // the insert.
        consultasRepertorio = new ConsultasRepertorio(this);
        ArrayList<Repertorio> lista = consultasRepertorio.consultarTodos();
        // Sin repertorios solo se ve el texto informativo.
        binding.tvinfoestado.setVisibility(lista.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter gets this list once; later database changes only show after the activity is
        // rebuilt.
        binding.pager.setAdapter(new Pager_adapter_repertorio(getSupportFragmentManager(), this, lista));
        binding.tabStrip.setTextColor(Color.WHITE);
        binding.tabStrip.setTabIndicatorColor(Color.WHITE);

        publicidadAdMob = new PublicidadBanner(this);
        publicidadAdMob.adViewBottom(binding.adViewBottom, idAdViewBottom);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_repertorio, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_crear_repertorio) {
            crearRepertorio();
            return true;
        }
        // Items not handled here go to super, which lets the fragments' own menu handlers receive
        // them.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Formulario para el nombre del repertorio nuevo; al guardar, la pantalla se abre de nuevo.
     */
    private void crearRepertorio() {
        final Dialog dialog = new Dialog(this);
        // requestWindowFeature must come before setContentView on the dialog, otherwise the call
        // fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final FormularioCrearRepertorioBinding formulario = FormularioCrearRepertorioBinding.inflate(getLayoutInflater());
        dialog.setContentView(formulario.getRoot());
        formulario.btnRegistrarRepertorio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String titulo = formulario.tituloRepertorio.getEditText().getText().toString().trim();
                // The name is stored trimmed, with the current time in milliseconds as its date.
                consultasRepertorio.insertarRepertorio(titulo, System.currentTimeMillis());
                dialog.dismiss();
                // Calling finish and then startActivity(getIntent()) rebuilds this screen with the
                // same intent, so the new repertoire gets its tab. No transition animation is set
                // for this reload.
                finish();
                startActivity(getIntent());
            }
        });
        dialog.show();
    }

    /**
     * Back closes with the same slide animation as the arrow button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
