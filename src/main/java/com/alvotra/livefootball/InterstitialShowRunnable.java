package com.alvotra.livefootball;

/**
 * Shows the owner activity's ad once the delay posted by InterstitialAdListener has passed.
 */
class InterstitialShowRunnable implements Runnable {
	/**
	 * Listener instance.
	 */
	final InterstitialAdListener owner;
	
	InterstitialShowRunnable(InterstitialAdListener owner) {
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
