package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * Any other link: logs the click and opens the link itself.
 */
class m extends AdAction {
    private final Context context;
    private final AdInfo adData;
    private final String token;
    private final Uri uri;

    m(Context context, AdInfo adData, String token, Uri uri) {
        this.context = context;
        this.adData = adData;
        this.token = token;
        this.uri = uri;
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, new HashMap<String, String>());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
