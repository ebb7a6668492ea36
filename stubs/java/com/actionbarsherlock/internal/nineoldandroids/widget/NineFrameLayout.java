package com.actionbarsherlock.internal.nineoldandroids.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the animation-backport FrameLayout: the platform FrameLayout.
 */
public class NineFrameLayout extends FrameLayout {

    public NineFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
