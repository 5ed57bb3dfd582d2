package com.facebook.ads.internal;

/**
 * Dispatched when the player reports an error.
 */
public class ErrorEvent extends EventType {
}
