package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dormezo.cancionerocristiano.databinding.MensajeDescargarAppBinding;
import com.dormezo.cancionerocristiano.databinding.MensajeInfoNuevosBinding;

/**
 * Cuadros de mensaje que se muestran desde los fragmentos.
 */
public class Mensajes {
    Activity activity;

    public Mensajes(Activity activity) {
        this.activity = activity;
    }

    /**
     * Informa sobre las canciones nuevas; la tarjeta del mensaje lo cierra.
     */
    public void mensajeInfoCancionesNuevas() {
        MensajeInfoNuevosBinding binding = MensajeInfoNuevosBinding.inflate(activity.getLayoutInflater());
        final Dialog dialog = crearDialogo(binding.getRoot());

        binding.cardEnviarMensaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Ofrece descargar la app de acordes cuando no esta instalada; el boton abre su pagina en la
     * tienda.
     */
    public void mensajeDescargarAppAcordes() {
        MensajeDescargarAppBinding binding = MensajeDescargarAppBinding.inflate(activity.getLayoutInflater());
        final Dialog dialog = crearDialogo(binding.getRoot());

        binding.btndescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // El mismo paquete que MasOpcionesFragment busca instalado.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dormezo.acordesmusicales"));
                activity.startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Cuadro sin titulo, a todo el ancho y con fondo transparente para que se vea la tarjeta.
     */
    private Dialog crearDialogo(View vista) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(vista);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
