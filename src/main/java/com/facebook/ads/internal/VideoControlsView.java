/*
 * A FrameLayout whose first child is the player's view, filling the layout and centered. Plugin
 * views are added after it, so they draw on top, and each can be removed on its own.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the player's view, centered, with the plugin views that sit over the video.
 */
public class VideoControlsView extends FrameLayout {

    public VideoControlsView(Context context, VideoPlayer videoPlayer) {
        super(context);
        addView(videoPlayer.getView(), new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER));
    }

    public void addPluginView(AdPluginView view) {
        addView(view);
    }

    public void removePluginView(AdPluginView view) {
        removeView(view);
    }
}
