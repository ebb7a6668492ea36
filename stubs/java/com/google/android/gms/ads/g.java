package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's interstitial: no ad is ever loaded, so a() answers false and
 * the listener is never told of one.
 */
public class g {
    private final Context context;
    private String adUnitId;
    private a_2 listener;

    public g(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Asks for an ad; none is ever served. */
    public void a(d_2 request) {
    }

    /** Shows the loaded ad; there is none. */
    public void b() {
    }
}
