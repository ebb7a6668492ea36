package com.actionbarsherlock.internal.a;

/**
 * Stand-in for the bar's hide-animation listener; no animation runs here.
 */
final class b implements com.actionbarsherlock.internal.nineoldandroids.a.b {
    final a bar;

    b(a bar) {
        this.bar = bar;
    }
}
