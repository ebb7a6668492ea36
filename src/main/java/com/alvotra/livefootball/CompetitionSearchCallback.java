/*
 * Receives the result of one CompetitionTask started by the search fragment, then either shows a
 * loading-error toast or appends the returned items to the shared result adapter.
 */
package com.alvotra.livefootball;

import android.widget.Toast;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.CompetitionTask;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;
import com.alvotra.tennis.R;

/**
 * Competition search callback. 
 */
class CompetitionSearchCallback implements OnAsyncWorkCompleted {
	/**
	 * Reference to calling task.
	 */
	private final CompetitionTask competitionTask;
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	CompetitionSearchCallback(LiveFootballSearchFragment fragment, CompetitionTask competitionTask) {
		this.fragment = fragment;
		this.competitionTask = competitionTask;
	}

	/**
	 * @see com.alvotra.livefootball.tasks.OnAsyncWorkCompleted#onWorkCompleted(com.alvotra.livefootball.model.TaskResult)
	 */
	@Override
	public void onWorkCompleted(TaskResult result) {
		// The task is checked as well as the status, so a result that arrives for a task already
		// cancelled by a newer search is never added to the list.
		if(this.competitionTask.isCancelled() || result.getStatus() != ResultStatus.Success)
			Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getString(
					R.string.lfb_asynload_error), Toast.LENGTH_LONG).show();
		else {
			// addItems copies each element into the adapter's own list, so clearing the result's
			// list afterwards leaves the shown rows intact.
			this.fragment.resultAdapter.addItems(result.getItems());
			result.getItems().clear();
		}
	}
}
