package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the support library's action bar drawer toggle: keeps the platform action bar's
 * home indicator and its description in step with the drawer's state.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final int drawerImageRes;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerImageRes = drawerImageRes;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    /** Syncs the indicator with the drawer's current state. */
    public void syncState() {
        sync(drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        sync(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        sync(false);
    }

    /**
     * Unlike the support library's toggle, this one sets a fixed indicator and has no
     * onOptionsItemSelected, so it neither animates nor opens the drawer on a home click.
     */
    private void sync(boolean open) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(drawerImageRes);
            bar.setHomeActionContentDescription(open ? closeDrawerContentDescRes
                    : openDrawerContentDescRes);
        }
    }
}
