package com.actionbarsherlock.internal.a;

/**
 * Stand-in for the bar's show-animation listener; no animation runs here.
 */
final class c implements com.actionbarsherlock.internal.nineoldandroids.a.b {
    final a bar;

    c(a bar) {
        this.bar = bar;
    }
}
