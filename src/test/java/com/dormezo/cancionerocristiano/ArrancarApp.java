/*
 * Smoke-runs the app under Robolectric. It finds the manifest's launcher activity by its class
 * name, builds it up to resumed, and forces its window to an exact 480 by 800 layout. It then
 * walks the view tree for visible text and renders the window into a bitmap. Native graphics mode
 * makes that drawing produce real pixels for the PNG.
 */
package com.dormezo.cancionerocristiano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Arranque de la app en su anfitrión (README): abre la actividad lanzadora del manifiesto, imprime
 * los textos que muestra su ventana y guarda una imagen PNG de ella en target/pantalla.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrancarApp {

    @Test
    @SuppressWarnings("unchecked")
    public void arrancar() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        // The launcher class name is only known at run time, hence Class.forName and the unchecked
        // cast.
        Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(lanzador.getComponent().getClassName());
        Activity actividad = Robolectric.buildActivity(clase, lanzador).setup().get();
        // Drains tasks posted during setup so the window shows its settled state before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();

        View ventana = actividad.getWindow().getDecorView();
        // Without an explicit measure and layout the views would have zero size and draw nothing.
        ventana.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ventana.layout(0, 0, 480, 800);
        System.out.println("== " + clase.getName());
        imprimirTextos(ventana);

        Bitmap imagen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        ventana.draw(new Canvas(imagen));
        File archivo = new File("target/pantalla.png");
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("== imagen: " + archivo.getAbsolutePath());
    }

    private static void imprimirTextos(View vista) {
        // Returning here for a non-visible view prunes its whole subtree, so text inside a hidden
        // container is not printed.
        if (vista.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; buttons and edit fields also match here because they extend
        // TextView.
        if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
            System.out.println(((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimirTextos(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
