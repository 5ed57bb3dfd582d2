package com.facebook.ads.internal;

public enum PlaybackState {
    ERROR,
    IDLE,
    PREPARING,
    PREPARED,
    STARTED,
    PAUSED,
    PLAYBACK_COMPLETED
}
