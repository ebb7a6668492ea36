/*
 * Handles the outcome of a ChainedTextTask that resolves a clip's address: on success it hides the
 * progress view and plays the first resolved item in the activity's video view, otherwise it shows
 * an error toast. ClipCompletionListener makes the progress view visible before each later clip
 * loads, and this callback hides it again.
 */
package com.alvotra.livefootball;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.ChainedTextTask;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;
import com.alvotra.tennis.R;

/**
 * Plays the resolved video url. 
 */
class UriResolveCallback implements OnAsyncWorkCompleted {
	/**
	 * Uri extraction task. 
	 */
	private final ChainedTextTask uriTask;
	/**
	 * Owner.
	 */
	final FootballClipActivity activity;
	
	/**
	 * Neutral constructor.
	 * 
	 * @param activity Owner.
	 * @param uriTask Uri extraction task.
	 */
	UriResolveCallback(FootballClipActivity activity, ChainedTextTask uriTask) {
		this.activity = activity;
		this.uriTask = uriTask;
	}

	/**
	 * @see com.alvotra.livefootball.tasks.OnAsyncWorkCompleted#onWorkCompleted(com.alvotra.livefootball.model.TaskResult)
	 */
	@Override
	public void onWorkCompleted(TaskResult result) {
		// The task's steps are cleared first, whatever the outcome.
		this.uriTask.clearSteps();
		
		// Success with an empty list is treated as a failure; on failure the progress view is left
		// as it was.
		if(result.getStatus() == ResultStatus.Success && result.getItems().size() > 0) {
			if(this.activity.progressView != null)
				this.activity.progressView.setVisibility(View.GONE);
			
			// Only the first item is used; its toString() text is parsed as the video Uri.
			Uri videoUri = Uri.parse(result.getItems().get(0).toString());
			this.activity.videoView.setVideoURI(videoUri);
			this.activity.videoView.start();			
		}
		else
			Toast.makeText(this.activity, this.activity.getString(R.string.lfb_resolve_uri_error), Toast.LENGTH_LONG).show();			
	}
}
