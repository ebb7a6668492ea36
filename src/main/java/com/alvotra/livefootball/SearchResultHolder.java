package com.alvotra.livefootball;

import android.widget.TextView;

/**
 * Map search result view data to holder 
 */
class SearchResultHolder {
	/**
	 * Item name.
	 */
	public TextView nameView;
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	/**
	 * Neutral constructor.
	 * 
	 * @param fragment Owner.
	 */
	SearchResultHolder(LiveFootballSearchFragment fragment) {
		// Only the owner is set here. The adapter fills nameView after construction.
		this.fragment = fragment;
	}
}
