package com.actionbarsherlock.internal.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for ActionBarSherlock's tab strip.
 */
public class ScrollingTabContainerView extends HorizontalScrollView {

    public ScrollingTabContainerView(Context context) {
        // Builds no inner tab row.
        super(context);
    }
}
