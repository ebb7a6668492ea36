package com.actionbarsherlock.internal.a;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Wraps the platform ActionBar. b is null when the activity has no action bar, and then every
 * method except the constructor throws NullPointerException.
 */
public class d extends com.actionbarsherlock.a.a
        implements ActionBar.OnMenuVisibilityListener, ActionBar.OnNavigationListener {
    private final Activity a;
    private final ActionBar b;
    private Set d = new HashSet(1);
    private com.actionbarsherlock.a.d c;

    public d(Activity activity) {
        this.a = activity;
        this.b = activity.getActionBar();
        if (b != null) {
            b.addOnMenuVisibilityListener(this);
            // The home button starts enabled exactly when home-as-up is already among the display
            // options.
            b.setHomeButtonEnabled((b.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }

    /*
     * ACTION BAR API
     */
    @Override
    public Context a() {
        return b.getThemedContext();
    }

    @Override
    public void a(CharSequence title) {
        b.setTitle(title);
    }

    @Override
    public void a(boolean showHomeAsUpIndicator) {
        b.setDisplayShowHomeEnabled(showHomeAsUpIndicator);
    }

    @Override
    public void b(boolean showHomeAsUp) {
        b.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void c(boolean upNavigationEnabled) {
        b.setHomeButtonEnabled(upNavigationEnabled);
    }

    /*
     * CALLBACK IMPLEMENTATIONS
     */
    @Override
    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
        return c.a(itemPosition, itemId);
    }

    @Override
    public void onMenuVisibilityChanged(boolean isVisible) {
        // Every listener in d gets the new menu visibility.
        for (final com.actionbarsherlock.a.c listener : (Set<com.actionbarsherlock.a.c>) d)
            listener.a(isVisible);
    }
}
