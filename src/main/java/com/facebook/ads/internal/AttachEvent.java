package com.facebook.ads.internal;

/**
 * Dispatched when the video view is attached to a window.
 */
public class AttachEvent extends EventType {
}
