package com.actionbarsherlock.a;

/**
 * Stand-in for ActionBarSherlock's menu visibility listener.
 */
public interface c {
    void a(boolean isVisible);
}
