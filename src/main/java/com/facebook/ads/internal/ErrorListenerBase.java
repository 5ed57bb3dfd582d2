/*
 * Base for listeners that receive ErrorEvent; subclasses supply only onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link ErrorEvent}.
 */
public abstract class ErrorListenerBase extends EventListener<ErrorEvent> {
    @Override
    public Class<ErrorEvent> getEventClass() {
        return ErrorEvent.class;
    }
}
