/*
 * Immutable event carrying the two values given at construction, read back through its getters;
 * neither value is range-checked, so zero or negative values pass through.
 */
package com.facebook.ads.internal;

/**
 * Dispatched when playback completes, with the position and duration in ms.
 */
public class CompletedEvent extends EventType {
    private final int position;
    private final int duration;

    public CompletedEvent(int position, int duration) {
        this.position = position;
        this.duration = duration;
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }
}
