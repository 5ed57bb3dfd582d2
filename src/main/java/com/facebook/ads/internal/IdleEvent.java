package com.facebook.ads.internal;

/**
 * Dispatched when the player becomes idle.
 */
public class IdleEvent extends EventType {
}
