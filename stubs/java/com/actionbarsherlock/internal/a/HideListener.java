package com.actionbarsherlock.internal.a;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

/**
 * Stand-in for the bar's hide-animation listener; no animation runs here.
 */
final class HideListener implements Animator.AnimatorListener {
    final a bar;

    HideListener(a bar) {
        this.bar = bar;
    }
}
