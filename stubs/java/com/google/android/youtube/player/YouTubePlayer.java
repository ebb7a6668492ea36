package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player, with its provider and initialisation listener.
 */
public interface YouTubePlayer {
    /** Loads and plays the video with this id. */
    void loadVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
