package com.actionbarsherlock.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.actionbarsherlock.b.f;
import com.actionbarsherlock.b.h;

/**
 * Stand-in for ActionBarSherlock's activity: an android.app.Activity whose bar is the project's
 * own wrapper of the platform action bar, and whose options menu calls reach a(f) and a(h).
 */
public class g extends Activity {
    private a bar;

    /** The action bar, made once. */
    public a h() {
        if (bar == null) {
            bar = new com.actionbarsherlock.internal.a.d(this);
        }
        return bar;
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** Fills the options menu. */
    public boolean a(f menu) {
        return false;
    }

    /** An options item was picked. */
    public boolean a(h item) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return a(new MenuWrapper(menu));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(new h(item));
    }

    /** The project's menu contract over a platform menu. */
    static final class MenuWrapper implements f {
        private final Menu menu;

        MenuWrapper(Menu menu) {
            this.menu = menu;
        }

        @Override
        public h a(int groupId, int itemId, int order, int title) {
            return new h(menu.add(groupId, itemId, order, title));
        }

        @Override
        public h a(int itemDef) {
            return new h(menu.add(itemDef));
        }

        @Override
        public boolean c() {
            return menu.hasVisibleItems();
        }
    }
}
