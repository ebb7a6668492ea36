package com.actionbarsherlock.a;

/**
 * Stand-in for ActionBarSherlock's navigation listener.
 */
public interface d {
    boolean a(int itemPosition, long itemId);
}
