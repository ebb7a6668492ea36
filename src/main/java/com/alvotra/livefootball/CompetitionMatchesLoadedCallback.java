/*
 * Puts a finished match load into the activity's matchAdapter. A task with no modify date replaces
 * the list, and a task with one appends to it. A failed or null result shows a long error toast
 * instead.
 */
package com.alvotra.livefootball;

import android.widget.Toast;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.MatchTask;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;
import com.alvotra.tennis.R;

class CompetitionMatchesLoadedCallback implements OnAsyncWorkCompleted {

	final LiveFootballActivity activity;
	private final MatchTask task;

	CompetitionMatchesLoadedCallback(LiveFootballActivity activity, MatchTask task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onWorkCompleted(TaskResult result) {
		if (result != null && result.getStatus() == ResultStatus.Success) {

			// A null date means a full load, so old items are removed first; otherwise new items
			// are added to what is already shown.
			if (task.getDateModify() == null) {
				activity.matchAdapter.clearItems();
			}
			activity.matchAdapter.addItems(result.getItems());
			// The result's list is emptied only after addItems has returned.
			result.getItems().clear();
		} else {
			Toast.makeText(activity,
					activity.getString(R.string.lfb_asynload_error),
					Toast.LENGTH_LONG).show();
		}
	}
}
