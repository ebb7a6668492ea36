package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader's configuration builder, handing on to universal-image-loader's.
 */
public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Sets the default display options. */
    public j a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    /** Sets the memory cache. */
    public j a(com.a.a.a.b.a.b memoryCache) {
        builder.memoryCache(memoryCache);
        return this;
    }

    /** Sets the disk cache's size in bytes. */
    public j a(int diskCacheSize) {
        builder.diskCacheSize(diskCacheSize);
        return this;
    }

    /** Builds the configuration. */
    public h a() {
        return new h(builder.build());
    }
}
