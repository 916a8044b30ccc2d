/*
 * Lets the user add a song to one of their saved repertoires through a dialog. The constructor
 * loads all repertoires once, opens the database helpers and prepares the interstitial ad.
 * realizarRegistro then builds a new dialog that lists those repertoires as radio buttons. Picking
 * one closes the dialog and inserts the song linked to that repertoire's id; a toast and the ad
 * follow only when the insert returns a positive row id. When no repertoire exists, the dialog
 * shows a button that opens RepertorioActivity and finishes the current activity.
 */
package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasRepertorio;
import com.dormezo.cancionerocristiano.R;
import com.dormezo.cancionerocristiano.RepertorioActivity;
import com.dormezo.cancionerocristiano.model.Repertorio;

import java.util.ArrayList;

public class RegistroCancionRepertorio {
    private ConsultasRepertorio consultasRepertorio;
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    Activity activity;
    /**
     * Snapshot taken in the constructor, so repertoires created later do not appear in this
     * instance's dialogs until a new instance is built.
     */
    ArrayList<Repertorio> listRepertorio=new ArrayList<>();


    private PublicidadIntertistialAd publicidadIntertistialAd;
    private String idintertistial="ca-app-pub-0000000000000000/0000000000";


    public RegistroCancionRepertorio(Activity activity) {
        this.activity = activity;
        consultasRepertorio=new ConsultasRepertorio(activity);
        listRepertorio=consultasRepertorio.consultarTodos();
        consultasHimnosRepertorio=new ConsultasHimnosRepertorio(activity);

        // Created once here so every successful insert reuses the same ad object.
        publicidadIntertistialAd=new PublicidadIntertistialAd(activity, idintertistial);

    }
    /**
     * Builds and shows a new dialog on each call. The song fields are captured by the radio-button
     * listeners and written only when the user picks a repertoire, so closing the dialog stores
     * nothing.
     */
    public void realizarRegistro(final int idcancion, final String titulo, final String cancion, final String tipo_acordes, final String artista, final String url){
        final Dialog dialogListRepertorio = new Dialog(activity);
        dialogListRepertorio.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogListRepertorio.setContentView(R.layout.lista_repertorio);
        dialogListRepertorio.setCancelable(true);
        Window window = dialogListRepertorio.getWindow();
        // Full width, height that fits the content, and a transparent background so the layout's
        // own shape shows instead of the default dialog frame.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final TextView tituloView= dialogListRepertorio.findViewById(R.id.tvTitulo);
        final Button crearButton=dialogListRepertorio.findViewById(R.id.btnCrearRepertorio);

        //Comprovar si se ha creado resultados
        if (!consultasRepertorio.estado()){
            tituloView.setText("No tienes repertorio creado");
            crearButton.setVisibility(View.VISIBLE);
        }

        //para crear un repertorio nuevo.
        crearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, RepertorioActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.left_in,R.anim.left_out);
                dialogListRepertorio.dismiss();
                // Finishing this activity removes it from the back stack, so leaving the new
                // screen goes to whatever was below it rather than back here.
                activity.finish();
            }
        });

        //mostrar las listas de repertorio que se ha creado
        final RadioGroup radioGroup=dialogListRepertorio.findViewById(R.id.radioGroupListaRepertorio);
        for (int i = 0; i <listRepertorio.size(); i++) {
            final String tituloRepertorio= listRepertorio.get(i).getTitulo();
            // The id is captured on each pass so each button inserts into its own repertoire; an
            // empty list adds no buttons.
            final int idrepertorio= listRepertorio.get(i).getId();

            RadioButton radioButton=new RadioButton(activity);
            radioButton.setText(tituloRepertorio);
            radioButton.setPadding(15,15,15,15);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogListRepertorio.cancel();
                    //insertar datos en el repertorio
                    long idinsertado=consultasHimnosRepertorio.insertar(
                            idcancion,
                            titulo,
                            cancion,
                            0,
                            "Agregado",
                            "",
                            tipo_acordes,
                            artista,
                            url,
                            "agregado",
                            idrepertorio
                    );
                    // insertar returns the new row id; zero or a negative value gives no toast and
                    // no ad, so a failed insert stays silent.
                    if (idinsertado>0){
                        Toast.makeText(activity,"Se ha registrado en el repertorio",Toast.LENGTH_SHORT).show();
                        publicidadIntertistialAd.mostrar();
                    }
                }
            });
            radioGroup.addView(radioButton);
        }





        dialogListRepertorio.show();
    }
}
