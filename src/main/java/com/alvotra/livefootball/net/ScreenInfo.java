/*
 * Snapshot of display size and screen-size class taken from a Context's resources; getInstance
 * builds a new snapshot on every call, so the values reflect the configuration at that moment.
 */
package com.alvotra.livefootball.net;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Size of the screen in pixels, and whether it is a tablet's.
 */
public final class ScreenInfo {
	private final DisplayMetrics metrics;
	private final int screenLayout;

	private ScreenInfo(Context context) {
		this.metrics = context.getResources().getDisplayMetrics();
		this.screenLayout = context.getResources().getConfiguration().screenLayout;
	}

	public static ScreenInfo getInstance(Context context) {
		return new ScreenInfo(context);
	}

	public int getWidth() {
		return metrics.widthPixels;
	}

	public int getHeight() {
		return metrics.heightPixels;
	}

	/**
	 * Large and extra large screens count as tablets.
	 */
	public boolean isTablet() {
		// The mask keeps only the size bits, so other screenLayout flags cannot change the result.
		return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
