/*
 * Tags the SDK's views of an ad with a ViewTag under the fixed key TAG_KEY; tagView skips a null
 * view.
 */
package com.facebook.ads.internal;

import android.view.View;

/**
 * Marks the SDK's own views of an ad by a tag, so they can be told apart from the app's.
 */
public enum ViewTag {
    INTERNAL_AD_MEDIA,
    INTERNAL_AD_OPTIONS_VIEW;

    static final int TAG_KEY = -1593835535;

    public static void tagView(View view, ViewTag tag) {
        if (view != null) {
            view.setTag(TAG_KEY, tag);
        }
    }
}
