package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * What a click on an ad does, as ActionFactory makes it from the ad's link.
 */
public abstract class c {
    protected final Context context;
    protected final hh adData;
    protected final String token;
    protected final Uri uri;
    protected final Map<String, String> extras;

    protected c(Context context, hh adData, String token, Uri uri, Map<String, String> extras) {
        this.context = context;
        this.adData = adData;
        this.token = token;
        this.uri = uri;
        this.extras = extras;
    }
}
