/*
 * Shows an ad's markup in a WebView with JavaScript on and a see-through background, and hands
 * every navigation the markup asks for to a weakly held Callback instead of loading it. Its
 * WebViewClient reports each navigation and each finished page to that callback, but only while
 * the callback still exists. A ViewabilityTracker built for this view starts when the view
 * attaches to a window and stops when the view is destroyed.
 */
package com.facebook.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Renders an ad's markup. Each link the markup navigates to goes to the callback instead of
 * loading here, and the callback hears when the page has loaded.
 */
public class AdWebView extends WebView {
    /**
     * Held weakly so the view does not keep its callback alive; once the callback is collected,
     * navigations and page loads go unreported.
     */
    private final WeakReference<Callback> callbackRef;
    private final ViewabilityTracker viewabilityChecker;

    /**
     * Both hooks do nothing by default, so a subclass overrides only the ones it needs.
     */
    public abstract static class Callback {
        public void onNavigate(String url, java.util.Map<String, String> extraHints) {
        }

        public void onPageLoaded() {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AdWebView(Context context, WeakReference<Callback> callbackRef, int minViewablePercent) {
        super(context);
        this.callbackRef = callbackRef;
        // The overlay drawn over the view shows whether it is viewable, so it is redrawn on a change.
        this.viewabilityChecker = new ViewabilityTracker(this, minViewablePercent, new ViewabilityTracker.SizeListener() {
            @Override
            public void onViewabilityChanged(boolean viewable) {
                invalidate();
            }
        });
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
        setWebViewClient(new AdWebViewClient());
    }

    // The markup's scroll bars follow the ad's definition.
    public void setScrollBars(boolean vertical, boolean horizontal) {
        setVerticalScrollBarEnabled(vertical);
        setHorizontalScrollBarEnabled(horizontal);
    }

    public ViewabilityTracker getViewabilityTracker() {
        return viewabilityChecker;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tracking starts only on attach, so a view that is never attached never tracks; destroy
        // stops it before the WebView itself is torn down.
        viewabilityChecker.start();
    }

    @Override
    public void destroy() {
        viewabilityChecker.stop();
        super.destroy();
    }

    class AdWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Callback callback = callbackRef.get();
            if (callback != null) {
                // The map passed is always a new, empty one.
                callback.onNavigate(url, new HashMap<String, String>());
            }
            // Returning true keeps the WebView from loading the link itself, whether or not a
            // callback was told.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Callback callback = callbackRef.get();
            if (callback != null) {
                callback.onPageLoaded();
            }
        }
    }
}
