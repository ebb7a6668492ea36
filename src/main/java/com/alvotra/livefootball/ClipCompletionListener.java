package com.alvotra.livefootball;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Video player completion handling, playing the video links
 * one after another. 
 */
class ClipCompletionListener implements MediaPlayer.OnCompletionListener {
	/**
	 * Owner.
	 */
	final FootballClipActivity activity;
	
	/**
	 * Neutral constructor.
	 * 
	 * @param activity Owner.
	 */
	ClipCompletionListener(FootballClipActivity activity) {
		this.activity = activity;
	}

	/**
	 * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer)
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// The index advances on every completion. Once it reaches the number of links, nothing
		// further loads.
		this.activity.currentIndex++;
		
		if(this.activity.currentIndex < this.activity.videoLinks.length) {
			// The progress view may be null. It is shown again only while the next clip loads.
			if(this.activity.progressView != null)
				this.activity.progressView.setVisibility(View.VISIBLE);
			
			this.activity.loadVideo(this.activity.videoLinks[this.activity.currentIndex]);
		}
	}
}
