package com.actionbarsherlock.internal.nineoldandroids.animation;

/**
 * Stand-in for the animation backport's Animator, over a platform Animator.
 */
public class Animator {
    private final android.animation.Animator animator;

    public Animator(android.animation.Animator animator) {
        this.animator = animator;
    }

    /** Ends the animation. */
    public void end() {
        animator.end();
    }

    /** Stand-in for the backport's animator listener; nothing here calls it. */
    public interface AnimatorListener {
    }
}
