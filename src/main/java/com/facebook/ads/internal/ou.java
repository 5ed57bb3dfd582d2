/*
 * Stores the listener, the URL and the params in final package-private fields, then sets an
 * O00ooO00 given this row as its click listener. The fields are fixed once the row is built, so
 * one row always opens the same link with the same params.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.TextView;

import java.util.Map;

/**
 * A row of a full-screen ad that, when tapped, has the activity open its link (with its params)
 * while the ad stays open.
 */
class ou extends TextView {
    /** The activity's listener; it is also its ActivityHelper.ActivityHandler. */
    final RewardedVideoController.RewardedVideoListener OOO0o;
    final String OOO0o0O;
    final Map<String, String> OOO0oO0;

    ou(Context context, RewardedVideoController.RewardedVideoListener listener, String url,
            Map<String, String> params) {
        super(context);
        this.OOO0o = listener;
        this.OOO0o0O = url;
        this.OOO0oO0 = params;
        setOnClickListener(new O00ooO00(this));
    }
}
