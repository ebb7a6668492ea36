package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the image loader, handing on to universal-image-loader's ImageLoader.
 */
public class g {
    private static final g instance = new g();

    private g() {
    }

    /** The one loader. */
    public static g a() {
        return instance;
    }

    /** Initialises the loader with the configuration. */
    public void a(h config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    /** Loads the image at the uri into the view. */
    public void displayImage(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView);
    }
}
