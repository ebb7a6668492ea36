package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad listener.
 */
public abstract class a_2 {
    /** An ad has loaded. */
    public void a() {
    }
}
