/*
 * Base for play listeners: getEventClass reports PlayEvent, and subclasses supply onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link PlayEvent}.
 */
public abstract class UncheckedListenerBase extends EventListener<PlayEvent> {
    @Override
    public Class<PlayEvent> getEventClass() {
        return PlayEvent.class;
    }
}
