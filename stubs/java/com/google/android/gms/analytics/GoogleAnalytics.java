package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics library's entry point: hands out trackers that send nothing.
 */
public class GoogleAnalytics {
    private final Context context;
    private final Logger logger = new Logger();

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** The analytics instance for the app. */
    public static GoogleAnalytics getInstance(Context context) {
        // A new instance every call; the library returns one shared instance.
        return new GoogleAnalytics(context.getApplicationContext());
    }

    /** The logger. */
    public Logger getLogger() {
        return logger;
    }

    /** A new tracker configured from the given xml resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker(context.getResources().getResourceEntryName(configResId));
    }
}
