/*
 * Declares what a video player offers: loading a Uri, starting, pausing, stopping, seeking and
 * releasing playback, volume, mute, full-screen and control settings, and queries on position,
 * duration, buffering and state, with a listener for state and size changes.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

public interface VideoPlayer {
    int getBufferPercentage();

    long getBufferedDuration();

    int getCurrentPosition();

    int getDuration();

    PlaybackStartReason getSource();

    PlaybackState getState();

    View getView();

    int getVideoHeight();

    float getVolume();

    boolean isPlaying();

    void pause();

    void release();

    /**
     * The position is an int, the same type that getCurrentPosition and getDuration return.
     */
    void seekTo(int position);

    void setBackgroundPlaybackEnabled(boolean enabled);

    void setControlsAnchorView(View view);

    void setFullScreen(boolean fullScreen);

    void setMuted(boolean muted);

    void setRequestedVolume(float volume);

    void setSource(PlaybackStartReason playbackStartReason);

    /**
     * The parameter is marked Nullable, so callers may pass null.
     */
    void setVideoMPD(@Nullable String videoMpd);

    void setVideoStateChangeListener(VideoStateListener videoStateListener);

    void setup(Uri uri);

    void start();

    void stop();
}
