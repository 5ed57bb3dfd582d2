/*
 * Base of the click actions. It only stores the context, ad data, token, link and extras as
 * protected final fields, and each subclass decides in execute what happens.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * What a click on an ad link does, as ActionFactory makes it from the ad's link.
 */
public abstract class AdAction {
    protected final Context context;
    protected final AdInfo adData;
    protected final String token;
    protected final Uri uri;
    protected final Map<String, String> extras;

    protected AdAction(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras) {
        this.context = context;
        this.adData = adData;
        this.token = token;
        this.uri = uri;
        this.extras = extras;
    }

    public abstract void execute();
}
