/*
 * A WebView that stores a URL when built and turns JavaScript on, but loads the URL only when
 * start is called.
 */
package com.facebook.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

/**
 * A playable end card: the ad's small game page, shown in a web view once the video ends.
 */
public class PlayableEndCardView extends WebView {
    private final String url;

    @SuppressLint("SetJavaScriptEnabled")
    public PlayableEndCardView(Context context, String url) {
        super(context);
        this.url = url;
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Nothing loads before this call. Calling it again loads the URL again.
     */
    public void start() {
        loadUrl(this.url);
    }
}
