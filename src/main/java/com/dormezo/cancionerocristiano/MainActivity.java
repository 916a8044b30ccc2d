/*
 * Hosts the main screen: a header with a menu button, an ad banner and a six-tab bottom bar whose
 * selection swaps fragments in fragmentContainerView. Each tab model carries an id from 1 to 6.
 * The show listener passes that id to mostrarFragmento, whose switch turns it into a new fragment
 * instance. The menu button leaves for Configuraciones and closes this activity.
 */
package com.dormezo.cancionerocristiano;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.dormezo.cancionerocristiano.databinding.ActivityMainBinding;
import com.dormezo.cancionerocristiano.fragments.ArtistasFavoritosFragment;
import com.dormezo.cancionerocristiano.fragments.ArtistasFragment;
import com.dormezo.cancionerocristiano.fragments.BuscarCancionFragment;
import com.dormezo.cancionerocristiano.fragments.CancionesNuevasFragment;
import com.dormezo.cancionerocristiano.fragments.FavoritosFragment;
import com.dormezo.cancionerocristiano.fragments.MasOpcionesFragment;
import com.dormezo.cancionerocristiano.includes.AppThems;
import com.dormezo.cancionerocristiano.includes.NavigationBarStatusBar;
import com.dormezo.cancionerocristiano.includes.PublicidadBanner;

/**
 * Pantalla principal: la cabecera con la búsqueda y una pestaña por sección en la barra inferior.
 * Cada fragmento ajusta por sí mismo svSearch, btnActualizar y btnInfo.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private PublicidadBanner publicidadAdMob;
    private String idAdViewBottom = "ca-app-pub-0000000000000000/0000000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the binding inflates the layout, so the inflated views pick
        // it up.
        new AppThems(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //se configura la barra de estado personalizada
        new NavigationBarStatusBar(this, binding.statusBar);

        //se ejecuta el metodo para implementar el admob
        publicidadAdMob = new PublicidadBanner(this);
        publicidadAdMob.adViewBottom(binding.adViewBottom, idAdViewBottom);

        // Configuraciones vuelve a esta pantalla con una nueva instancia, así que esta se cierra.
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Configuraciones.class);
                // The "proveniencia" extra hands Configuraciones the value "Principal" to mark
                // that it was opened from this screen.
                intent.putExtra("proveniencia", "Principal");
                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                finish();
            }
        });

        //pestañas de la barra inferior
        binding.bnvMain.add(new MeowBottomNavigation.Model(1, R.drawable.ic_artista_hombre));
        binding.bnvMain.add(new MeowBottomNavigation.Model(2, R.drawable.ic_artista_mujer));
        binding.bnvMain.add(new MeowBottomNavigation.Model(3, android.R.drawable.ic_menu_search));
        binding.bnvMain.add(new MeowBottomNavigation.Model(4, R.drawable.ic_add_canciones));
        binding.bnvMain.add(new MeowBottomNavigation.Model(5, R.drawable.ic_favoritos));
        binding.bnvMain.add(new MeowBottomNavigation.Model(6, android.R.drawable.ic_menu_more));
        // The ids given to the models above are the values mostrarFragmento switches on, so a new
        // tab needs a matching case there.
        binding.bnvMain.setOnShowListener(new MeowBottomNavigation.ShowListener() {
            @Override
            public void onShowItem(MeowBottomNavigation.Model item) {
                mostrarFragmento(item.getId());
            }
        });
        // Selecting tab 1 without animation fires the show listener, so the screen opens on
        // ArtistasFragment instead of an empty container.
        binding.bnvMain.show(1, false);
    }

    /**
     * Muestra en fragmentContainerView el fragmento de la pestaña elegida.
     */
    private void mostrarFragmento(int pestana) {
        Fragment fragment;
        // Tab 1 and any id without its own case fall to default, ArtistasFragment. For example, id
        // 3 gives BuscarCancionFragment.
        switch (pestana) {
            case 2:
                fragment = new ArtistasFavoritosFragment();
                break;
            case 3:
                fragment = new BuscarCancionFragment();
                break;
            case 4:
                fragment = new CancionesNuevasFragment();
                break;
            case 5:
                fragment = new FavoritosFragment();
                break;
            case 6:
                fragment = new MasOpcionesFragment();
                break;
            default:
                fragment = new ArtistasFragment();
                break;
        }
        // replace drops whatever fragment was shown, and each tap builds a fresh instance, so a
        // tab does not keep its previous state. commit applies the change asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainerView, fragment)
                .commit();
    }
}
