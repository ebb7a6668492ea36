/*
 * Starts a search from the drawer's search button, using the fragment's current query text and
 * category.
 */
package com.alvotra.livefootball;

import android.view.View;

/**
 * Event listener class.
 */
class SearchButtonClickListener implements View.OnClickListener {
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	SearchButtonClickListener(LiveFootballSearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// performSearch does the empty-query check and chooses the task type itself.
		this.fragment.performSearch();
	}
}
