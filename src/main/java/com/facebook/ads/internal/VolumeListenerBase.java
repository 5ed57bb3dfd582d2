/*
 * Ties EventListener to VolumeChangedEvent, so subclasses need only handle the event.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link VolumeChangedEvent}.
 */
public abstract class VolumeListenerBase extends EventListener<VolumeChangedEvent> {
    @Override
    public Class<VolumeChangedEvent> getEventClass() {
        return VolumeChangedEvent.class;
    }
}
