// Stand-in sign-in screen for FirebaseUI written for this project (not the library's code): a
// name field and a button that signs a local user in, then returns RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class PantallaInicioSesion extends Activity {

    /** Ids de las vistas, para buscarlas con findViewById. */
    public static final int CAMPO_NOMBRE = 0x0f0a0001;
    public static final int BOTON_INICIAR = 0x0f0a0002;

    private EditText campoNombre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sin recursos: la vista se arma en código
        int margen = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        LinearLayout raiz = new LinearLayout(this);
        raiz.setOrientation(LinearLayout.VERTICAL);
        raiz.setGravity(Gravity.CENTER_HORIZONTAL);
        raiz.setPadding(margen, margen, margen, margen);

        TextView titulo = new TextView(this);
        titulo.setText("Iniciar sesión");
        titulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        raiz.addView(titulo);

        // The provider list is only shown as text and none is used to sign in, unlike FirebaseUI,
        // which signs in through the chosen providers.
        ArrayList<String> proveedores = getIntent().getStringArrayListExtra(AuthUI.EXTRA_PROVEEDORES);
        if (proveedores != null) {
            TextView textoProveedores = new TextView(this);
            textoProveedores.setText("Proveedores: " + TextUtils.join(", ", proveedores));
            raiz.addView(textoProveedores);
        }

        campoNombre = new EditText(this);
        campoNombre.setId(CAMPO_NOMBRE);
        campoNombre.setHint("Nombre o correo");
        campoNombre.setSingleLine(true);
        raiz.addView(campoNombre, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button botonIniciar = new Button(this);
        botonIniciar.setId(BOTON_INICIAR);
        botonIniciar.setText("Iniciar sesión");
        botonIniciar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iniciarSesion();
            }
        });
        raiz.addView(botonIniciar);

        setContentView(raiz);
    }

    private void iniciarSesion() {
        String nombre = campoNombre.getText().toString().trim();
        if (nombre.isEmpty()) {
            campoNombre.setError("Escribe tu nombre o correo");
            return;
        }
        FirebaseAuth.getInstance().iniciarSesionLocal(nombre);
        // No result Intent is set, unlike FirebaseUI, whose sign-in flow returns one carrying an
        // IdpResponse.
        setResult(RESULT_OK);
        finish();
    }
}
