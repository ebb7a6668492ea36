package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad size.
 */
public final class e_2 {
    /** The standard banner, 320x50 dp. */
    public static final e_2 a = new e_2(320, 50);

    final int width;
    final int height;

    private e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
