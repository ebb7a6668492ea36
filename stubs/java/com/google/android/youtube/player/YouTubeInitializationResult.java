package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player's initialisation result.
 */
public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING
}
