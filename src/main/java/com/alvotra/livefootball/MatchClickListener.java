/*
 * Opens FootballClipActivity for the tapped match. The match's highlight URL is split on "|" into
 * the link array that activity reads from the "____VIDEO_LINK" extra, and the result returns to
 * LiveFootballActivity.onActivityResult.
 */
package com.alvotra.livefootball;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alvotra.livefootball.model.ItemInfo;

class MatchClickListener implements AdapterView.OnItemClickListener {

	final LiveFootballActivity activity;

	MatchClickListener(LiveFootballActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		ItemInfo ii = (ItemInfo) activity.matchAdapter.getItem(position);
		Intent i = new Intent(activity, FootballClipActivity.class);
		String[] split = ii.getHighlightUrl().split("\\|");
		i.putExtra("____VIDEO_LINK", split);
		activity.startActivityForResult(i, 1001);
	}
}
