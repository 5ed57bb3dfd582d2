package com.facebook.ads.internal;

/**
 * Dispatched periodically while playing, with the position in ms.
 */
public class ImpressionEvent extends EventType {
    private final int position;

    public ImpressionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
