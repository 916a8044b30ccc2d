package com.dormezo.cancionerocristiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Exercises the settings screen as reached from a song. Each test opens VerCancion with
 * artist-list extras, clicks the settings menu item, and builds Configuraciones from the Intent
 * that click starts. After a change it builds the song again from the Intent the settings start
 * back, checking the title to prove the same song returned. Theme and text size are read from the
 * VALUES shared preferences, and theme ids are checked with callGetThemeResId on the rebuilt
 * activities.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracionesTest {

    private Context contexto;

    /**
     * Runs work queued on the main looper during application startup before each test.
     */
    @Before
    public void preparar() {
        contexto = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** VerCancion abierta con los extras que pone la lista de canciones de un artista. */
    private VerCancion abrirCancion(int id) {
        // Tests vary only the id; title and artist are fixed, and volverALaCancion checks that
        // title.
        Intent i = new Intent(contexto, VerCancion.class).putExtra("id", id)
                .putExtra("titulo", "Alzad la voz").putExtra("artista", "Coro Nueva Esperanza").putExtra("nuevo", 0);
        return Robolectric.buildActivity(VerCancion.class, i).setup().get();
    }

    /** Ajustes desde el menu de la cancion; devuelve la pantalla de ajustes ya creada. */
    private Configuraciones abrirAjustes(VerCancion v) {
        shadowOf(v).clickMenuItem(R.id.menu_config);
        Intent c = shadowOf(v).getNextStartedActivity();
        assertEquals(Configuraciones.class.getName(), c.getComponent().getClassName());
        assertEquals("Canciones", c.getStringExtra("proveniencia"));
        // The song finishes when settings open, so returning means starting a new VerCancion
        // rather than going back to the old one.
        assertTrue(v.isFinishing());
        return Robolectric.buildActivity(Configuraciones.class, c).setup().get();
    }

    /** Sigue el Intent con que los ajustes vuelven y comprueba que es la misma cancion. */
    private VerCancion volverALaCancion(Configuraciones conf) {
        Intent vuelta = shadowOf(conf).getNextStartedActivity();
        assertEquals(VerCancion.class.getName(), vuelta.getComponent().getClassName());
        VerCancion v = Robolectric.buildActivity(VerCancion.class, vuelta).setup().get();
        assertEquals("Alzad la voz", ((TextView) v.findViewById(R.id.tvtitulobaner)).getText().toString());
        return v;
    }

    /** J13: elegir un color de tema desde la cancion guarda el tema y vuelve a la misma cancion con el. */
    @Test
    public void elegirTemaDesdeLaCancionVuelveConElTema() {
        Configuraciones conf = abrirAjustes(abrirCancion(2));
        // Tapping the change-color text must make the row of color buttons visible.
        conf.findViewById(R.id.txtcambiarcolor).performClick();
        assertEquals(View.VISIBLE, conf.findViewById(R.id.linercontebotones).getVisibility());
        conf.findViewById(R.id.btn5).performClick();
        // Button 5 stores THEME 5, and the song that comes back is themed AppTheme5.
        assertEquals(5, contexto.getSharedPreferences("VALUES", Context.MODE_PRIVATE).getInt("THEME", 0));
        VerCancion v = volverALaCancion(conf);
        assertEquals(R.style.AppTheme5, (int) shadowOf(v).callGetThemeResId());
    }

    /** Modo nocturno (y los temas bloqueados con el), tamano de texto y la flecha atras. */
    @Test
    public void modoNocturnoYTamanoDeTexto() {
        Configuraciones conf = abrirAjustes(abrirCancion(2));
        // Turning night mode on goes straight back to the song, which now uses darktheme.
        conf.<Switch>findViewById(R.id.myswitch).performClick();
        VerCancion nocturna = volverALaCancion(conf);
        assertEquals(R.style.darktheme, (int) shadowOf(nocturna).callGetThemeResId());

        Configuraciones otra = abrirAjustes(nocturna);
        assertEquals(R.style.darktheme, (int) shadowOf(otra).callGetThemeResId());
        assertTrue(otra.<Switch>findViewById(R.id.myswitch).isChecked());
        otra.findViewById(R.id.btn3).performClick();
        // In night mode a color button leaves THEME at 1 and starts no activity; 1 is also the
        // fallback value if the key is missing.
        assertEquals(1, contexto.getSharedPreferences("VALUES", Context.MODE_PRIVATE).getInt("THEME", 1));
        assertNull(shadowOf(otra).getNextStartedActivity());

        RadioGroup tamanos = otra.findViewById(R.id.radioGroupTamanoTexto);
        // There are eight size choices, and the fourth maps to a text zoom of 80.
        assertEquals(8, tamanos.getChildCount());
        tamanos.getChildAt(3).performClick();
        assertEquals(80, Configuraciones.mostrarPrefeTamano(contexto));
        // Choosing a size restarts the settings screen itself, so the next Intent targets
        // Configuraciones again.
        Intent deNuevo = shadowOf(otra).getNextStartedActivity();
        assertEquals(Configuraciones.class.getName(), deNuevo.getComponent().getClassName());
        Configuraciones tercera = Robolectric.buildActivity(Configuraciones.class, deNuevo).setup().get();
        tercera.findViewById(R.id.btnflechaatras).performClick();
        VerCancion v = volverALaCancion(tercera);
        // The back arrow returns to the song, whose WebView picks up the stored zoom of 80
        // percent.
        assertEquals(80, v.<WebView>findViewById(R.id.webView).getSettings().getTextZoom());
        assertTrue(tercera.isFinishing());
    }
}
