/*
 * An event that carries the playback position at the pause, fixed when it is built.
 */
package com.facebook.ads.internal;

/**
 * Dispatched when playback pauses, with the position in ms.
 */
public class PauseEvent extends EventType {
    private final int position;

    public PauseEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
