package android.support.v4.app;

/**
 * Stand-in for the support library's fragment manager, handing on to the platform's
 * FragmentManager.
 */
public class FragmentManager {
    final android.app.FragmentManager manager;

    /**
     * Unlike the support library's abstract FragmentManager, this one wraps a platform manager
     * passed in.
     */
    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
