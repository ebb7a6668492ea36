package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's ad request and its builder; it carries nothing.
 */
public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
