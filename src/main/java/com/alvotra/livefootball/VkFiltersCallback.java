/*
 * Mirror of DailymotionFiltersCallback for vkSources. Successful items go into the static
 * vkSources list, then the shared pendingLoads counter drops while the activity's lock is held.
 * The completion that reaches zero plays the link at currentIndex.
 */
package com.alvotra.livefootball;

import com.alvotra.livefootball.filter.ContentFilter;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;

/**
 * Collects loaded sources and starts the video once all loads are done. 
 */
class VkFiltersCallback implements OnAsyncWorkCompleted {
	/**
	 * Owner.
	 */
	final FootballClipActivity activity;
	
	/**
	 * Neutral constructor.
	 * 
	 * @param activity Owner.
	 */
	VkFiltersCallback(FootballClipActivity activity) {
		this.activity = activity;
	}

	/**
	 * @see com.alvotra.livefootball.tasks.OnAsyncWorkCompleted#onWorkCompleted(com.alvotra.livefootball.model.TaskResult)
	 */
	@Override
	public void onWorkCompleted(TaskResult result) {
		// Sources are added only on success, but a failed load still counts down below so the
		// video can start.
		if(result.getStatus() == ResultStatus.Success) {
			// Each item must be a ContentFilter; any other type throws ClassCastException before
			// the count goes down.
			for(Object filter : result.getItems())
				FootballClipActivity.vkSources.add((ContentFilter)filter);
		}
		
		// Locking on the activity makes each decrement one at a time. For example, with 2 pending
		// loads the video starts on the second callback.
		synchronized (this.activity) {		
			this.activity.pendingLoads--;
			
			// A count already at zero goes negative on a further completion and no longer matches,
			// so loadVideo is not called again.
			if(this.activity.pendingLoads == 0)
				this.activity.loadVideo(this.activity.videoLinks[this.activity.currentIndex]);
		}
	}
}
