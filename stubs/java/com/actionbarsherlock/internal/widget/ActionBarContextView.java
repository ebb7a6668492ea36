package com.actionbarsherlock.internal.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ActionBarSherlock's context bar view.
 */
public class ActionBarContextView extends FrameLayout {

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the FrameLayout handling runs; no bar height is reloaded.
        super.onConfigurationChanged(newConfig);
    }
}
