package com.actionbarsherlock.internal;

import android.content.Context;

/**
 * Stand-in for ActionBarSherlock's resource helper.
 */
public final class d {
    private d() {
    }

    /** Reads a boolean resource. */
    public static boolean a(Context context, int id) {
        return context.getResources().getBoolean(id);
    }
}
