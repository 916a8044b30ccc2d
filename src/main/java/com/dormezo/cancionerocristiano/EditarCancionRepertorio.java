package com.dormezo.cancionerocristiano;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dormezo.cancionerocristiano.BDSQLITE.ConsultasHimnosRepertorio;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.dormezo.cancionerocristiano.includes.PublicidadIntertistialAd;

/**
 * Edits a song of the local repertory through ConsultasHimnosRepertorio and closes only after the
 * update reports a positive result.
 */
public class EditarCancionRepertorio extends AppCompatActivity {
    //codigo para hacerr referencia al objeto de la clase Consultas
    private ConsultasHimnosRepertorio consultasHimnosRepertorio;
    int id;
    String sttitulo,sthimno,sttipo,tipo_acordes;
    private EditText ettitulo,ethimno;
    RadioGroup radioGroup_tipo_acordes;
    RadioButton radio_ingles, radio_espanol;
    //configurar  admob
    private View adViewBottom;
    private PublicidadBanner publicidadAdMob;
    private PublicidadIntertistialAd publicidadIntertistialAd;
//id de los anuncios admob
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000003";
    private String idintertistial = "ca-app-pub-0000000000000000/0000000004";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppThems(this);
        setContentView(R.layout.activity_editar_himno_repertorio);
        Toolbar toolbar = findViewById(R.id.toolbar);
    
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
         ImageButton btnatras=findViewById(R.id.btnflechaatras);
        btnatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Accion para salir al hacer click y ademas añadir una animacion a gusto
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
}
    });
        //optener los datos pasados
        id=getIntent().getIntExtra("id",0);
        sttitulo=getIntent().getStringExtra("titulo");
        sthimno=getIntent().getStringExtra("himno");
        sttipo=getIntent().getStringExtra("agregado");
        tipo_acordes=getIntent().getStringExtra("tipo_acordes");
        ettitulo = findViewById(R.id.ettitulo);
        ettitulo.setText(sttitulo);
        ethimno = findViewById(R.id.ethimno);
        ethimno.setText(sthimno);
        radioGroup_tipo_acordes = findViewById(R.id.radiogroup_tipo_acordes);
        radioGroup_tipo_acordes.setVisibility(View.VISIBLE);
        radio_ingles = findViewById(R.id.radio_ingles);
        radio_espanol = findViewById(R.id.radio_espanol);
        // The "tipo_acordes" and "agregado" extras must be present, because equals on a null
        // throws.
        if (tipo_acordes.equals("1")) {
            radio_espanol.setChecked(true);
        }
        // Songs marked "Agregado" get the monospace font and all others get the "fuente" font.
        if (sttipo.equals("Agregado")) {
            Typeface tp=ResourcesCompat.getFont(this, R.font.monospace);
            ethimno.setTypeface(tp);
        } else {
            Typeface tp=ResourcesCompat.getFont(this, R.font.fuente);
            ethimno.setTypeface(tp);
        }
        //instanciar el helpers donde se usan las consultas sql
        consultasHimnosRepertorio = new ConsultasHimnosRepertorio(this);
        //se ejecuta el metodo para implementar el admob
        publicidadAdMob = new PublicidadBanner(this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
        //se ejecuta el metodo para implemntar el intertistial AD
        publicidadIntertistialAd = new PublicidadIntertistialAd(this,idintertistial);
        //el boton para modificar
        Button btneditar=findViewById(R.id.btneditar);
        btneditar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Accion para salvar los datos en la bd
                //radio button
                    if (radio_ingles.isChecked()) {
                        // Here English is stored as "0" and Spanish as "1", unlike the empty
                        // string that EditarAgregado writes for English. If neither is checked,
                        // the received value is kept.
                        tipo_acordes = "0";
                    } else if (radio_espanol.isChecked()) {
                        tipo_acordes = "1";
                    }
                long resul=consultasHimnosRepertorio.modificar(id,ettitulo.getText().toString(),ethimno.getText().toString(),tipo_acordes);
                // Only a positive result shows the interstitial and closes. Otherwise the activity
                // stays open with the edits in place.
                if(resul>0) {
                    //se coloca el metodo para mostrar el interstistial Ad
                    publicidadIntertistialAd.mostrar();
                    finish();
                    overridePendingTransition(R.anim.right_in, R.anim.right_out);
                }
}
    });
 //se ejecuta a lo ultimo la barra de estado personalizada
        FrameLayout statusBar = findViewById(R.id.statusBar);
        new NavigationBarStatusBar(this,statusBar);
    }
    //accion para para dar atras
    @Override
    public void onBackPressed() {
        // Back uses the same exit animation as the arrow button.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
