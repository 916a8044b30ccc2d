package com.dormezo.cancionerocristiano.includes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Anuncio intersticial de AdMob. Se pide al crearse y mostrar() lo enseña solo si ya cargo.
 */
public class PublicidadIntertistialAd {
    private InterstitialAd interstitialAd;

    public PublicidadIntertistialAd(Context context, String idintertistial) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(idintertistial);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Al cerrarse se pide el siguiente, porque el mismo objeto se vuelve a mostrar.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public void mostrar() {
        // Si aun no cargo no se muestra nada.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
