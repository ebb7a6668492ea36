package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad request and its builder; it carries nothing.
 */
public class d_2 {
    /** Builds the request. */
    public d_2 a() {
        return this;
    }
}
