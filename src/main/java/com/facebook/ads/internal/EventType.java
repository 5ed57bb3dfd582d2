package com.facebook.ads.internal;

/**
 * An event that a {@link ListenerSet} hands to the listeners registered for its class.
 */
public class EventType {
}
