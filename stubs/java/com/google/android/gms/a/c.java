package com.google.android.gms.a;

import android.content.Context;

/**
 * Stand-in for the analytics library's entry point: hands out trackers that send nothing.
 */
public class c {
    private final Context context;
    private final Logger logger = new Logger();

    private c(Context context) {
        this.context = context;
    }

    /** The analytics instance for the app. */
    public static c a(Context context) {
        return new c(context.getApplicationContext());
    }

    /** The logger. */
    public Logger d() {
        return logger;
    }

    /** A new tracker configured from the given xml resource. */
    public k a(int configResId) {
        return new k(context.getResources().getResourceEntryName(configResId));
    }

    /** Stand-in for the analytics logger. */
    public static final class Logger {
        private int logLevel;

        /** Sets the log level. */
        public void a(int logLevel) {
            this.logLevel = logLevel;
        }
    }
}
