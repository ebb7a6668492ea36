package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads library's interstitial: nothing is fetched or sent. A request loads a
 * blank ad at once and tells the listener; show() shows it as a full-screen dialog of one solid
 * colour, which back closes, and uses it up.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Asks for an ad: a blank one loads at once. */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Shows the loaded ad and uses it up; with none loaded it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        View ad = new View(context);
        ad.setBackgroundColor(0xFF1565C0);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        // The listener hears nothing of opening or closing, unlike the library, which calls
        // onAdOpened and onAdClosed.
        dialog.show();
    }
}
