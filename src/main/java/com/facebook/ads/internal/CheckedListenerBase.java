/*
 * Base for listeners of CompletedEvent; subclasses supply only onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link CompletedEvent}.
 */
public abstract class CheckedListenerBase extends EventListener<CompletedEvent> {
    @Override
    public Class<CompletedEvent> getEventClass() {
        return CompletedEvent.class;
    }
}
