/*
 * Receives the result of one PlayerTask started by the search fragment, then either shows a
 * loading-error toast or appends the returned team items to the shared result adapter.
 */
package com.alvotra.livefootball;

import android.widget.Toast;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;
import com.alvotra.livefootball.tasks.PlayerTask;
import com.alvotra.tennis.R;

/**
 * Team search callback. 
 */
class TeamSearchCallback implements OnAsyncWorkCompleted {
	/**
	 * Reference to calling task.
	 */
	private final PlayerTask teamTask;
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	TeamSearchCallback(LiveFootballSearchFragment fragment, PlayerTask teamTask) {
		this.fragment = fragment;
		this.teamTask = teamTask;
	}

	/**
	 * @see com.alvotra.livefootball.tasks.OnAsyncWorkCompleted#onWorkCompleted(com.alvotra.livefootball.model.TaskResult)
	 */
	@Override
	public void onWorkCompleted(TaskResult result) {
		// Checking the stored task means a result arriving for a task cancelled by a newer search
		// shows the error instead of mixing into the list.
		if(this.teamTask.isCancelled() || result.getStatus() != ResultStatus.Success)
			Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getString(
					R.string.lfb_asynload_error), Toast.LENGTH_LONG).show();
		else {
			// The adapter copies each element, so clearing the task's list afterwards does not
			// empty the shown rows.
			this.fragment.resultAdapter.addItems(result.getItems());
			result.getItems().clear();
		}
	}
}
