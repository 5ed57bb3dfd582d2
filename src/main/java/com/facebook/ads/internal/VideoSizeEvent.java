/*
 * Immutable event holding the video's width and height from construction; VideoSizeRecorder reads
 * them back through the getters.
 */
package com.facebook.ads.internal;

/**
 * Dispatched when the video size is known, with its width and height in pixels.
 */
public class VideoSizeEvent extends EventType {
    private final int width;
    private final int height;

    public VideoSizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
