package com.actionbarsherlock.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.internal.app.ActionBarWrapper;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Stand-in for ActionBarSherlock's activity: an android.app.Activity whose bar is the project's
 * own wrapper of the platform action bar, and whose options menu calls reach the overloads that
 * take ActionBarSherlock's Menu and MenuItem.
 */
public class SherlockFragmentActivity extends Activity {
    private ActionBar bar;

    /** The action bar, made once. */
    public ActionBar getSupportActionBar() {
        if (bar == null) {
            bar = new ActionBarWrapper(this);
        }
        return bar;
    }

    /**
     * Wraps the platform fragment manager in a new object on every call, while FragmentActivity
     * returns its one support manager.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        return onCreateOptionsMenu(new MenuWrapper(menu));
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(new MenuItem(item));
    }

    /** The project's menu contract over a platform menu. */
    static final class MenuWrapper implements Menu {
        private final android.view.Menu menu;

        MenuWrapper(android.view.Menu menu) {
            this.menu = menu;
        }

        @Override
        public MenuItem add(int groupId, int itemId, int order, int title) {
            return new MenuItem(menu.add(groupId, itemId, order, title));
        }

        @Override
        public MenuItem add(int titleRes) {
            return new MenuItem(menu.add(titleRes));
        }

        @Override
        public boolean hasVisibleItems() {
            return menu.hasVisibleItems();
        }
    }
}
