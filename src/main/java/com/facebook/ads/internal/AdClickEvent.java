/*
 * An EventType that carries one Uri, set at construction and returned unchanged by getUri.
 */
package com.facebook.ads.internal;

import android.net.Uri;

/**
 * Dispatched when the player's call to action is clicked, with the link it opens.
 */
public class AdClickEvent extends EventType {
    private final Uri uri;

    public AdClickEvent(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
