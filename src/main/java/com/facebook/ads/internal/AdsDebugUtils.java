package com.facebook.ads.internal;

import android.content.Context;

/**
 * Debug switches of the SDK, stored in the app's preferences.
 */
public class AdsDebugUtils {
    static final String PREFERENCES = "com.facebook.ads.debug";

    /**
     * Whether video ads play in a VideoPlayerView, which supports test mode, instead of the
     * default VideoSurfaceView.
     */
    public static boolean useVideoPlayerView(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean("use_video_player_view", false);
    }

    // Whether images are decoded no larger than their view needs.
    public static boolean isAutoScaleEnabled(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean("auto_scale_images", true);
    }
}
