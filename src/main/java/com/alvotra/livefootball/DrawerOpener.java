/*
 * Opens the navigation drawer from the start edge; LiveFootballActivity posts it 500 ms late on
 * first launch.
 */
package com.alvotra.livefootball;

import android.view.Gravity;

class DrawerOpener implements Runnable {

	final LiveFootballActivity activity;

	DrawerOpener(LiveFootballActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.drawerLayout.openDrawer(Gravity.START);
	}
}
