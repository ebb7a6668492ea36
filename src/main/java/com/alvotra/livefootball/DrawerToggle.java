/*
 * Action-bar drawer toggle that LiveFootballActivity registers as its drawer listener; the open
 * and close overrides only call the base class.
 */
package com.alvotra.livefootball;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {

	final LiveFootballActivity activity;

	/**
	 * imageRes is the indicator drawable; openRes and closeRes are the content-description strings
	 * for the open and close states.
	 */
	DrawerToggle(LiveFootballActivity activity, Activity hostActivity,
			DrawerLayout drawerLayout, int imageRes, int openRes, int closeRes) {
		super(hostActivity, drawerLayout, imageRes, openRes, closeRes);
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View v) {
		super.onDrawerOpened(v);
	}

	@Override
	public void onDrawerClosed(View v) {
		super.onDrawerClosed(v);
	}

}
