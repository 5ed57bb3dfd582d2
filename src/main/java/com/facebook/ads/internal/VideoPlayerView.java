/*
 * A VideoSurfaceView in which test mode maps straight onto mute. Its controls setup installs its
 * own media-player bridge and its own touch listeners, on the anchor view and on itself, in place
 * of the parent's.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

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

    /**
     * Its media controls answer every tap, in full screen or not.
     */
    @Override
    public void setControlsAnchorView(View view) {
        // Each call builds a fresh controller, and the touch listeners set here replace any
        // earlier ones on both views.
        mediaController = new MediaController(getContext());
        mediaController.setAnchorView(view);
        mediaController.setMediaPlayer(new O0OOOo0(this));
        view.setOnTouchListener(new O0OOOo(this));
        setOnTouchListener(new O0OOOoO(this));
    }
}
