package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, handing on to the platform's
 * FragmentManager.
 */
public class y {
    final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public aj a() {
        return new aj(manager.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
