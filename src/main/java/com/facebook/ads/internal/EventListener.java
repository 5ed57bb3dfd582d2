/*
 * getEventClass tells the dispatcher which event class to route here; onEvent receives the base
 * type.
 */
package com.facebook.ads.internal;

/**
 * Listens to the events of one class on a {@link ListenerSet}.
 */
public abstract class EventListener<T extends EventType> {
    public abstract Class<T> getEventClass();

    public abstract void onEvent(EventType event);
}
