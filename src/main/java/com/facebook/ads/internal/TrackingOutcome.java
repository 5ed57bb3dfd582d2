package com.facebook.ads.internal;

/**
 * The outcome that an ActivityTimeTracker log carries.
 */
public enum TrackingOutcome {
    /** Tracking was started again after it had stopped. */
    CANNOT_TRACK
}
