/*
 * Builds a view intent for the link and starts it from any context. The static O000000o is the
 * entry point other classes call, and it only forwards to open.
 */
package com.facebook.ads.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens a link of the ad reporting flow in the browser, with the ad's token on it.
 */
public class lw {
    static void O000000o(lw opener, Context context, Uri uri, @Nullable String clientToken) {
        opener.open(context, uri, clientToken);
    }

    private void open(Context context, Uri uri, @Nullable String clientToken) {
        // TextUtils.isEmpty is true for null and for an empty string, so both leave the link as
        // given; any other token is added as the token query parameter.
        Uri link = TextUtils.isEmpty(clientToken) ? uri : uri.buildUpon().appendQueryParameter("token", clientToken).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, only a log line is written; the caller sees no error.
            Log.e("FBAudienceNetwork", "No app opens " + link, e);
        }
    }
}
