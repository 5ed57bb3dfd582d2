/*
 * Handles a click in two steps. handleClick remembers the url, reports the click through O00000Oo,
 * then tells the listener its click event name; performClick later opens the remembered url in a
 * new task. Reporting adds viewability data when a tracker exists, passes the recorder and params
 * to UrlBuilder.addParams under the name touch, and adds the url before logging through the AdInfo
 * cast to AdEventLogger. performClick does nothing while the action is disabled or until a
 * non-empty url has been set.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Map;

import common.helpers.url.params.UrlBuilder;

/**
 * A click on a full-screen ad: it is reported with what was seen and touched of the ad, the
 * activity's listener hears the click event, and the ad's link opens.
 */
public class AdClickHandler {
    private final Context context;
    private final String clickEvent;
    private final AdInfo eventHandler;
    private final RewardedVideoController.RewardedVideoListener listener;
    @Nullable
    private final ViewabilityTracker viewabilityTracker;
    private final TouchDataRecorder touchDataRecorder;
    @Nullable
    private String clickUrl;
    /**
     * Starts true, so links open until setActionEnabled(false) is called.
     */
    private boolean actionEnabled = true;

    /**
     * A full-screen ad view that shows a call to action: told when it becomes active.
     */
    public interface Callback {
        void onResume();
    }

    public AdClickHandler(Context context, boolean z, boolean z2, String clickEvent, ThemeConfig themeConfig, AdInfo eventHandler, RewardedVideoController.RewardedVideoListener listener, @Nullable ViewabilityTracker viewabilityTracker, TouchDataRecorder touchDataRecorder) {
        this.context = context;
        this.clickEvent = clickEvent;
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.viewabilityTracker = viewabilityTracker;
        this.touchDataRecorder = touchDataRecorder;
    }

    public void handleClick(String url, String placementId, Map<String, String> params) {
        // Stored before reporting so that a later performClick opens this url. Each handleClick
        // replaces the previous url.
        this.clickUrl = url;
        O00000Oo(url, placementId, params);
        this.listener.onEvent(this.clickEvent);
    }

    /**
     * Reports the click to the ad server with what was seen and touched of the ad. mx calls it
     * alone for a click made before its ad ended, once the ad has ended.
     */
    public void O00000Oo(String url, String placementId, Map<String, String> params) {
        if (this.viewabilityTracker != null) {
            // The caller's map is filled in place, in order: tracker data, then touch data, then
            // url. So any url key already in it is overwritten.
            this.viewabilityTracker.addTouchData(params);
        }
        UrlBuilder.addParams(this.touchDataRecorder, params, "touch");
        // String.valueOf turns a null url into the text null instead of failing.
        params.put("url", String.valueOf(url));
        ((AdEventLogger) this.eventHandler).logClick(placementId, params);
    }

    /**
     * False leaves the link closed; the click is still reported.
     */
    public void setActionEnabled(boolean enabled) {
        this.actionEnabled = enabled;
    }

    public void performClick() {
        // TextUtils.isEmpty covers both null and empty, so a performClick before any handleClick
        // returns quietly.
        if (!this.actionEnabled || TextUtils.isEmpty(this.clickUrl)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.clickUrl));
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
