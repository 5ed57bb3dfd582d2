/*
 * Follows the same steps as the store action, but the target comes from the link query parameter.
 * It logs the click, starts time tracking under the token when a tracker is given, then starts a
 * view intent in a new task.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * An open-link action: logs the click and opens the link the URI carries, in the app or in a
 * browser. The time until the user comes back is tracked when there is a current activity.
 */
class k extends AdAction {
    @Nullable
    final ActivityTimeTracker activityState;
    final boolean openInApp;

    k(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras,
            @Nullable ActivityTimeTracker activityState, boolean openInApp) {
        super(context, adData, token, uri, extras);
        this.activityState = activityState;
        this.openInApp = openInApp;
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, extras);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("link")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (activityState != null) {
            // Tracking starts before the launch, so it counts from the moment the user leaves.
            activityState.startTracking(token);
        }
        context.startActivity(intent);
    }
}
