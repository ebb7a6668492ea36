package com.actionbarsherlock;

/**
 * Stand-in for ActionBarSherlock's view ids; none is defined here, so no window decor holds
 * those views.
 */
public final class n {
    public static final int abs__action_bar = 0;
    public static final int abs__action_context_bar = 0;
    public static final int abs__action_bar_container = 0;
    public static final int abs__split_action_bar = 0;
}
