package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Passes the link through to the app.
 */
class O00O0o0o extends c {
    O00O0o0o(Context context, hh adData, String token, Uri uri, Map<String, String> extras) {
        super(context, adData, token, uri, extras);
    }
}
