package com.actionbarsherlock;

/**
 * Stand-in for ActionBarSherlock's boolean resource ids; none is defined here.
 */
public final class k {
    public static final int abs__action_bar_embed_tabs = 0;
}
