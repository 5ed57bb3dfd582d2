/*
 * Hands each size event's width and height to the owning VideoAdController's setVideoSize; the
 * event class it declares is the same type onEvent casts to.
 */
package com.facebook.ads.internal;

class VideoSizeRecorder extends EventListener {
    final VideoAdController o0OoOOOO;

    VideoSizeRecorder(VideoAdController owner) {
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
