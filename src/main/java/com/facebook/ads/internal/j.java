package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the link as a deep link.
 */
class j extends c {
    j(Context context, hh adData, String token, Uri uri, Map<String, String> extras) {
        super(context, adData, token, uri, extras);
    }
}
