/*
 * Wraps the ad view as its first child. When the flow starts, it overlays an nk built with this
 * container, the token and a c listener. Hiding and showing the ad only switch its visibility, and
 * adHidden mirrors that switch. The overlay is removed and recreated each time it is shown, so at
 * most one exists. Each step is logged through an AdEventLogger made here, the chosen reason goes
 * out through logAdReport, and the listener method reacts only to the finish-flow action.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds an ad's view and runs the ad reporting flow over it: while the flow shows, the ad is
 * hidden; a flow that ends with a reason keeps it hidden and reports the reason to the ad server,
 * a cancelled one shows the ad again.
 */
public class AdReportingContainer extends FrameLayout implements ResultListener {
    private final View adView;
    private final String clientToken;
    private final AdEventLogger logger;
    private nk reportingView;
    private boolean adHidden;

    /**
     * The reporting flow's listener: tells the host what the flow ends with.
     */
    static class c implements AdReportingFlowListener {
        /**
         * Weak references keep the flow's listener from holding the container alive.
         */
        final WeakReference<AdReportingContainer> oO00oOoO;
        final WeakReference<AdReportingContainer> oOo00oOo;

        c(AdReportingContainer host) {
            this.oO00oOoO = new WeakReference<>(host);
            this.oOo00oOo = new WeakReference<>(host);
        }
    }

    public AdReportingContainer(Context context, View adView, String clientToken) {
        super(context);
        this.adView = adView;
        this.clientToken = clientToken;
        this.logger = new AdEventLogger(context);
        addView(adView);
    }

    /**
     * The ad's options action: the flow shows in place of the ad.
     */
    public void startReportingFlow() {
        // The ad is hidden before the flow is added, so the two are never shown together.
        O0000o0(true);
        O0000o0O(true);
    }

    public boolean isAdHidden() {
        return this.adHidden;
    }

    // Shows the flow over the ad, or takes it away.
    void O0000o0O(boolean shown) {
        // Any earlier flow is removed first, so calling this twice with true replaces the flow
        // instead of stacking two.
        if (this.reportingView != null) {
            removeView(this.reportingView);
            this.reportingView = null;
        }
        if (shown) {
            this.reportingView = new nk(getContext(), this, this.clientToken, this, new c(this));
            addView(this.reportingView);
        }
    }

    // Hides the ad, or shows it again.
    void O0000o0(boolean hidden) {
        this.adHidden = hidden;
        // GONE takes the ad out of layout as well as out of sight; VISIBLE puts it back.
        this.adView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    // The flow ended with a reason: the ad stays hidden.
    void O00O0o00() {
        O0000o0(true);
    }

    // The reason picked, reported to the ad server.
    void O00000o0(AdReportingReason node, cn.a action) {
        Map<String, String> data = new HashMap<>();
        // A null action is sent as an empty string, so the report always has an action key.
        data.put("action", action == null ? "" : action.name());
        data.put("reason", node.O0o0oo());
        this.logger.logAdReport(this.clientToken, data);
    }

    // The link about ads was opened.
    void O0o0oO0() {
        logStep("about_ads");
    }

    // The page for managing the ads shown was opened.
    void O0o0o0o() {
        logStep("ad_preferences");
    }

    // A reason was picked.
    void O000O0Oo(String key) {
        logStep(key);
    }

    private void logStep(String step) {
        Map<String, String> data = new HashMap<>();
        data.put("ad_reporting", step);
        this.logger.O00000oo(this.clientToken, data);
    }

    // The header's close after the flow ended finishes it.
    @Override
    public void O000000o(String action) {
        // The constant comes first in equals, so a null action is ignored. With no flow shown, the
        // action is ignored too.
        if ("com.facebook.ads.adreporting.FINISH_AD_REPORTING_FLOW".equals(action) && this.reportingView != null) {
            ((O00o0OOo) this.reportingView.callbacks).O000OO(true);
        }
    }

    @Override
    public void O000000o(String action, EventType event) {
        // The event is ignored; only the action string decides what happens.
        O000000o(action);
    }
}
