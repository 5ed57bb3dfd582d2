package com.facebook.ads.internal;

/**
 * Listens to {@link ClickEvent}.
 */
public abstract class UncheckedListenerBase extends EventListener<ClickEvent> {
    @Override
    public Class<ClickEvent> getEventClass() {
        return ClickEvent.class;
    }
}
