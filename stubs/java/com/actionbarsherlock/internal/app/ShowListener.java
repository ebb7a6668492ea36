package com.actionbarsherlock.internal.app;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

/**
 * Stand-in for the bar's show-animation listener; no animation runs here.
 */
final class ShowListener implements Animator.AnimatorListener {
    final ActionBarImpl bar;

    ShowListener(ActionBarImpl bar) {
        this.bar = bar;
    }
}
