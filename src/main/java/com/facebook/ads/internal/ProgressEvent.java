/*
 * An event that holds the playback position at one progress tick, fixed when it is built.
 */
package com.facebook.ads.internal;

/**
 * Dispatched periodically while playing, with the position in ms.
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
