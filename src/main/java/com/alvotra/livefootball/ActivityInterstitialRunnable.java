package com.alvotra.livefootball;

/**
 * Runnable implementation for postponing interstitial ad display.
 */
class ActivityInterstitialRunnable implements Runnable {
	/**
	 * Owner.
	 */
	final LiveFootballActivity activity;
	
	/**
	 * @param activity Owner.
	 */
	ActivityInterstitialRunnable(LiveFootballActivity activity) {
		this.activity = activity;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// Reads interstitialAd when it runs, not when it is created, so it uses whatever ad the
		// activity holds at that moment.
		this.activity.interstitialAd.show();
	}
}
