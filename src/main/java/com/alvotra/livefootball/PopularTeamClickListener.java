/*
 * Passes clicks on the popular-team button to the fragment, which opens, switches or closes that
 * panel.
 */
package com.alvotra.livefootball;

import android.view.View;

/**
 * Event listener class.
 */
class PopularTeamClickListener implements View.OnClickListener {
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	PopularTeamClickListener(LiveFootballSearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		// The clicked view is passed along but not used by the toggle.
		this.fragment.togglePopularTeam(view);
	}
}
