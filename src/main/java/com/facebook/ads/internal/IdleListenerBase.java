/*
 * Base for listeners that receive IdleEvent; subclasses supply only onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link IdleEvent}.
 */
public abstract class IdleListenerBase extends EventListener<IdleEvent> {
    @Override
    public Class<IdleEvent> getEventClass() {
        return IdleEvent.class;
    }
}
