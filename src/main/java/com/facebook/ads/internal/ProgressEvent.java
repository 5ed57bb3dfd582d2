package com.facebook.ads.internal;

/**
 * Dispatched when playback pauses, with the position in ms.
 */
public class ProgressEvent extends EventType {
    private final int position;

    public ProgressEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
