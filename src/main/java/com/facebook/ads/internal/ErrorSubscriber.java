/*
 * Base for listeners on the video's ErrorEvent; subclasses write only onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to the {@link ErrorEvent} that a video sends when its playback fails.
 */
public abstract class ErrorSubscriber extends EventListener<ErrorEvent> {
    @Override
    public Class<ErrorEvent> getEventClass() {
        return ErrorEvent.class;
    }
}
