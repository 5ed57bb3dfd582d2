package com.facebook.ads.internal;

/**
 * An impression event of an ad, handed to its AdViewBase.
 */
public class TrackingEvent {
}
