/*
 * Declares few of the real bar's calls; addTab and setNavigationMode, among others, are absent.
 */
package com.actionbarsherlock.app;

import android.content.Context;

/**
 * Stand-in for ActionBarSherlock's action bar type: the calls its bars answer.
 */
public abstract class ActionBar {
    public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;
    public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
    public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;

    public abstract Context getThemedContext();

    public abstract void setTitle(CharSequence title);

    public abstract void setDisplayShowHomeEnabled(boolean showHome);

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(boolean isVisible);
    }

    public interface OnNavigationListener {
        boolean onNavigationItemSelected(int itemPosition, long itemId);
    }
}
