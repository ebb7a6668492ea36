/*
 * Records the spinner's chosen position on the search fragment, which reads it later when a search
 * is started rather than searching at once.
 */
package com.alvotra.livefootball;

import android.view.View;
import android.widget.AdapterView;

/**
 * Handle category lists item selection.
 */
class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	CategorySelectedListener(LiveFootballSearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 makes performSearch run a team search; any other position runs a competition
		// search.
		this.fragment.selectedCategory = position;
	}

	/**
	 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
