package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * A passthrough link: the markup handles the click itself, so only the click is logged.
 */
class O00O0o0o extends AdAction {
    O00O0o0o(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras) {
        super(context, adData, token, uri, extras);
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, extras);
    }
}
