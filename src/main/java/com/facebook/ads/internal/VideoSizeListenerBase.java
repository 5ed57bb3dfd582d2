/*
 * Base for size listeners: getEventClass reports VideoSizeEvent, and subclasses such as
 * VideoSizeForwarder supply onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to the VideoSizeEvent a player dispatches with the video's size.
 */
public abstract class VideoSizeListenerBase extends EventListener<VideoSizeEvent> {
    @Override
    public Class<VideoSizeEvent> getEventClass() {
        return VideoSizeEvent.class;
    }
}
