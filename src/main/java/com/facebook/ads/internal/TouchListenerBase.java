/*
 * Base for touch listeners: getEventClass reports TouchEvent, and subclasses supply onEvent.
 */
package com.facebook.ads.internal;

/**
 * Listens to {@link TouchEvent}.
 */
public abstract class TouchListenerBase extends EventListener<TouchEvent> {
    @Override
    public Class<TouchEvent> getEventClass() {
        return TouchEvent.class;
    }
}
