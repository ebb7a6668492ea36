/*
 * Turns a click on a search result row into a team or competition selection reported to the
 * fragment's SearchResultListener.
 */
package com.alvotra.livefootball;

import android.view.View;
import android.widget.AdapterView;

import com.alvotra.livefootball.model.KeyValue;
import com.alvotra.livefootball.model.TextPair;

/**
 * List item click handling. 
 */
class SearchResultClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Owner.
	 */
	final LiveFootballSearchFragment fragment;
	
	SearchResultClickListener(LiveFootballSearchFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no listener set, the click does nothing.
		if(this.fragment.listener != null) {
			Object o = this.fragment.resultAdapter.getItem(position);
			
			// KeyValue rows are reported as teams using key and value; any other row is cast to
			// TextPair and reported as a competition using first and second, so an item of another
			// type would throw ClassCastException.
			if(o instanceof KeyValue)
				this.fragment.listener.onTeamSelected(((KeyValue)o).getKey(), ((KeyValue)o).getValue());
			else
				this.fragment.listener.onCompetitionSelected(((TextPair)o).getFirst(), ((TextPair)o).getSecond());
		}
	}
}
