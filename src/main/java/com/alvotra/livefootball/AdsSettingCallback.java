/*
 * Receives the result of the ads-setting task and copies a successful Boolean payload into the
 * AppContext singleton, writing settings out only when the value changes.
 */
package com.alvotra.livefootball;

import com.alvotra.config.AppContext;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;

/**
 * Setting persist callback. 
 */
class AdsSettingCallback implements OnAsyncWorkCompleted {
	/**
	 * Owner reference. 
	 */
	final LiveFootballActivity activity;
	
	AdsSettingCallback(LiveFootballActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * @see com.alvotra.livefootball.tasks.OnAsyncWorkCompleted#onWorkCompleted(com.alvotra.livefootball.model.TaskResult)
	 */
	@Override
	public void onWorkCompleted(TaskResult result) {
		// A null or failed result leaves the stored setting untouched.
		if(result == null || result.getStatus() != ResultStatus.Success) 
			return;
		
		AppContext ctx = AppContext.getInstance();
		// The payload must be a Boolean; a null payload throws when it is unboxed.
		boolean adsEnabled = (Boolean)result.getPayload();
		
		// Settings are saved only when the new value differs from the stored one.
		if(ctx.isAdsEnabled() != adsEnabled) {
			// The setter runs before save so the written settings carry the new value;
			// AppContextTest shows a saved flag surviving a reload.
			ctx.setAdsEnabled(adsEnabled);
			ctx.save();
		}
	}
}
