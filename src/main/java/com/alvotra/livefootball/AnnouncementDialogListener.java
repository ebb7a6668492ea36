/*
 * Reacts to a finished task by showing the first item of a successful, non-empty result in an
 * AnnouncementDialog on the activity's support fragment manager. It skips the dialog when a
 * fragment tagged "1333" is already present.
 */
package com.alvotra.livefootball;

import android.os.Bundle;

import com.alvotra.announcement.Announcement;
import com.alvotra.announcement.AnnouncementDialog;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;

class AnnouncementDialogListener implements OnAsyncWorkCompleted {
    /**
     * The activity whose fragment manager is used both for the duplicate check and for showing the
     * dialog.
     */
    final LiveFootballActivity activity;

    AnnouncementDialogListener(LiveFootballActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWorkCompleted(TaskResult result) {
        // A failed or empty result shows nothing.
        if (result.getStatus() == ResultStatus.Success && result.getItems().size() > 0) {
            // If a dialog is already open with the same tag do not open it again
            if (activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(1333)) == null) {
                // Only the first item is used, and the cast expects the task to have filled the
                // list with Announcement objects.
                Announcement announcement = (Announcement) result.getItems().get(0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_DATA_SERIALIZED", announcement);

                AnnouncementDialog dialog = new AnnouncementDialog();
                dialog.setArguments(bundle);
                dialog.showDialog(activity.getSupportFragmentManager());
            }
        }
    }
}
