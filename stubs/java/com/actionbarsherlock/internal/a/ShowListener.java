package com.actionbarsherlock.internal.a;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

/**
 * Stand-in for the bar's show-animation listener; no animation runs here.
 */
final class ShowListener implements Animator.AnimatorListener {
    final a bar;

    ShowListener(a bar) {
        this.bar = bar;
    }
}
