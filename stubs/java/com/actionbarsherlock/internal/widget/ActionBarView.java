package com.actionbarsherlock.internal.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for ActionBarSherlock's bar view: a row with a title, keeping the display options,
 * navigation mode and the views it is handed.
 */
public class ActionBarView extends LinearLayout {
    private final TextView titleView;
    private ActionBarContextView contextView;
    private ScrollingTabContainerView tabView;
    private int displayOptions;
    private boolean collapsable;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setContextView(ActionBarContextView view) {
        contextView = view;
    }

    /** Whether the bar is split. */
    public boolean isSplitActionBar() {
        // Always false, whatever the split setting, while the real view reports its split flag.
        return false;
    }

    public int getDisplayOptions() {
        return displayOptions;
    }

    public void setDisplayOptions(int options) {
        // Only stored; nothing shown changes, unlike the real view, which shows or hides home and
        // title.
        displayOptions = options;
    }

    public void setEmbeddedTabView(ScrollingTabContainerView view) {
        if (tabView != null) {
            removeView(tabView);
        }
        tabView = view;
        if (view != null) {
            addView(view);
        }
    }

    public void setCollapsable(boolean collapsable) {
        this.collapsable = collapsable;
    }

    /** Only the standard mode is kept. */
    public int getNavigationMode() {
        return 0;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        setClickable(enabled);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
