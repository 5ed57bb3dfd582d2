package com.facebook.ads.internal;

class O00ooO extends EventListener {
    final VideoAdController o0OoOOOO;

    O00ooO(VideoAdController owner) {
        this.o0OoOOOO = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // OO0O0o names BufferEvent as the event type, matching this cast.
        BufferEvent sizeEvent = (BufferEvent) event;
        this.o0OoOOOO.setVideoSize(sizeEvent.getWidth(), sizeEvent.getHeight());
    }

    @Override
    public Class<BufferEvent> getEventClass() {
        return BufferEvent.class;
    }
}
