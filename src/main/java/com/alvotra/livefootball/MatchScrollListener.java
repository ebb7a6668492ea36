/*
 * Asks LiveFootballActivity for the next page when the grid scrolls near its end, using the last
 * item's dateModify as the cursor.
 */
package com.alvotra.livefootball;

import android.widget.AbsListView;

import com.alvotra.livefootball.model.ItemInfo;

class MatchScrollListener implements  AbsListView.OnScrollListener {

	final LiveFootballActivity activity;

	MatchScrollListener(LiveFootballActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Fires within one item of the end: first 10, visible 5, total 16 gives 10 + 5 + 1 = 16 ≥
		// 16. loadingMore is set first so later scroll events don't repeat the request.
		if (!activity.loadingMore
				&& activity.hasMore
				&& activity.matchAdapter.getCount() > 0
				&& (firstVisibleItem + visibleItemCount + 1 >= totalItemCount)) {
			activity.loadingMore = true;
			ItemInfo ii = (ItemInfo) activity.matchAdapter
					.getItem(activity.matchAdapter.getCount() - 1);
			LiveFootballActivity.loadNextPage(activity, ii.getDateModify());
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}
}
