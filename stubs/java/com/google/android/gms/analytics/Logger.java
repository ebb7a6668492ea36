package com.google.android.gms.analytics;

/**
 * Stand-in for the analytics logger: it keeps its level and logs nothing.
 */
public final class Logger {
    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public static final class LogLevel {
        public static final int VERBOSE = 0;
    }
}
