package com.facebook.ads.internal;

/**
 * Listens to the BufferEvent a player dispatches with the video's size.
 */
public abstract class ErrorListener extends EventListener<BufferEvent> {
    @Override
    public Class<BufferEvent> getEventClass() {
        return BufferEvent.class;
    }
}
