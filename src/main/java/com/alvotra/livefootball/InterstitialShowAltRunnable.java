package com.alvotra.livefootball;

/**
 * Shows the owner activity's ad once the delay posted by InterstitialAdListenerAlt has
 * passed.
 */
class InterstitialShowAltRunnable implements Runnable {
	/**
	 * Listener instance.
	 */
	final InterstitialAdListenerAlt owner;
	
	InterstitialShowAltRunnable(InterstitialAdListenerAlt owner) {
		this.owner = owner;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		this.owner.activity.interstitialAd.show();
	}
}
