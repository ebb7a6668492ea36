package com.google.android.gms.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics library's tracker: it keeps the hits it is given, each with the
 * screen name set at that time, and sends nothing.
 */
public class k {
    private final String config;
    private String screenName;
    private boolean autoActivityTracking;
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

    k(String config) {
        this.config = config;
    }

    /** Sets the screen name. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** Records a hit. */
    public void a(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<String, String>(hit);
        kept.put("&cd", screenName);
        hits.add(kept);
    }

    /** Turns activity tracking on or off. */
    public void c(boolean enabled) {
        this.autoActivityTracking = enabled;
    }
}
