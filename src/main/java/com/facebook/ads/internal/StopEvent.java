package com.facebook.ads.internal;

/**
 * Dispatched when the video view is stopped (skipped).
 */
public class StopEvent extends EventType {
}
