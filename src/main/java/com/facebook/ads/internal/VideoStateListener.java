/*
 * Declares callbacks for playback state changes and new video width and height.
 */
package com.facebook.ads.internal;

public interface VideoStateListener {
    void onStateChanged(PlaybackState playbackState);

    void onVideoSizeChanged(int width, int height);
}
