/*
 * Logs the click under its token and extras, then starts a view intent in a new task for the link
 * query parameter. Unlike the store and open-link actions, it takes no tracker.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * A deep-link action: logs the click and opens the link the URI carries in the app it names.
 */
class j extends AdAction {
    j(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras) {
        super(context, adData, token, uri, extras);
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, extras);
        // The link is parsed as it stands, so its scheme decides which app handles the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("link")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
