package com.actionbarsherlock.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for ActionBarSherlock's dialog fragment: a support Fragment that shows the dialog its
 * onCreateDialog builds while it is started, and removes itself when that dialog is dismissed.
 */
public class SherlockDialogFragment extends Fragment {
    private Dialog dialog;

    /** Builds the dialog; null shows none. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return null;
    }

    /** Adds this fragment under the tag, which shows its dialog. */
    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog == null) {
            // Always passed null here, while the support class hands onCreateDialog the saved
            // state; its default builds a plain Dialog, not null.
            dialog = onCreateDialog(null);
            if (dialog == null) {
                return;
            }
            dialog.setOnDismissListener(d -> {
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            });
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
