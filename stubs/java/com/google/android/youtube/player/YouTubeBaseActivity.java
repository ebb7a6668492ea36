package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube player's base activity: a plain Activity.
 */
public class YouTubeBaseActivity extends Activity {
}
