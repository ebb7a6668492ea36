package com.actionbarsherlock.b;

import android.view.MenuItem;

/**
 * Stand-in for ActionBarSherlock's menu item, over a platform MenuItem.
 */
public class h {
    private final MenuItem item;

    public h(MenuItem item) {
        this.item = item;
    }

    /** Sets the icon. */
    public h a(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    /** Sets how the item shows in the action bar. */
    public void b(int actionEnum) {
        item.setShowAsAction(actionEnum);
    }

    /** The item's id. */
    public int b() {
        return item.getItemId();
    }
}
