package com.facebook.ads.internal;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player used when the debug switch asks for it: a VideoSurfaceView that also knows whether
 * the SDK runs in test mode, and then plays muted.
 */
public class VideoPlayerView extends VideoSurfaceView {

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTestMode(boolean testMode) {
        setMuted(testMode);
    }
}
