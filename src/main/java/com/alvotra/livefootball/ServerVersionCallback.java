/*
 * Copies the server's app version from a successful task result into the AppContext singleton and
 * saves it. AppContextTest shows that a stored server version newer than the app's own makes
 * isUpdateAvailable true.
 */
package com.alvotra.livefootball;

import com.alvotra.config.AppContext;
import com.alvotra.livefootball.model.ResultStatus;
import com.alvotra.livefootball.model.TaskResult;
import com.alvotra.livefootball.tasks.OnAsyncWorkCompleted;

/**
 * Setting persist callback. 
 */
class ServerVersionCallback implements OnAsyncWorkCompleted {
	/**
	 * Owner reference. 
	 */
	final LiveFootballActivity activity;
	
	ServerVersionCallback(LiveFootballActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * @see com.alvotra.livefootball.tasks.OnAsyncWorkCompleted#onWorkCompleted(com.alvotra.livefootball.model.TaskResult)
	 */
	@Override
	public void onWorkCompleted(TaskResult result) {
		// A null or failed result leaves the stored server version untouched.
		if(result == null || result.getStatus() != ResultStatus.Success) 
			return;
		
		String serverVersion = (String)result.getPayload();
		
		AppContext ctx = AppContext.getInstance();
		
		// The payload must be a String. Settings are saved only when the version actually changes.
		if(!ctx.getServerAppVersion().equals(serverVersion)) {
			ctx.setServerAppVersion(serverVersion);
			ctx.save();
		}
	}
}
