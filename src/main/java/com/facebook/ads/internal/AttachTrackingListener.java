/*
 * Event listener that calls onAttached on its VideoAdController each time an AttachEvent is
 * dispatched to it.
 */
package com.facebook.ads.internal;

class AttachTrackingListener extends EventListener {
    final VideoAdController o0OoOOo0;

    AttachTrackingListener(VideoAdController owner) {
        this.o0OoOOo0 = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // OO0O0o names AttachEvent; the event's contents are not read.
        this.o0OoOOo0.onAttached();
    }

    @Override
    public Class<AttachEvent> getEventClass() {
        return AttachEvent.class;
    }
}
