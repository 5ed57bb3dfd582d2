package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * A deep-link action: logs the click and opens the link the URI carries in the app it names.
 */
class j extends AdAction {
    private final Context context;
    private final AdInfo adData;
    private final String token;
    private final Uri uri;
    private final Map<String, String> extras;

    j(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras) {
        this.context = context;
        this.adData = adData;
        this.token = token;
        this.uri = uri;
        this.extras = extras;
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, extras);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("link")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
