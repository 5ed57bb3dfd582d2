package com.facebook.ads.internal;

/**
 * Dispatched when playback starts or resumes.
 */
public class PlayEvent extends EventType {
}
