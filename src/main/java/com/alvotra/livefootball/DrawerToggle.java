package com.alvotra.livefootball;

import android.app.Activity;
import android.support.v4.app.a;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Both overrides only call the base class, so opening and closing behave exactly as the base class
 * defines.
 */
class DrawerToggle extends a {

	final LiveFootballActivity activity;

	DrawerToggle(LiveFootballActivity activity, Activity activityC,
			DrawerLayout drawerLayoutA, int imageRes, int openRes, int closeRes) {
		super(activityC, drawerLayoutA, imageRes, openRes, closeRes);
		this.activity = activity;
	}

	@Override
	public void a(View v) {
		super.a(v);
	}

	@Override
	public void b(View v) {
		super.b(v);
	}

}
