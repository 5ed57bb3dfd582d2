/*
 * On each ErrorEvent it resets the owning controller's video size, passing getViewSize() for both
 * arguments and ignoring the event itself.
 */
package com.facebook.ads.internal;

class ErrorSizeFallbackListener extends EventListener {
    final VideoAdController o0OoOOo;

    ErrorSizeFallbackListener(VideoAdController owner) {
        this.o0OoOOo = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // Passes the same value twice, read from OOOoOOO.
        this.o0OoOOo.setVideoSize(this.o0OoOOo.getViewSize(), this.o0OoOOo.getViewSize());
    }

    @Override
    public Class<ErrorEvent> getEventClass() {
        return ErrorEvent.class;
    }
}
