package com.alvotra.livefootball;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener showing the interstitial ad after a delay once it is ready.
 */
class InterstitialAdListener extends AdListener {
	/**
	 * Owner.
	 */
	final LiveFootballActivity activity;
	
	InterstitialAdListener(LiveFootballActivity activity) {
		this.activity = activity;
	}

	/**
	 * @see com.google.android.gms.ads.AdListener#onAdLoaded()
	 */
	@Override
	public void onAdLoaded() {
		// Does nothing when the ad is null or not loaded. Otherwise the runnable runs 3000 ms
		// later on a handler for the calling thread's looper.
		if(this.activity.interstitialAd != null && this.activity.interstitialAd.isLoaded()) {
			new Handler().postDelayed(
					new InterstitialShowRunnable(this), 
					3000);
		}
	}
}
