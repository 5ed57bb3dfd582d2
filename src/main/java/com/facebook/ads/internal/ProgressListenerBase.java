package com.facebook.ads.internal;

/**
 * Listens to {@link ImpressionEvent}.
 */
public abstract class ProgressListenerBase extends EventListener<ImpressionEvent> {
    @Override
    public Class<ImpressionEvent> getEventClass() {
        return ImpressionEvent.class;
    }
}
