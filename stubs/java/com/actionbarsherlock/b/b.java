package com.actionbarsherlock.b;

/**
 * Stand-in for ActionBarSherlock's action mode callback.
 */
public interface b {
    /** The action mode is finished. */
    void a(a mode);
}
