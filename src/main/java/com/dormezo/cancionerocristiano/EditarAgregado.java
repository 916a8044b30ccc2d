package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dormezo.cancionerocristiano.BDSQLITE.AdminSQLiteOpenHelperFavoritos;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.includes.PublicidadIntertistialAd;
import com.dormezo.cancionerocristiano.model.CancionesAgregar;
import com.dormezo.cancionerocristiano.model.SharedPref;

import java.util.Calendar;

/**
 * Edits a user-added song received through the intent extras and writes it back under
 * CancionesAgregadas/<uid>/<id>. It uses the same help dialog and preference as EditarFavorito.
 */
public class EditarAgregado extends AppCompatActivity {

    private SQLiteDatabase bd;
    private Cursor fila2;
    private Cursor fila;
    private PublicidadBanner publicidadAdMob;
    private PublicidadIntertistialAd publicidadIntertistialAd;
    private AdminSQLiteOpenHelperFavoritos admin;
    private int idcancion;
    private InterstitialAd interstitialAd;
    private boolean estado;
    SharedPref sharedpref;
    EditText titulo, cancion;
    RadioGroup radioGroup_tipo_acordes;
    String id, stitulo, scancion, url, artista, tipo_acordes;
    Calendar calendario = Calendar.getInstance();
    String fecha_sistema;
    int mes, dia, ano, theme;
    RadioButton radio_ingles, radio_espanol;

    //configurar  admob
    private View adViewBottom;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000001";
    private String idintertistial = "ca-app-pub-0000000000000000/0000000002";

    FirebaseAuth mfirebaseauth;
    FirebaseUser user;
    DatabaseReference databaseReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        setContentView(R.layout.activity_editar_favorito);
        // Without extras every field stays null, and tipo_acordes and id are then used below
        // without checks.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            stitulo = bundle.getString("titulo");
            scancion = bundle.getString("cancion");
            tipo_acordes = bundle.getString("tipo_acordes");
            url = bundle.getString("url");
            artista = bundle.getString("artista");
        }
        //cargar las preferences y mostrar el mensaje mientras no se haya marcado no mostrar
        cargarPreferenciasMensaje();
		// The help dialog opens on entry until the user ticks the box and confirms. The flag lives
		// in "preferenciasMensaje" under "isLoad", which EditarFavorito shares, so ticking it in
		// either screen hides it in both.
		if(estado==false){
		    dialogoEntrada();
		}

        ImageButton btnmensajeayuda=findViewById(R.id.btnmensaje);
        btnmensajeayuda.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogoEntrada();
            }});
        titulo = findViewById(R.id.ettitulo);
        cancion = findViewById(R.id.etcancion);

        sharedpref = new SharedPref(this);
        // In night mode the editor text switches to the light colour.
        if (sharedpref.loadNightModeState() == true) {
            //colocar el color de la letra en claro
            titulo.setTextColor(getResources().getColor(R.color.colorLite));
            cancion.setTextColor(getResources().getColor(R.color.colorLite));
        }
        radioGroup_tipo_acordes = findViewById(R.id.radiogroup_tipo_acordes);
        radioGroup_tipo_acordes.setVisibility(View.VISIBLE);
        radio_ingles = findViewById(R.id.radio_ingles);
        radio_espanol = findViewById(R.id.radio_espanol);
        // "1" selects Spanish chord names, and any other value keeps the layout's default
        // selection. tipo_acordes must be non-null here, or equals throws.
        if (tipo_acordes.equals("1")) {
            radio_espanol.setChecked(true);
        }
        ImageButton btnatras = findViewById(R.id.btnflechaatras);
        btnatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Accion para salir al hacer click y ademas añadir una animacion a gusto
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });
        // Keeps the display on while this window is visible, so long lyrics can be edited without
        // the screen sleeping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
//se ejecuta el metodo para implementar el admob
        publicidadAdMob = new PublicidadBanner(this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom, idAdViewBottom);
        //se ejecuta el metodo para implemntar el intertistial AD
        publicidadIntertistialAd = new PublicidadIntertistialAd(this, idintertistial);
 //se configura la barra de estado personalizada
        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this, statusBar);
        //reflejar los campos con los parametros que llego
        reflejarCampos();
        Button boton_editar = findViewById(R.id.btneditar);
        boton_editar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditarCancion();
            }
        });
        mfirebaseauth = FirebaseAuth.getInstance();
        user = mfirebaseauth.getCurrentUser();
        // databaseReference stays null when nobody is signed in, and EditarCancion uses it without
        // a check, so this screen expects a signed-in user.
        if (user != null) {
            databaseReference = FirebaseDatabase.getInstance().getReference("CancionesAgregadas/" + user.getUid());
        }
    }

    /**
     * A null title or lyric shows as empty text. Any exception is ignored and the fields are left
     * as they were.
     */
    private void reflejarCampos() {
        try {
            titulo.setText(stitulo);
            cancion.setText(scancion);

        } catch (Exception e) {

        }
    }

    /**
     * Saves the edited song, shows the interstitial, then closes the screen.
     */
    private void EditarCancion() {
        //obtener los datos para actualizar la base de datos
        dia = calendario.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so January gives 1 here.
        mes = calendario.get(Calendar.MONTH) + 1;
        ano = calendario.get(Calendar.YEAR);
        fecha_sistema = dia + "/" + mes + "/" + ano;
        String stitulo = titulo.getText().toString();
        String cancion2 = cancion.getText().toString();
        // English is stored as an empty string here and Spanish as "1". If neither is checked, the
        // value received in the extras is kept.
        if (radio_ingles.isChecked()) {
            tipo_acordes = "";
        } else if (radio_espanol.isChecked()) {
            tipo_acordes = "1";
        }
        CancionesAgregar cancionesAgregar = new CancionesAgregar(id, stitulo, cancion2, fecha_sistema,tipo_acordes);
        // setValue replaces the whole node under id, so any field not held by CancionesAgregar is
        // dropped from it.
        databaseReference.child(id).setValue(cancionesAgregar);
        Toast.makeText(this, getString(R.string.editar_cancion), Toast.LENGTH_SHORT).show();
        //se coloca el metodo para mostrar el interstistial Ad
        publicidadIntertistialAd.mostrar();
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
	/**
	 * The help dialog is pinned to the top at full width and can only be closed with its button.
	 */
	private void dialogoEntrada() {
        //crear el objeto que hace referencia a la clase
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //decir cual es el formulario que se va mostrar cuando
        //se realiza el llamado del dialogo
        dialog.setContentView(R.layout.mensaje_editar);
        //el dialogo no se puede cancelar
        dialog.setCancelable(false);
        //ubicar el dialogo en la parte superior
        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
        //definir los parametros con el metodo setlayout
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //hacer referencia al textview
        TextView tvmensaje = dialog.findViewById(R.id.tvmensaje);
        //hacer referencia al checkbox
        final CheckBox nomostrar = dialog.findViewById(R.id.chek_entendido);

        //hacer referencia al boton

        Button btnentendido = dialog.findViewById(R.id.boton_entendido);
        //hacer un llamado al metodo setonclick para cuando se pulse
        btnentendido.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The preference is written only when the box is ticked. Closing without it shows
                // the dialog again on the next entry.
                dialog.cancel();
                if (nomostrar.isChecked()) {
                    //se ejecuta la accion de guardar las preferencias
                    guardarPreferenciasMensaje(true);
                }
            }
        });
        dialog.show();
    }

    //las preferencias para cuando se muestra ese dialogo
    private void cargarPreferenciasMensaje() {
        //CRear un objeto tipo sharedpreferences
        SharedPreferences preferencias = getSharedPreferences("preferenciasMensaje", Context.MODE_PRIVATE);
        estado = preferencias.getBoolean("isLoad", false);
    }

    private void guardarPreferenciasMensaje(boolean b) {
        SharedPreferences preferences = getSharedPreferences("preferenciasMensaje", Context.MODE_PRIVATE);
        //se usa el sharedpreference.editor
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isLoad", b);
        // commit() writes synchronously, so the flag is stored before the next screen reads it.
        editor.commit();
    }

    //accion para salir al dar atras
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
