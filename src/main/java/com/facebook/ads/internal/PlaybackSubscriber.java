/*
 * Base class that binds listeners to ProgressEvent, the class RewardedPlaybackSubscriber builds
 * on.
 */
package com.facebook.ads.internal;

/**
 * Listens to the {@link ProgressEvent} that a playing video sends with its position, once per
 * progress report interval.
 */
public abstract class PlaybackSubscriber extends EventListener<ProgressEvent> {
    @Override
    public Class<ProgressEvent> getEventClass() {
        return ProgressEvent.class;
    }
}
