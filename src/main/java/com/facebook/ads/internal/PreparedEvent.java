package com.facebook.ads.internal;

/**
 * Dispatched when the player has prepared the video.
 */
public class PreparedEvent extends EventType {
}
