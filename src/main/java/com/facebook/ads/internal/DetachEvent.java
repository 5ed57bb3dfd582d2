package com.facebook.ads.internal;

/**
 * Dispatched when the video view is detached from its window.
 */
public class DetachEvent extends EventType {
}
