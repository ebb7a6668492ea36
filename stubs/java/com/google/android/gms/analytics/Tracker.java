package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics library's tracker: it keeps the hits it is given, each with the
 * screen name set at that time, and sends nothing.
 */
public class Tracker {
    private final String config;
    private String screenName;
    private boolean autoActivityTracking;
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    Tracker(String config) {
        this.config = config;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records a hit. */
    public void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<String, String>(hit);
        kept.put("&cd", screenName);
        hits.add(kept);
    }

    public void enableAutoActivityTracking(boolean enabled) {
        // Only stored; no screen hits are recorded as activities start.
        this.autoActivityTracking = enabled;
    }
}
