package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the app store's page of the link.
 */
class g extends c {
    final n activityState;
    final boolean openInApp;

    g(Context context, hh adData, String token, Uri uri, Map<String, String> extras, n activityState, boolean openInApp) {
        super(context, adData, token, uri, extras);
        this.activityState = activityState;
        this.openInApp = openInApp;
    }
}
