package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the YouTube player view: initialising hands the listener a player that shows, in
 * this view, the id of the video it is given. Nothing is streamed.
 */
public class YouTubePlayerView extends TextView implements g {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Initialises the player and tells the listener. */
    public void a(String developerKey, f listener) {
        listener.a(this, videoId -> setText(videoId), false);
    }
}
