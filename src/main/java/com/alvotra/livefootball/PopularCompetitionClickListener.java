/*
 * Passes clicks on the popular-competition button to the fragment, which opens, switches or closes
 * that panel.
 */
package com.alvotra.livefootball;

import android.view.View;

/**
 * Event listener class.
 */
class PopularCompetitionClickListener implements View.OnClickListener {
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	PopularCompetitionClickListener(LiveFootballSearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// The clicked view is passed along but not used by the toggle.
		this.fragment.togglePopularCompetition(view);
	}
}
