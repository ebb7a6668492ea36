package com.alvotra.livefootball.tasks;

import android.os.AsyncTask;

import com.alvotra.livefootball.model.TaskResult;

public abstract class AsyncWorkTask extends AsyncTask {
	private OnAsyncWorkCompleted listener;

	/**
	 * Deliver the result of the task to the listener registered with the
	 * method setOnAsyncWorkCompleted.
	 */
	protected void deliverResult(TaskResult result) {
		if (!isCancelled()) {
			if (listener == null) {
				throw new IllegalArgumentException(
						"You must implement "
								+ OnAsyncWorkCompleted.class.getName()
								+ " on the target using "
								+ getClass().getName()
								+ "." +
								" And call "
								+ getClass().getName()
								+ ".setOnAsyncWorkCompleted(OnAsyncWorkCompleted onAsyncWorkCompleted)");
			} else {
				listener.onWorkCompleted(isCancelled() ? null : result);
			}
		}
	}

	/**
	 * Register the listener receiving the delivered results from this Task.
	 * If no listener is set when the Task is done, delivering the result
	 * throws an IllegalArgumentException.
	 * 
	 * @param onAsyncWorkCompleted
	 */
	public void setOnAsyncWorkCompleted(OnAsyncWorkCompleted onAsyncWorkCompleted) {
		this.listener = onAsyncWorkCompleted;
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((TaskResult) result);
	}

}
