/*
 * Base class that binds its listeners to PauseEvent; ShowPartsOnPause extends it.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link PauseEvent}.
 */
public abstract class PreparedListenerBase extends EventListener<PauseEvent> {
    @Override
    public Class<PauseEvent> getEventClass() {
        return PauseEvent.class;
    }
}
