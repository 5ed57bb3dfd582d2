/*
 * Forwards four loading events from the platform's two clients to one optional listener. Page
 * start and finish come through the WebViewClient, and progress and title through the
 * WebChromeClient. Both clients are set once in the constructor; only the listener changes.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that tells its listener how loading its pages goes.
 */
class nz extends WebView {
    interface a {
        /** The load progress, 0 to 100. */
        void O000000o(int progress);

        /** A page started loading. */
        void O000000o(String url);

        /** A page finished loading. */
        void O00000Oo(String url);

        /** The page's title arrived. */
        void O00000o0(String title);
    }

    /**
     * May be null. Each forwarding method checks it, so events that come before setListener, or
     * after setListener(null), are dropped.
     */
    @Nullable private a listener;

    nz(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.O000000o(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.O00000Oo(url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (listener != null) {
                    // The overload is chosen by argument type: an int goes to the progress method
                    // and a String to the page-start method.
                    listener.O000000o(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) {
                    listener.O00000o0(title);
                }
            }
        });
    }

    void setListener(@Nullable a listener) {
        this.listener = listener;
    }
}
