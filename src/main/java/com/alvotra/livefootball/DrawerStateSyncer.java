/*
 * Syncs the drawer toggle's indicator with the drawer's open state; setupDrawer posts it after
 * layout.
 */
package com.alvotra.livefootball;

class DrawerStateSyncer implements Runnable {

	final LiveFootballActivity activity;

	DrawerStateSyncer(LiveFootballActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.drawerToggle.syncState();
	}
}
