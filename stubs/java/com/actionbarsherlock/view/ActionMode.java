package com.actionbarsherlock.view;

/**
 * Stand-in for ActionBarSherlock's action mode.
 */
public abstract class ActionMode {
    public interface Callback {
        void onDestroyActionMode(ActionMode mode);
    }
}
