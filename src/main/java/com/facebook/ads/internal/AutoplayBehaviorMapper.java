/*
 * Converts between an autoplay string and VideoAutoplayBehavior. Matching is exact and
 * case-sensitive, so "ON" or null reads as DEFAULT.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import com.facebook.ads.VideoAutoplayBehavior;

/**
 * Reads a native ad's "autoplay" value ("on", "off", anything else is the default) and writes it
 * back.
 */
public class AutoplayBehaviorMapper {
    public static VideoAutoplayBehavior fromValue(@Nullable String value) {
        if ("on".equals(value)) {
            return VideoAutoplayBehavior.ON;
        }
        if ("off".equals(value)) {
            return VideoAutoplayBehavior.OFF;
        }
        return VideoAutoplayBehavior.DEFAULT;
    }

    public static String toValue(VideoAutoplayBehavior behavior) {
        // DEFAULT maps to "default" and the others to their lowercased names, so ON and OFF read
        // back unchanged through fromValue.
        return behavior == VideoAutoplayBehavior.DEFAULT ? "default" : behavior.name().toLowerCase();
    }
}
