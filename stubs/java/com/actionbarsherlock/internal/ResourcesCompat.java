package com.actionbarsherlock.internal;

import android.content.Context;

/**
 * Stand-in for ActionBarSherlock's resource helper.
 */
public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static boolean getResources_getBoolean(Context context, int id) {
        // Always reads the resource, with no screen-width fallback for older platforms.
        return context.getResources().getBoolean(id);
    }
}
