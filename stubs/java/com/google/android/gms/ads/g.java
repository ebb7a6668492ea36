package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads library's interstitial: nothing is fetched or sent. A request loads a
 * blank ad at once and tells the listener; b() shows it as a full-screen dialog of one solid
 * colour, which back closes, and uses it up.
 */
public class g {
    private final Context context;
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Asks for an ad: a blank one loads at once. */
    public void a(d_2 request) {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    /** Shows the loaded ad and uses it up; with none loaded it does nothing. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        View ad = new View(context);
        ad.setBackgroundColor(0xFF1565C0);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.show();
    }
}
