package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the link, in the app or in a browser.
 */
class k extends c {
    final n activityState;
    final boolean openInApp;

    k(Context context, hh adData, String token, Uri uri, Map<String, String> extras, n activityState, boolean openInApp) {
        super(context, adData, token, uri, extras);
        this.activityState = activityState;
        this.openInApp = openInApp;
    }
}
