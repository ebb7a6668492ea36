package com.actionbarsherlock.internal.nineoldandroids.a;

/**
 * Stand-in for the animation backport's Animator, over a platform Animator.
 */
public class a {
    private final android.animation.Animator animator;

    public a(android.animation.Animator animator) {
        this.animator = animator;
    }

    /** Cancels the animation. */
    public void c() {
        animator.cancel();
    }
}
