/*
 * Reads debug switches from one private preferences file, each a boolean with its own default that
 * applies while its key has never been written. isTablet is the exception: it reads the screen
 * configuration instead of the file.
 */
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

    // A screen at least 600 dp wide counts as a tablet.
    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp is the smaller of the two screen sides, so the answer is the same
        // in both orientations; for example a 600 by 960 dp screen is a tablet and a 411 by 731 dp
        // screen is not.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // Whether images are decoded no larger than their view needs.
    public static boolean isAutoScaleEnabled(Context context) {
        // Defaults to true, unlike the other switches, so scaling stays on unless the key is
        // stored as false.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean("auto_scale_images", true);
    }

    /** Whether a rewarded video plays on black instead of its own background. */
    public static boolean isBlackVideoBackgroundEnabled(Context context) {
        return getInstance(context).getBoolean("adnw_black_video_background", false);
    }

    /** Whether a rewarded video shows a toast counting down to its reward. */
    public static boolean isCountdownToastEnabled(Context context) {
        return getInstance(context).getBoolean("adnw_countdown_toast", false);
    }

    /**
     * The stored debug switches, read with their defaults.
     */
    public static SharedPreferences getInstance(Context context) {
        // Uses the same file and mode as the direct reads above, so all switches share one store.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
