/*
 * Base class that binds listeners to ProgressEvent, leaving onEvent to subclasses.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link ProgressEvent}.
 */
public abstract class ProgressListenerBase extends EventListener<ProgressEvent> {
    @Override
    public Class<ProgressEvent> getEventClass() {
        return ProgressEvent.class;
    }
}
