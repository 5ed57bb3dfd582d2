/*
 * Loads a banner ad by rendering its HTML markup in a web view and reporting the outcome to the
 * banner listener's controller. loadAd stores its arguments, reads a placement definition and JSON
 * ad data from params, and either reports an error and stops, or builds the navigation callback,
 * the web view and a z controller with a banner impression listener, loads the markup and
 * announces the loaded view. The webView and webViewCallback fields are set by loadAd and cleared
 * by onDestroy. O00000o0 returns a placement id only after loadAd has run.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.adapters.BannerAdapterListener;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class BannerWebAdapter implements AdAdapter {

    static final String TAG = "s";
    z webController;
    Context context;
    @Nullable AdInfo adConfig;
    BannerAdapterListener listener;
    private String placementId;
    private Map<String, Object> params;
    @Nullable private AdWebView.Callback webViewCallback;
    @Nullable private AdWebView webView;

    public void loadAd(
        final Context context,
        final AdInfo adConfig,
        InternalAdSize adSizeSpec,
        BannerAdapterListener adListener,
        Map<String, Object> params) {

        this.context = context;
        this.adConfig = adConfig;
        this.listener = adListener;
        this.params = params;

        // params must hold a PlacementDefinition under "definition" and a JSONObject under "data";
        // values of any other type make these casts throw.
        final PlacementDefinition adDefinition = (PlacementDefinition) this.params.get("definition");
        final PlacementInfo adReport = PlacementInfo.fromJson((JSONObject)this.params.get("data"));
        this.placementId = adReport.getPlacementId();

        // A true result from this check means the ad is not shown; the error path below runs
        // instead of building the web view.
        if (AdSettings.O000000o(this.context, adReport, this.adConfig)) {
            // Report the error through the listener's controller
            BannerAdapterListener errorListener = this.listener;
            AdError.O0000ooo(2006);
            // The listener must be an O0000o00; any other BannerAdapterListener makes this cast
            // throw, and a null listener makes the field read below throw.
            O0000o00 controllerListener = (O0000o00) errorListener;
            bn controller = controllerListener.o00o00O0;
            // Only the adapter the controller still holds in o00o0Oo0 may report; a result from an
            // older adapter is ignored.
            if (this == controller.o00o0Oo0) {
                controller.O0Ooo0o().removeCallbacks(controllerListener.o00o00);
                controllerListener.o00o00O0.O000000o(this);
                controllerListener.o00o00O0.O0Ooo0O();
            }
            return;
        }

        webViewCallback = new FbAdUrlNavigationListener(this, adReport);

        // The web view gets only a weak reference, so the webViewCallback field is what keeps the
        // callback alive until onDestroy drops it.
        webView = new AdWebView(this.context, new WeakReference<>(webViewCallback), adDefinition.OO00OOO());

        this.webView.setScrollBars(adDefinition.OO00Oo0(), adDefinition.OO0ooO());

        // Set up listener for webview events
        BannerImpressionListener bannerListener = new BannerImpressionListener(this);
        webController = new z(
                this.context,
                this.adConfig,
                this.webView,
                this.webView.getViewabilityTracker(),
                bannerListener);
        
        webController.O000000o(adReport);
        
        String baseUrl = AdInternalSettings.OOOoOoo();
        baseUrl = TextUtils.isEmpty(baseUrl) ? "https://www.facebook.com/" : String.format(
            Locale.US,
            "https://www.%s.facebook.com", baseUrl);
        webView.loadDataWithBaseURL(baseUrl, adReport.getMarkup(), "text/html", "utf-8", null);

        // Finally, notify the Listener
        if (this.listener != null) {
            // Unlike the error path, this path checks for a null listener before casting.
            AdWebView loadedView = this.webView;
            O0000o00 controllerListener = (O0000o00) this.listener;
            bn controller = controllerListener.o00o00O0;
            if (this == controller.o00o0Oo0) {
                controller.O0Ooo0o().removeCallbacks(controllerListener.o00o00);
                bn currentController = controllerListener.o00o00O0;
                // The previous adapter is kept before this adapter and its view are recorded as
                // current, so it can be handed on below.
                AdAdapter previousAdapter = currentController.o00o0Oo;
                currentController.o00o0Oo = this;
                currentController.o00o0OOo = loadedView;
                // When the flag is false the adapter is passed on; otherwise the view is passed on
                // and the previous adapter is then given to O000000o.
                if (!currentController.o00o0OO0) {
                    controllerListener.o00o00O0.o00o0OOO.O00000Oo(this);
                } else {
                    controllerListener.o00o00O0.o00o0OOO.O0000Oo(loadedView);
                    controllerListener.o00o00O0.O000000o(previousAdapter);
                }
            }
        }
    }

    @Override
    public final AdPlacementType O00000o() {
        return AdPlacementType.BANNER;
    }

    @Override
    public String O00000o0() {
        // Null until loadAd has read the ad data.
        return placementId;
    }

    @Override
    public void onDestroy() {
        // A second call does nothing, because webView is already null.
        if (webView != null) {
            webView.destroy();
            webView = null;
            webViewCallback = null;
        }
    }
}
