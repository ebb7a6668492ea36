/*
 * Shows an Announcement as an alert dialog whose positive button depends on the announcement's
 * action code. Callers put the announcement into the arguments under "BUNDLE_DATA_SERIALIZED" and
 * then call showDialog. showDialog replaces any fragment already held under the same tag.
 * onCreateDialog then reads the announcement, copies its action and verb into the two fields, sets
 * the title and message, and picks the button listener.
 */
package com.alvotra.announcement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.alvotra.tennis.R;

public class AnnouncementDialog extends SherlockDialogFragment {
    private int buttonAction;
    private String buttonLabel;

    public void showDialog(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        // The fixed tag "1333" lets each call find and remove a dialog left by an earlier call.
        String tag = String.valueOf(1333);

        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        // The removal is committed in its own transaction, separate from the one show() opens.
        // When nothing is found, ft is left uncommitted.
        if (prev != null) {
            ft.remove(prev);
            ft.commit();
        }

        this.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Announcement announcement;
        Bundle args = this.getArguments();

        // Arguments must be set before the dialog is created. Without them, or without an
        // Announcement under this key, no dialog is built and null is returned.
        if (args != null) {
            announcement = (Announcement) args.getSerializable("BUNDLE_DATA_SERIALIZED");
        } else {
            announcement = null;
        }

        if (announcement == null) {
            return null;
        }

        this.buttonAction = announcement.getAction();
        this.buttonLabel = announcement.getVerb();

        // The Actual dialog
        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(getActivity());
        dlgBuilder.setTitle(announcement.getTitle());
        dlgBuilder.setMessage(announcement.getDetail());

        String action = announcement.getUri();

        // A null or empty verb becomes "OK", so the button always has a label even if the verb was
        // never set.
        if (buttonLabel == null || buttonLabel.length() == 0) {
            buttonLabel = "OK";
        }

        // For example, action 1001 gives a button labelled with the verb that opens the Uri.
        // Action 1002 hands share text to ShareListener. The parser's -1 falls to the default
        // case.
        switch (buttonAction) {
            // Open URI
            case OPEN_URI: {
                dlgBuilder.setPositiveButton(buttonLabel, new OpenUrlListener(this, action));
                break;
            }
            // Open share
            case SHARE: {
                // The feed's share text where it gives one, else the dialog's own.
                String shareTitle = TextUtils.isEmpty(announcement.getTitleShare()) ? announcement.getTitle()
                        : announcement.getTitleShare();
                String shareDetail = TextUtils.isEmpty(announcement.getDetailShare()) ? announcement.getDetail()
                        : announcement.getDetailShare();
                dlgBuilder.setPositiveButton(buttonLabel, new ShareListener(this, shareTitle, shareDetail,
                        action));
                break;
            }
            // This case ignores buttonLabel and uses the string resource with no listener, so
            // tapping the button only closes the dialog.
            default: {
                dlgBuilder.setPositiveButton(R.string.ok, null);
                break;
            }
        }

        return dlgBuilder.create();
    }

    /**
     * These are the values the feed's Action element must carry to get the two special button
     * behaviours.
     */
    public static final int OPEN_URI = 1001;
    private static final int SHARE = 1002;
}
