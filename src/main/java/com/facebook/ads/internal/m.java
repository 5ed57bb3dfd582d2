package com.facebook.ads.internal;

import android.content.Context;
import android.net.Uri;

/**
 * The action of a link whose kind is not known.
 */
class m extends c {
    m(Context context, hh adData, String token, Uri uri) {
        super(context, adData, token, uri, null);
    }
}
