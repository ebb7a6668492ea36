/*
 * Builds an action bar from views already in the window decor. The constructor runs a(View), which
 * finds the bar, context bar and containers, links the context bar to the bar, records split
 * state, sets the home button, and calls f(boolean) to put the tab view either inside the bar or
 * in container i. Display option, title and navigation calls then go straight to the bar view j_2,
 * with a(int, int) merging option bits under a mask. a(Configuration) reruns tab placement on each
 * configuration change, and e(boolean) forwards menu visibility changes to the listeners in r.
 */
package com.actionbarsherlock.internal.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.actionbarsherlock.R;
import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.internal.ResourcesCompat;
import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;
import com.actionbarsherlock.internal.nineoldandroids.widget.NineFrameLayout;
import com.actionbarsherlock.internal.widget.ActionBarContainer;
import com.actionbarsherlock.internal.widget.ActionBarContextView;
import com.actionbarsherlock.internal.widget.ActionBarView;
import com.actionbarsherlock.internal.widget.ScrollingTabContainerView;
import com.actionbarsherlock.view.ActionMode;

import java.util.ArrayList;

/**
 * Action bar built from views found in the window decor. Construction throws IllegalStateException
 * when the decor lacks the bar, context bar or container.
 */
public class ActionBarImpl extends ActionBar {
    private Activity h;
    /**
     * Context of the decor view; getThemedContext wraps it, and a(View) and a(Configuration) read
     * resources through it.
     */
    private Context f;
    /**
     * Cache for getThemedContext; it stays null until the first call.
     */
    private Context g;
    /**
     * Action mode handed to b when b() runs; b() clears both fields afterwards.
     */
    ActionMode a;
    ActionMode.Callback b;
    ActionBarContainer i, l;
    int s;
    /**
     * Bar view that display options, title, navigation mode and the home button all delegate to.
     */
    private ActionBarView j_2;
    NineFrameLayout m;
    /**
     * Context bar view, attached to j_2 with setContextView in a(View).
     */
    private ActionBarContextView k_2;
    private ScrollingTabContainerView n_2;
    private ArrayList o = new ArrayList();
    /**
     * Whether tabs sit inside the bar; f(boolean) stores it before placing n_2.
     */
    private boolean t;
    /**
     * Last visibility passed to e(boolean); it starts false, so a first e(false) notifies no one.
     */
    private boolean q;
    /**
     * Overlay flag written by d(boolean).
     */
    private boolean v;
    Animator u;
    private int p = -1;
    /**
     * Menu visibility listeners; e(boolean) casts each element to OnMenuVisibilityListener, so an
     * element of any other type throws ClassCastException there.
     */
    private ArrayList r = new ArrayList();
    /**
     * new Handler() binds to the Looper of the constructing thread, so an instance must be built
     * on a thread that has one, such as the main thread.
     */
    final Handler c = new Handler();
    /**
     * Field initializers run before the constructor body, so both listeners receive this before h,
     * f and the views are assigned.
     */
    final Animator.AnimatorListener d_3 = new HideListener(this);
    final Animator.AnimatorListener e = new ShowListener(this);

    public ActionBarImpl(Activity activity, int featureId) {
        this.h = activity;
        // getDecorView installs the decor if it is not there yet, so the lookups in a(View) see
        // the window's layout.
        final View decorView = activity.getWindow().getDecorView();
        // a(View) runs first and throws when required views are missing, so m is looked up only
        // after those checks pass.
        this.a(decorView);
        // The content frame is looked up only when featureId lacks bit 0x200; otherwise m stays
        // null.
        if ((featureId & 0x200) == 0) {
            m = (NineFrameLayout) decorView.findViewById(android.R.id.content);
        }
    }

    private void a(View decor) {
        // f must be set first, because the home button test and the embed-tabs read below both go
        // through it.
        f = decor.getContext();
        j_2 = (ActionBarView) decor.findViewById(R.id.abs__action_bar);
        k_2 = (ActionBarContextView) decor.findViewById(R.id.abs__action_context_bar);
        i = (ActionBarContainer) decor.findViewById(R.id.abs__action_bar_container);
        l = (ActionBarContainer) decor.findViewById(R.id.abs__split_action_bar);

        // The split bar l may be absent and stays null; the other three views are required.
        if (j_2 == null || k_2 == null || i == null) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " can only be used "
                    + "with a compatible window decor layout");
        } else {
            j_2.setContextView(k_2);
            // s stores the result of j_2.isSplitActionBar() as 1 or 0.
            this.s = j_2.isSplitActionBar() ? 1 : 0;

            // Example: an app targeting API 10 gets the home button enabled even without the up
            // flag; one targeting API 14 or higher without the flag gets it disabled.
            final int current = j_2.getDisplayOptions();
            // Home stays enabled when the home-as-up flag is already set, or when the app targets
            // below Ice Cream Sandwich.
            this.setHomeButtonEnabled((current & DISPLAY_HOME_AS_UP) != 0
                    || f.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH);

            // f(boolean) dereferences j_2 and i, which the null check above guarantees are set.
            this.f(ResourcesCompat.getResources_getBoolean(f, R.bool.abs__action_bar_embed_tabs));
        }
    }

    /**
     * Exactly one place holds the tab view n_2: the bar itself when embedded, otherwise container
     * i. n_2 may be null. Tabs are visible only in tab navigation mode.
     */
    private void f(boolean embeddedTabs) {
        this.t = embeddedTabs;
        if (!t) {
            j_2.setEmbeddedTabView(null);
            i.setTabContainer(n_2);
        } else {
            i.setTabContainer(null);
            j_2.setEmbeddedTabView(n_2);
        }
        // c() reads the mode from j_2 each time, so tab visibility and collapsing follow the bar's
        // current mode.
        final boolean isInTabMode = this.c() == NAVIGATION_MODE_TABS;
        if (n_2 != null)
            n_2.setVisibility(isInTabMode ? View.VISIBLE : View.GONE);
        // The bar collapses only when tabs sit outside it and tab mode is on.
        j_2.setCollapsable(!t && isInTabMode);
    }

    @Override
    public Context getThemedContext() {
        // Resolved once and cached. A theme attribute that resolves to resource 0 falls back to
        // the decor context f.
        if (g == null) {
            final TypedValue outValue = new TypedValue();
            final Resources.Theme ctxTheme = f.getTheme();
            // With resolveRefs true, attribute references are followed, so resourceId names the
            // final theme rather than an intermediate reference.
            ctxTheme.resolveAttribute(R.attr.actionBarWidgetTheme, outValue, true);
            final int targetThemeRes = outValue.resourceId;

            if (targetThemeRes != 0) {
                g = new ContextThemeWrapper(f, targetThemeRes);
            } else {
                g = f;
            }
        }
        return g;
    }

    /**
     * Bits of options outside mask are dropped by options & mask; for example, options 0b1001 with
     * mask 0b0001 changes only the lowest bit.
     */
    public void a(int options, int mask) {
        final int current = j_2.getDisplayOptions();
        // & binds tighter than |, so bits outside mask keep their current value. Example: current
        // 0b0110, mask 0b0100, options 0 gives 0b0010.
        j_2.setDisplayOptions(current & ~mask | options & mask);
    }

    /**
     * Unlike the views' own onConfigurationChanged below, tab placement is redone on every
     * platform version.
     */
    public void a(Configuration config) {
        // The embed-tabs resource is read again because it can differ per configuration.
        this.f(ResourcesCompat.getResources_getBoolean(f, R.bool.abs__action_bar_embed_tabs));

        // Before Froyo the views are given the new configuration here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            j_2.onConfigurationChanged(config);
            if (k_2 != null) {
                k_2.onConfigurationChanged(config);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        j_2.setTitle(title);
    }

    @Override
    public void setDisplayShowHomeEnabled(boolean showHome) {
        int flags = 0;
        if (showHome) {
            flags |= DISPLAY_SHOW_HOME;
        }
        // The mask changes only that bit and leaves other display options as they are.
        a(flags, DISPLAY_SHOW_HOME);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        int flags = 0;
        if (showHomeAsUp) {
            flags |= DISPLAY_HOME_AS_UP;
        }
        a(flags, DISPLAY_HOME_AS_UP);
    }

    /**
     * Does nothing when b is null. Otherwise it passes a to b, then clears both.
     */
    void b() {
        if (b != null) {
            b.onDestroyActionMode(a);
            // Clearing b makes a repeated call do nothing until a new callback is set.
            a = null;
            b = null;
        }
    }

    /**
     * The mode is not cached here; it is read from j_2 on every call.
     */
    public int c() {
        return j_2.getNavigationMode();
    }

    @Override
    public void setHomeButtonEnabled(boolean upNavigationEnabled) {
        // Also called from a(View) during construction with the computed initial value.
        j_2.setHomeButtonEnabled(upNavigationEnabled);
    }

    /**
     * Entering overlay mode leaves u untouched.
     */
    public void d(boolean overlayMode) {
        this.v = overlayMode;
        // Leaving overlay mode also ends u when u is set.
        if (!overlayMode && u != null) {
            u.end();
        }
    }

    public void e(boolean visible) {
        // Listeners hear only real changes. Setting the same value again notifies no one.
        if (visible != q) {
            // q changes before the listeners run, so a listener that calls e with the same value
            // starts no nested round.
            q = visible;

            // len is read once, so a listener added to r during this loop is not called in this
            // pass.
            final int len = r.size();
            for (int i = 0; i < len; i++) {
                ((OnMenuVisibilityListener) r.get(i)).onMenuVisibilityChanged(visible);
            }
        }
    }
}
