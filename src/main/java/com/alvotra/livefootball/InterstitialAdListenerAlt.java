package com.alvotra.livefootball;

import android.os.Handler;

/**
 * Ad listener showing the interstitial ad after a delay once it is ready.
 */
class InterstitialAdListenerAlt extends com.google.android.gms.ads.a_2 {
	/**
	 * Owner.
	 */
	final LiveFootballActivity activity;
	
	InterstitialAdListenerAlt(LiveFootballActivity activity) {
		this.activity = activity;
	}

	/**
	 * @see com.google.android.gms.ads.a_2#a()
	 */
	@Override
	public void a() {
		// Does nothing when the ad is null or a() is false. Otherwise the runnable runs 3000 ms
		// later on a handler for the calling thread's looper.
		if(this.activity.interstitialAd != null && this.activity.interstitialAd.a()) {
			new Handler().postDelayed(
					new InterstitialShowAltRunnable(this), 
					3000);
		}
	}
}
