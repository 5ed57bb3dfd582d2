/*
 * On execute, records a click with an empty parameter map, then starts a view intent for the
 * stored URI in a new task. adData must also be an AdEventLogger, or the cast throws.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;

/**
 * The action of a link whose kind is not known: logs the click and opens the link itself.
 */
class m extends AdAction {
    m(Context context, AdInfo adData, String token, Uri uri) {
        super(context, adData, token, uri, null);
    }

    @Override
    public void execute() {
        ((AdEventLogger) adData).logClick(token, new HashMap<String, String>());
        // The click is logged before the launch, so it is recorded even if nothing opens the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
