package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.databinding.FormularioCrearRepertorioBinding;

/**
 * Cambia el nombre de un repertorio con el mismo formulario con que se crea.
 */
public class FormularioEditarRepertorio {
    Activity activity;
    private ConsultasRepertorio consultasRepertorio;

    public FormularioEditarRepertorio(Activity activity) {
        this.activity = activity;
        consultasRepertorio = new ConsultasRepertorio(activity);
    }

    /**
     * El campo viene con el nombre actual. Al guardar, la pantalla de repertorios se abre de nuevo
     * para mostrar el nombre nuevo.
     */
    public void editar(final int id, String nombre) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final FormularioCrearRepertorioBinding formulario = FormularioCrearRepertorioBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(formulario.getRoot());
        formulario.tituloRepertorio.getEditText().setText(nombre);
        formulario.btnRegistrarRepertorio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String titulo = formulario.tituloRepertorio.getEditText().getText().toString().trim();
                // editarRepertorio tambien escribe la fecha, se guarda la actual.
                consultasRepertorio.editarRepertorio(id, titulo, System.currentTimeMillis());
                dialog.dismiss();
                activity.finish();
                activity.startActivity(activity.getIntent());
            }
        });
        dialog.show();
    }
}
