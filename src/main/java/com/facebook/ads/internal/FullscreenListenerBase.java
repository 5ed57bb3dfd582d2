package com.facebook.ads.internal;

/**
 * Listens to {@link FullScreenListener}.
 */
public abstract class FullscreenListenerBase extends EventListener<FullScreenListener> {
    @Override
    public Class<FullScreenListener> getEventClass() {
        return FullScreenListener.class;
    }
}
