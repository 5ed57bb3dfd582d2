/*
 * Subscribes to DetachEvent and calls the owning VideoAdController's onDetached for each one, so
 * the controller learns when its video view leaves the window.
 */
package com.facebook.ads.internal;

class DetachTrackingListener extends EventListener {
    final VideoAdController o0OoOOOo;

    DetachTrackingListener(VideoAdController owner) {
        this.o0OoOOOo = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // The event's contents go unused; OO0O0o names DetachEvent.
        this.o0OoOOOo.onDetached();
    }

    @Override
    public Class<DetachEvent> getEventClass() {
        return DetachEvent.class;
    }
}
