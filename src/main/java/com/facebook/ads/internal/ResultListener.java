/*
 * Receives an event name through two overloads, one of which also carries the EventType behind it.
 */
package com.facebook.ads.internal;

/**
 * Takes an ad's events by name, with the player event that caused them when there is one.
 */
public interface ResultListener {
    void O000000o(String action);

    void O000000o(String action, EventType event);
}
