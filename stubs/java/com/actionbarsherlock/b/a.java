package com.actionbarsherlock.b;

/**
 * Stand-in for ActionBarSherlock's action mode.
 */
public abstract class a {
}
