package com.facebook.ads.internal;

/**
 * How a tracked time away from the app ended.
 */
public enum TrackingOutcome {
    CANNOT_TRACK
}
