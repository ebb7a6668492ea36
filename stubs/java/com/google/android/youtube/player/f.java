package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube player's initialisation listener.
 */
public interface f {
    /** The player is ready. */
    void a(g provider, e player, boolean wasRestored);

    /** The player could not be made. */
    void a(g provider, d result);
}
