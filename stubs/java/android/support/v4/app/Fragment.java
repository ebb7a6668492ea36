package android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the support library's Fragment: the platform's android.app.Fragment under the
 * name the files use, with the short-named calls they make.
 */
public class Fragment extends android.app.Fragment {

    /** The arguments given with setArguments. */
    public final Bundle g() {
        return getArguments();
    }

    /** Starts an activity from this fragment. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
