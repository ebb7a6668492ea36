package com.actionbarsherlock;

/**
 * Stand-in for ActionBarSherlock's attribute ids; none is defined here.
 */
public final class j {
    public static final int actionBarWidgetTheme = 0;
}
