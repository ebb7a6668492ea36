package com.alvotra.livefootball;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles incoming messages. 
 */
class ActivityMessageHandler extends Handler {
	/**
	 * Owner.
	 */
	final BaseLiveFootballActivity activity;
	
	/**
	 * Neutral constructor.
	 * 
	 * @param activity Owner.
	 * @param looper Looper.
	 */
	ActivityMessageHandler(BaseLiveFootballActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	/**
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Every message goes to the owner's onMessage, which does nothing unless a subclass
		// overrides it.
		this.activity.onMessage(msg);
	}
}
