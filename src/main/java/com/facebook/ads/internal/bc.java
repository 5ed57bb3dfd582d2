package com.facebook.ads.internal;

/**
 * How a playable ad's page is precached.
 */
public enum bc {
    /** Served through the local proxy from the cache. */
    PROXY_PRECACHE,
    /** Loaded from a cached file. */
    FILE_PRECACHE,
    /** Loaded once in a WebView, so that the WebView's cache holds it. */
    WEBVIEW_PRECACHE
}
