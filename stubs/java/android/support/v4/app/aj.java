package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, handing on to the platform's
 * FragmentTransaction.
 */
public class aj {
    private final FragmentTransaction transaction;

    aj(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment into the container view. */
    public aj a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** Adds the fragment under the tag, with no view. */
    public aj a(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    /** Removes the fragment. */
    public aj a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits the transaction. */
    public int a() {
        return transaction.commit();
    }
}
