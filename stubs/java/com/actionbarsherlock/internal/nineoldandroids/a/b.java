package com.actionbarsherlock.internal.nineoldandroids.a;

/**
 * Stand-in for the animation backport's animator listener; nothing here calls it.
 */
public interface b {
}
