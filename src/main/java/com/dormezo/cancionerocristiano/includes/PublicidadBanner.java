package com.dormezo.cancionerocristiano.includes;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dormezo.cancionerocristiano.clases.RelativeTime;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Banner de AdMob abajo de la pantalla, como lo hacen en linea Acordes y ListaGeneral.
 */
public class PublicidadBanner {
    Activity activity;

    public PublicidadBanner(Activity activity) {
        this.activity = activity;
    }

    /**
     * El banner se agrega dentro de la vista contenedora (adViewBottom de cada layout). La peticion
     * se envia siempre; si RelativeTime da menos de 2 (sin anuncios por un tiempo) el contenedor se
     * oculta.
     */
    public void adViewBottom(View adViewBottom, String idAdViewBottom) {
        MobileAds.initialize(activity, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(idAdViewBottom);
        ((ViewGroup) adViewBottom).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Con null el banner queda visible.
        if (RelativeTime.getTimeAgo(activity) != null) {
            long time = (long) RelativeTime.getTimeAgo(activity);
            if (time < 2) {
                adViewBottom.setVisibility(View.GONE);
            }
        }
    }
}
