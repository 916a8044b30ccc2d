/*
 * Shows an artist's biography from Intent extras. The name goes in the toolbar and the header, the
 * photo is loaded by Picasso into a circular view, and the HTML biography is rendered in a
 * TextView. The status bar color and a bottom banner ad are set up in the same single onCreate
 * pass.
 */
package com.dormezo.cancionerocristiano;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class VerBiografia extends AppCompatActivity {

    /**
     * Filled from the launching Intent; all three stay null when it carries no extras.
     */
    String nombre,image,biografia;
    private PublicidadBanner publicidadAdMob;

    private View adViewBottom;
    private String idAdViewBottom =
            "ca-app-pub-0000000000000000/3333333333";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThems appThems = new AppThems(this);
        setContentView(R.layout.activity_ver_biografia);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle!=null) {
            nombre=bundle.getString("nombre");
            image=bundle.getString("image");
            biografia=bundle.getString("biografia");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(nombre);

        ImageButton btn_flechaatras = findViewById(R.id.btnflechaatras);
        btn_flechaatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        CircleImageView imagen = findViewById(R.id.imagen);
        // Four fixed names get the female artist placeholder and every other name gets the male
        // one; the placeholder shows until Picasso finishes loading the image.
        if (nombre.equals("Christine D\u2019Clario")||
        nombre.equals("Jaci Vel\u00e1squez")||
        nombre.equals("Lilly Goodman")||
        nombre.equals("Marcela G\u00e1ndara")){
            Picasso.with(this).load(image).
                    placeholder(R.drawable.ic_artista_mujer).into(imagen);

        }else {
            Picasso.with(this).load(image).
                    placeholder(R.drawable.ic_artista_hombre).into(imagen);
        }
        TextView tvtitulobaner = findViewById(R.id.tvtitulobaner);
        tvtitulobaner.setText(getString(R.string.biografi_de)+" "+nombre);

        TextView tvsubtitulobaner = findViewById(R.id.tvsubtitulobaner);
        tvsubtitulobaner.setVisibility(View.GONE);

        TextView txt_biografia = findViewById(R.id.txt_biografia);
        // With no biography extra, the text view stays empty.
        if(biografia!= null){
            // API 24 and later use the flag-taking fromHtml with compact mode; older versions use
            // the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_biografia.setText(Html.fromHtml(biografia,Html.FROM_HTML_MODE_COMPACT));
            }else {
                txt_biografia.setText(Html.fromHtml(biografia));
            }

        }

        //color barra de estado
        FrameLayout mview =findViewById(R.id.statusBar);
        new NavigationBarStatusBar(VerBiografia.this,mview);

        publicidadAdMob = new PublicidadBanner(VerBiografia.this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);

    }
}
