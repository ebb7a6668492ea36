package com.alvotra.livefootball;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Map live football item view data to holder 
 */
class LiveFootballItemHolder {
	/**
	 * Thumb image.
	 */
	public ImageView thumb;
	/**
	 * Item title.
	 */
	public TextView titleView;
	/**
	 * Item competition name.
	 */
	public TextView competitionView;
	/**
	 * Content panel reference. 
	 */
	public FrameLayout contentPanel;
	/**
	 * Owner.
	 */
	final LiveFootballActivity activity;
	
	/**
	 * Neutral constructor.
	 * 
	 * @param activity Owner.
	 */
	LiveFootballItemHolder(LiveFootballActivity activity) {
		// Only the owner is set here. The view fields start null until the adapter fills them
		// after construction.
		this.activity = activity;
	}
}
