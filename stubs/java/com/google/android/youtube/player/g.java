package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player's provider.
 */
public interface g {
}
