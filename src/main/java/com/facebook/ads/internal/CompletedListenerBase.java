/*
 * Base listener fixed to PreparedEvent; subclasses implement only onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link PreparedEvent}.
 */
public abstract class CompletedListenerBase extends EventListener<PreparedEvent> {
    @Override
    public Class<PreparedEvent> getEventClass() {
        return PreparedEvent.class;
    }
}
