/*
 * Shows a set of swipeable pages. onCreate runs AppThems first, then inflates the layout, clears
 * the toolbar title, attaches a pager adapter backed by the support fragment manager, styles the
 * tab strip and loads a bottom banner. The toolbar arrow and the system back button both close the
 * activity with the same slide animation.
 */
package com.dormezo.cancionerocristiano;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dormezo.cancionerocristiano.adapters.Pager_adapter_paginas;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;

public class ContenedorPaginasActivity extends AppCompatActivity {
  //views del banner  
    private View adViewBottom;
    private PublicidadBanner publicidadAdMob;
//id del admob
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000001";
    ViewPager pager;
    PagerTabStrip tab_strp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Runs before setContentView, so whatever it applies to the activity is in place before
         // the layout is inflated.
         new AppThems(this);
        setContentView(R.layout.activity_contenedor_paginas);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above; the empty title leaves the toolbar to the layout's own views.
        getSupportActionBar().setTitle("");

        ImageButton btnatras=findViewById(R.id.btnflechaatras);
        btnatras.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //Accion para salir al hacer click y ademas añadir una animacion a gusto
            finish();
            // Called right after finish so this close uses the right_in/right_out pair instead of
            // the platform's default transition.
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
}
    });
     FrameLayout statusBar = findViewById(R.id.statusBar);
        final NavigationBarStatusBar mNavigatiomBarStatusBar= new NavigationBarStatusBar(this,statusBar);
    //inicializar el adaptador
        Pager_adapter_paginas pager_adapter=new Pager_adapter_paginas(getSupportFragmentManager(), this);
  //enlazar al Viewpager
    pager = findViewById(R.id.pager);
        pager.setAdapter(pager_adapter); 
        //enalzar al pagerTabStrip(tabs superior)
        tab_strp = findViewById(R.id.tab_strip);
        // Tab text and the selected-tab indicator are both forced to white.
        tab_strp.setTextColor(Color.WHITE);
        tab_strp.setTabIndicatorColor(Color.WHITE);
 //se ejecuta el metodo para implementar el admob
        publicidadAdMob = new PublicidadBanner(this);
        adViewBottom = findViewById(R.id.adViewBottom);
        publicidadAdMob.adViewBottom(adViewBottom,idAdViewBottom);
    }
 
 
  //accion para salir al darle atras
    @Override
    public void onBackPressed() {
        // Replaces the default back handling so leaving this screen animates exactly like the
        // toolbar arrow.
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
