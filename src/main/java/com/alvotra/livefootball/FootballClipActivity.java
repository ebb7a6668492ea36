/*
 * Plays a match's highlight clips, passed as a string array in the intent. If the first link is a
 * YouTube link, the YouTube player is used, and once it is ready it loads that link's video id.
 * Other links go to a VideoView; Dailymotion and VK links are first resolved through a
 * ChainedTextTask whose steps come from filter lists held in static fields. pendingLoads counts
 * the lists still missing, and the clip loads when it reaches zero.
 */
package com.alvotra.livefootball;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.alvotra.livefootball.filter.ContentFilter;
import com.alvotra.livefootball.tasks.ChainedTextTask;
import com.alvotra.livefootball.tasks.DailymotionFeedTask;
import com.alvotra.livefootball.tasks.VkFeedTask;
import com.alvotra.tennis.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FootballClipActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	VideoView videoView;
	String[] videoLinks;
	/**
	 * Index into videoLinks of the clip to load; it is reset to 0 when the YouTube player is
	 * ready.
	 */
	int currentIndex = 0;
	private YouTubePlayerView youtubePlayerView;
	private YouTubePlayer youtubePlayer;
	/**
	 * Starts at 2, one for each filter list. onCreate decrements it for each list already cached
	 * and calls loadVideo when it hits zero; volatile keeps writes visible across threads.
	 */
	volatile int pendingLoads = 2;
	RelativeLayout progressView;
	/**
	 * Being static, the filter lists outlive one instance of this activity within the process; an
	 * empty list means it still has to be fetched.
	 */
	static List vkSources = new LinkedList();
	static List dailymotionSources = new LinkedList();

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
	}

	/**
	 * Tries three patterns in turn and returns an empty string if none matches. A trailing
	 * "embed/abc123" yields abc123 by skipping the six characters of "embed/". Failing that,
	 * "?v=abc123" yields abc123. Failing that, the first id-like run directly before a "?" is
	 * taken without the "?".
	 */
	private String extractVideoId(String youtubeLink) {
		Matcher m = Pattern.compile("embed/[0-9a-zA-Z_\\-]+$").matcher(
				youtubeLink);
		String ans = "";
		if (m.find()) {
			ans = youtubeLink.substring(m.start() + 6, m.end());
		} else {
			m = Pattern.compile("\\?v\\=[0-9a-zA-Z_\\-]+").matcher(
					youtubeLink);
			if (m.find()) {
				ans = youtubeLink.substring(m.start(), m.end()).replace(
						"?v=", "");
			} else {
				m = Pattern.compile("[0-9a-zA-Z_\\-]+\\?").matcher(
						youtubeLink);
				if (m.find()) {
					ans = youtubeLink.substring(m.start(), m.end() - 1);
				}
			}
		}
		return ans;
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		youtubePlayer = player;
		if (youtubePlayer != null) {
			progressView.setVisibility(View.GONE);
			currentIndex = 0;
			String videoId = extractVideoId(videoLinks[0]);
			youtubePlayer.loadVideo(videoId);
		}
	}

	/**
	 * The host substring picks the path. Links containing dailymotion.com or vk.com get a
	 * ChainedTextTask with each cached filter added as a step, and UriResolveCallback receives the
	 * outcome. Any other URL hides the spinner and plays directly.
	 */
	final void loadVideo(String url) {

		ChainedTextTask task = new ChainedTextTask(url);
		if (url.indexOf("dailymotion.com") != -1) {
			for(ContentFilter f: (List<ContentFilter>)dailymotionSources) {
				task.addStep(f);
			}
		} else if (url.indexOf("vk.com") != -1) {
			for(ContentFilter f: (List<ContentFilter>)vkSources) {
				task.addStep(f);
			}
		} else {
			if (progressView != null) {
				progressView.setVisibility(View.GONE);
			}
			Uri uri = Uri.parse(url);
			videoView.setVideoURI(uri);
			videoView.start();
			return;
		}
		
		task.setOnAsyncWorkCompleted(new UriResolveCallback(this, task));
		task.execute();

	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_livefootballclip);
		progressView = (RelativeLayout) findViewById(R.id.progress_view);
		youtubePlayerView = (YouTubePlayerView) findViewById(R.id.youtubeplayer);
		videoView = (VideoView) findViewById(R.id.videoview);

		Intent intent = this.getIntent();
		videoLinks = intent.getStringArrayExtra("____VIDEO_LINK");

		if (videoLinks != null && videoLinks.length > 0) {
			// Only the first link decides which player is used for the whole array.
			if (videoLinks[0].indexOf("youtube.com") != -1) {
				youtubePlayerView.setVisibility(View.VISIBLE);
				youtubePlayerView.initialize(getString(R.string.lfb_youtube_api_key),
						this);
			} else {
				videoView.setVisibility(View.VISIBLE);
				videoView.setOnCompletionListener(new ClipCompletionListener(
						this));
				MediaController mediaController = new MediaController(this);
				mediaController.setAnchorView(videoView);
				mediaController.setMediaPlayer(videoView);
				videoView.setMediaController(mediaController);
				if (dailymotionSources.size() == 0) {
					DailymotionFeedTask task = new DailymotionFeedTask();
					task.setOnAsyncWorkCompleted(new DailymotionFiltersCallback(
							this));
					task.execute();
				} else {
					// Each cached list counts down here; with both cached, the clip loads at once
					// instead of waiting for a feed task.
					pendingLoads--;
					if (pendingLoads == 0) {
						loadVideo(videoLinks[currentIndex]);
					}
				}
				if (vkSources.size() == 0) {
					VkFeedTask task = new VkFeedTask();
					task.setOnAsyncWorkCompleted(new VkFiltersCallback(this));
					task.execute();
				} else {
					pendingLoads--;
					if (pendingLoads == 0) {
						loadVideo(videoLinks[currentIndex]);
					}
				}

			}
		}

		Tracker t = ((AnalyticsSampleApp) this
				.getApplication())
				.getTracker(TrackerType.APP_TRACKER);
		if (t != null) {
			t.setScreenName(this.getClass().getSimpleName());
			t.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
}
