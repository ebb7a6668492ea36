package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment: the platform's android.app.Fragment under the
 * name the files use.
 */
public class Fragment extends android.app.Fragment {
}
