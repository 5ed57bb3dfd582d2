/*
 * The states a video player reports, from error and idle through preparing, playing and pausing to
 * completion.
 */
package com.facebook.ads.internal;

public enum PlaybackState {
    ERROR,
    IDLE,
    PREPARING,
    PREPARED,
    BUFFERING,
    STARTED,
    PAUSED,
    PLAYBACK_COMPLETED
}
