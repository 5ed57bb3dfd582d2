package com.facebook.ads.internal;

/**
 * Listens to {@link CheckedEvent}.
 */
public abstract class CheckedListenerBase extends EventListener<CheckedEvent> {
    @Override
    public Class<CheckedEvent> getEventClass() {
        return CheckedEvent.class;
    }
}
