package com.facebook.ads.internal;

/**
 * Dispatched when the volume of the video view is set.
 */
public class VolumeChangedEvent extends EventType {
}
