package com.facebook.ads.internal;

/**
 * Listens to the {@link ImpressionEvent} that a playing video sends with its position, once per
 * progress report interval.
 */
public abstract class PlaybackSubscriber extends EventListener<ImpressionEvent> {
    @Override
    public Class<ImpressionEvent> getEventClass() {
        return ImpressionEvent.class;
    }
}
