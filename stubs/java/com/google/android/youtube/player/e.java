package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player.
 */
public interface e {
    /** Loads and plays the video with this id. */
    void a(String videoId);
}
