package com.actionbarsherlock.a;

import android.content.Context;

/**
 * Stand-in for ActionBarSherlock's action bar type: the calls its bars answer.
 */
public abstract class a {
    /** The themed context of the bar. */
    public abstract Context a();

    /** Sets the title. */
    public abstract void a(CharSequence title);

    /** Shows or hides the home icon. */
    public abstract void a(boolean showHome);

    /** Shows or hides the home-as-up indicator. */
    public abstract void b(boolean showHomeAsUp);

    /** Enables or disables the home button. */
    public abstract void c(boolean enabled);
}
