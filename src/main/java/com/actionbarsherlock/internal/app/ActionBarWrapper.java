/*
 * Adapts the platform ActionBar to this library's ActionBar. API calls forward one to one, while
 * the wrapper registers itself with the platform bar so that menu visibility and navigation
 * callbacks are relayed to the listeners kept here.
 */
package com.actionbarsherlock.internal.app;

import android.app.Activity;
import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps the platform ActionBar. actionBar is null when the activity has no action bar, and then
 * every method except the constructor throws NullPointerException.
 */
public class ActionBarWrapper extends ActionBar implements
        android.app.ActionBar.OnMenuVisibilityListener, android.app.ActionBar.OnNavigationListener {
    private final Activity activity;
    private final android.app.ActionBar actionBar;
    /**
     * A HashSet drops duplicate listeners and has no fixed order, so listeners are notified in no
     * particular sequence.
     */
    private Set menuVisibilityListeners = new HashSet(1);
    private OnNavigationListener navigationListener;

    public ActionBarWrapper(Activity activity) {
        this.activity = activity;
        this.actionBar = activity.getActionBar();
        if (actionBar != null) {
            // Registering here routes platform menu visibility changes through
            // onMenuVisibilityChanged below.
            actionBar.addOnMenuVisibilityListener(this);
            // The home button starts enabled exactly when home-as-up is already among the display
            // options.
            actionBar.setHomeButtonEnabled((actionBar.getDisplayOptions() & DISPLAY_HOME_AS_UP) != 0);
        }
    }

    /*
     * ACTION BAR API
     */
    @Override
    public Context getThemedContext() {
        // The themed context comes from the platform bar; nothing is computed here.
        return actionBar.getThemedContext();
    }

    @Override
    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setHomeButtonEnabled(boolean upNavigationEnabled) {
        actionBar.setHomeButtonEnabled(upNavigationEnabled);
    }

    /*
     * CALLBACK IMPLEMENTATIONS
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        // Returns whatever navigationListener reports, so that listener must be set before the
        // platform bar delivers a selection.
        return navigationListener.onNavigationItemSelected(itemPosition, itemId);
    }

    @Override
    public void onMenuVisibilityChanged(boolean isVisible) {
        // Every listener in menuVisibilityListeners gets the new menu visibility.
        for (final OnMenuVisibilityListener listener : (Set<OnMenuVisibilityListener>) menuVisibilityListeners)
            listener.onMenuVisibilityChanged(isVisible);
    }
}
