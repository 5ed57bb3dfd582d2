package com.facebook.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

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

    /**
     * The stored debug switches, read with their defaults.
     */
    public static SharedPreferences getInstance(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
