/*
 * A click action for store links. It logs the click through the ad data, builds a store address
 * from the store_id query parameter, and starts a view intent in a new task. openInApp picks the
 * market scheme over the web address. When a tracker is given, tracking starts under the click
 * token just before the launch.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * A store link: logs the click and opens the app's store page, in the store app or on the web.
 * The time until the user comes back is tracked when there is a current activity.
 */
class g extends AdAction {
    @Nullable
    final ActivityTimeTracker activityState;
    final boolean openInApp;

    g(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras,
            @Nullable ActivityTimeTracker activityState, boolean openInApp) {
        super(context, adData, token, uri, extras);
        this.activityState = activityState;
        this.openInApp = openInApp;
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, extras);
        String storeId = uri.getQueryParameter("store_id");
        Uri storePage = Uri.parse(openInApp ? "market://details?id=" + storeId
                : "https://play.google.com/store/apps/details?id=" + storeId);
        Intent intent = new Intent(Intent.ACTION_VIEW, storePage);
        // NEW_TASK is required by Android when the context that starts the activity is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (activityState != null) {
            // Started before startActivity, so the time away counts from the launch.
            activityState.startTracking(token);
        }
        context.startActivity(intent);
    }
}
