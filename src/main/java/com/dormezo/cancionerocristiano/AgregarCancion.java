/*
 * Saves a new song written by the signed-in user to Firebase Realtime Database, under
 * CancionesAgregadas followed by that user's id. onCreate themes the screen and reuses the edit
 * layout, with the chord-type radio group shown and the message button hidden. It also resolves
 * the user's database node. The save button then calls agregarCancion, which builds a
 * CancionesAgregar from the fields, writes it under a fresh push key and closes the screen.
 */
package com.dormezo.cancionerocristiano;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.model.CancionesAgregar;
import com.dormezo.cancionerocristiano.model.SharedPref;

import java.util.Calendar;

/**
 * Agrega una canción propia del usuario en CancionesAgregadas/<uid>/<idc>, con el mismo
 * formulario que EditarAgregado.
 */
public class AgregarCancion extends AppCompatActivity {

    private PublicidadBanner publicidadAdMob;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000001";
    EditText titulo, cancion;
    RadioButton radio_espanol;
    SharedPref sharedpref;
    DatabaseReference databaseReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppThems has to run before setContentView, because a theme set afterwards does not reach
        // views that are already inflated.
        new AppThems(this);
        setContentView(R.layout.activity_editar_favorito);
        titulo = findViewById(R.id.ettitulo);
        cancion = findViewById(R.id.etcancion);
        sharedpref = new SharedPref(this);
        // In night mode both fields switch to colorLite text, to match the dark theme that
        // AppThems chose in that same mode.
        if (sharedpref.loadNightModeState() == true) {
            titulo.setTextColor(getResources().getColor(R.color.colorLite));
            cancion.setTextColor(getResources().getColor(R.color.colorLite));
        }
        RadioGroup radioGroup_tipo_acordes = findViewById(R.id.radiogroup_tipo_acordes);
        radioGroup_tipo_acordes.setVisibility(View.VISIBLE);
        radio_espanol = findViewById(R.id.radio_espanol);
        findViewById(R.id.btnmensaje).setVisibility(View.GONE);

        ImageButton btnatras = findViewById(R.id.btnflechaatras);
        btnatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });
        publicidadAdMob = new PublicidadBanner(this);
        publicidadAdMob.adViewBottom(findViewById(R.id.adViewBottom), idAdViewBottom);
        new NavigationBarStatusBar(this, findViewById(R.id.statusBar));

        // Como EditarAgregado, esta pantalla espera un usuario con sesión iniciada.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // agregarCancion writes through this reference, so saving depends on a user being
            // signed in when the screen opens.
            databaseReference = FirebaseDatabase.getInstance().getReference("CancionesAgregadas/" + user.getUid());
        }
        Button boton_guardar = findViewById(R.id.btneditar);
        boton_guardar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                agregarCancion();
            }
        });
    }

    private void agregarCancion() {
        Calendar calendario = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the + 1. The date is day/month/year with no zero
        // padding, so the third of March gives "3/3/" followed by the year.
        String fecha_sistema = calendario.get(Calendar.DAY_OF_MONTH) + "/" + (calendario.get(Calendar.MONTH) + 1)
                + "/" + calendario.get(Calendar.YEAR);
        // Mismos valores que EditarAgregado: "1" acordes en español, "" en inglés.
        String tipo_acordes = radio_espanol.isChecked() ? "1" : "";
        // push() makes a new unique child key. The same key is stored inside the object as idc and
        // also used as the child name, so each record carries its own id.
        String idc = databaseReference.push().getKey();
        CancionesAgregar cancionesAgregar = new CancionesAgregar(idc, titulo.getText().toString(),
                cancion.getText().toString(), fecha_sistema, tipo_acordes);
        // setValue is not awaited: the toast and finish run right away, before the write is
        // confirmed.
        databaseReference.child(idc).setValue(cancionesAgregar);
        Toast.makeText(this, getString(R.string.finalizado), Toast.LENGTH_SHORT).show();
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Back closes with the same slide-out animation as the arrow button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
