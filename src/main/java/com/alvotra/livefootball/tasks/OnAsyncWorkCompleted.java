/*
 * Callback that AsyncWorkTask calls from onPostExecute with the task's TaskResult.
 */
package com.alvotra.livefootball.tasks;

import com.alvotra.livefootball.model.TaskResult;

public interface OnAsyncWorkCompleted {
	public void onWorkCompleted(TaskResult result);
}
