package com.actionbarsherlock.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ActionBarSherlock's bar container: holds the tab view it is given.
 */
public class ActionBarContainer extends FrameLayout {
    private ScrollingTabContainerView tabContainer;

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabContainer(ScrollingTabContainerView tabView) {
        if (tabContainer != null) {
            removeView(tabContainer);
        }
        tabContainer = tabView;
        if (tabView != null) {
            // Unlike the real container, sets no full-width layout and leaves collapsing allowed.
            addView(tabView);
        }
    }
}
