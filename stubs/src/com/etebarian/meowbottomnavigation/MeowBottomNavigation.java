// Stand-in for MeowBottomNavigation written for this project (not the library's code): a bottom
// bar of icon cells; the selected cell is raised on a tinted circle; a tap selects its item.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one equal-width cell per added Model and marks the selected one by raising its icon 8
 * dp onto a circle in the theme accent colour. A tap first calls the ClickListener and then
 * show(), so the ShowListener also fires. show() with an id that matches no item unmarks every
 * icon and calls no listener.
 */
public class MeowBottomNavigation extends LinearLayout {

    /** Una pestaña: su id y el recurso de su icono. */
    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ShowListener {
        void onShowItem(Model item);
    }

    private static final int COLOR_ICONO = Color.GRAY;
    private static final int COLOR_ICONO_ELEGIDO = Color.WHITE;

    private final List<Model> modelos = new ArrayList<>();
    private final List<ImageView> iconos = new ArrayList<>();
    private ClickListener clickListener;
    private ShowListener showListener;
    private int colorElegido;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(56));
        // El círculo de la pestaña elegida toma el color de acento del tema
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        colorElegido = a.getColor(0, Color.DKGRAY);
        a.recycle();
    }

    public void add(final Model modelo) {
        FrameLayout celda = new FrameLayout(getContext());
        ImageView icono = new ImageView(getContext());
        icono.setImageResource(modelo.getIcon());
        icono.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icono.setPadding(dp(10), dp(10), dp(10), dp(10));
        icono.setColorFilter(COLOR_ICONO, PorterDuff.Mode.SRC_IN);
        celda.addView(icono, new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.CENTER));
        celda.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClickItem(modelo);
                }
                show(modelo.getId(), true);
            }
        });
        addView(celda, new LayoutParams(0, dp(56), 1));
        modelos.add(modelo);
        iconos.add(icono);
    }

    /** Marca como elegida la pestaña con ese id y avisa al ShowListener. */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < modelos.size(); i++) {
            marcar(iconos.get(i), modelos.get(i).getId() == id, enableAnimation);
        }
        for (Model modelo : modelos) {
            if (modelo.getId() == id && showListener != null) {
                showListener.onShowItem(modelo);
            }
        }
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    private void marcar(ImageView icono, boolean elegido, boolean animar) {
        float altura = elegido ? -dp(8) : 0;
        if (elegido) {
            GradientDrawable circulo = new GradientDrawable();
            circulo.setShape(GradientDrawable.OVAL);
            circulo.setColor(colorElegido);
            icono.setBackground(circulo);
            icono.setColorFilter(COLOR_ICONO_ELEGIDO, PorterDuff.Mode.SRC_IN);
        } else {
            icono.setBackground(null);
            icono.setColorFilter(COLOR_ICONO, PorterDuff.Mode.SRC_IN);
        }
        icono.setSelected(elegido);
        if (animar) {
            icono.animate().translationY(altura).setDuration(200).start();
        } else {
            icono.setTranslationY(altura);
        }
    }

    private int dp(int valor) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valor,
                getResources().getDisplayMetrics());
    }
}
