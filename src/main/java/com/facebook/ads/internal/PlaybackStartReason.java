/*
 * Records whether playback has begun, and whether the user or the player began it.
 */
package com.facebook.ads.internal;

/**
 * Why playback was started.
 */
public enum PlaybackStartReason {
    NOT_STARTED,
    USER_STARTED,
    AUTO_STARTED
}
