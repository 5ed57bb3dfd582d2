package com.facebook.ads.internal;

class O00ooO extends EventListener {
    final VideoAdController o0OoOOOO;

    O00ooO(VideoAdController owner) {
        this.o0OoOOOO = owner;
    }

    @Override
    public void onEvent(EventType event) {
        // OO0O0o names VideoSizeEvent as the event type, matching this cast.
        VideoSizeEvent sizeEvent = (VideoSizeEvent) event;
        this.o0OoOOOO.setVideoSize(sizeEvent.getWidth(), sizeEvent.getHeight());
    }

    @Override
    public Class<VideoSizeEvent> getEventClass() {
        return VideoSizeEvent.class;
    }
}
