/*
 * A concrete wrapper class, whereas the library's MenuItem is an interface.
 */
package com.actionbarsherlock.view;

/**
 * Stand-in for ActionBarSherlock's menu item, over a platform MenuItem.
 */
public class MenuItem {
    public static final int SHOW_AS_ACTION_IF_ROOM = android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM;
    public static final int SHOW_AS_ACTION_WITH_TEXT = android.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT;

    private final android.view.MenuItem item;

    public MenuItem(android.view.MenuItem item) {
        this.item = item;
    }

    public MenuItem setIcon(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    public void setShowAsAction(int actionEnum) {
        item.setShowAsAction(actionEnum);
    }

    public int getItemId() {
        return item.getItemId();
    }
}
