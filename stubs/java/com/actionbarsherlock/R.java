package com.actionbarsherlock;

/**
 * Stand-in for ActionBarSherlock's resource ids; none is defined here, so no window decor holds
 * those views.
 */
public final class R {
    public static final class attr {
        public static final int actionBarWidgetTheme = 0;
    }

    public static final class bool {
        public static final int abs__action_bar_embed_tabs = 0;
    }

    public static final class id {
        public static final int abs__action_bar = 0;
        public static final int abs__action_context_bar = 0;
        public static final int abs__action_bar_container = 0;
        public static final int abs__split_action_bar = 0;
    }
}
