package com.actionbarsherlock.internal.app;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

/**
 * Stand-in for the bar's hide-animation listener; no animation runs here.
 */
final class HideListener implements Animator.AnimatorListener {
    final ActionBarImpl bar;

    HideListener(ActionBarImpl bar) {
        this.bar = bar;
    }
}
