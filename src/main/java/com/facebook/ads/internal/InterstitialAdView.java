/*
 * Shows a non-video interstitial through AbstractAdView. onCreate runs initialize, registers a
 * lifecycle listener with the helper, builds adPresenter from an AdModel, shows it full screen in
 * portrait with the toolbar hidden, and starts it. Pause and resume go straight to adPresenter, so
 * onCreate must run before any other callback. InterstitialAdListener holds the activity, this
 * view and the rewarded listener through weak references, so a late callback finds them missing
 * and does nothing. onDestroy logs touch data for non-empty placements, then releases adPresenter.
 */
package com.facebook.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.ads.AdSettings;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen host for a non-video interstitial. Rendering is handed to a qc presenter, and its
 * callbacks are turned into ad events here.
 */
public class InterstitialAdView extends AbstractAdView {
    /**
     * Registered with the helper in onCreate, not in the constructor.
     */
    private final ActivityHelper.ActivityListener lifecycleListener = new InterstitialLifecycleListener(this);
    /**
     * Set to true by the listener's onAdShown callback.
     */
    boolean interstitialClicked;
    private qc adPresenter;

    /**
     * Holds its targets weakly, so callbacks do not keep the activity or the view alive, and each
     * callback checks for null before acting.
     */
    static class InterstitialAdListener implements qc.VideoPlayerListener {
        private final AdDataModel adData;
        private final WeakReference<Activity> activityRef;
        private final AdInfo eventHandler;
        private final WeakReference<RewardedVideoController.RewardedVideoListener> listenerRef;
        private final WeakReference<InterstitialAdView> viewRef;

        InterstitialAdListener(Activity activity, InterstitialAdView interstitialAdView, AdDataModel adDataModel, AdInfo resultListener, RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
            this.activityRef = new WeakReference<>(activity);
            this.viewRef = new WeakReference<>(interstitialAdView);
            this.adData = adDataModel;
            this.eventHandler = resultListener;
            this.listenerRef = new WeakReference<>(rewardedVideoListener);
        }

        @Override
        public void onAdShown() {
            if (this.viewRef.get() != null) {
                this.viewRef.get().interstitialClicked = true;
            }
        }

        @Override
        public void onClick(boolean z) {
            // A click is handled only when the view, its data bundle and the listener all still
            // exist; otherwise it is dropped.
            if (this.viewRef.get() != null && this.viewRef.get().adPresenter.getAdDataBundle() != null && this.listenerRef.get() != null) {
                AdDataBundle adDataBundle = this.viewRef.get().adPresenter.getAdDataBundle();
                // The portrait theme is used for click handling whatever the current orientation;
                // viewability and touch data come from the current bundle.
                AdClickHandler adClickHandler = new AdClickHandler(this.viewRef.get().getContext(), true, false, "com.facebook.ads.interstitial.clicked", this.adData.getClientConfig().getPortraitTheme(), this.eventHandler, this.listenerRef.get(), adDataBundle.getViewabilityTracker(), adDataBundle.getTouchDataRecorder());
                adClickHandler.handleClick(((AdUnit) this.adData.getAds().get(0)).getClickUrl(), this.adData.getPlacementId(), new HashMap<>());
                // The action is enabled only when z is false. It is set after handleClick and
                // before performClick, which uses it.
                adClickHandler.setActionEnabled(!z);
                adClickHandler.performClick();
            }
        }

        @Override
        public void onError() {
            if (this.listenerRef.get() != null) {
                // The error event goes out before the activity is finished, while the listener can
                // still be reached.
                this.listenerRef.get().onEvent("com.facebook.ads.interstitial.error");
            }
            if (this.activityRef.get() != null) {
                this.activityRef.get().finish();
            }
        }

        @Override
        public void onDismiss() {
            if (this.activityRef.get() != null) {
                this.activityRef.get().finish();
            }
        }

        @Override
        public void onBackPressed() {
        }

        @Override
        public void onImpression(ViewabilityTracker viewabilityTracker, TouchDataRecorder touchDataRecorder) {
            Map<String, String> hashMap = new HashMap<>();
            // Impressions are logged only for a non-empty placement id, with tracker touch data
            // plus the recorder's data under "touch".
            if (!TextUtils.isEmpty(this.adData.getPlacementId())) {
                viewabilityTracker.addTouchData(hashMap);
                hashMap.put("touch", AdSettings.O00000o0(touchDataRecorder.getTouchData()));
                ((AdEventLogger) this.eventHandler).logImpression(this.adData.getPlacementId(), hashMap);
                if (this.listenerRef.get() != null) {
                    this.listenerRef.get().onEvent("com.facebook.ads.interstitial.impression.logged");
                }
            }
        }
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, ActivityHelper helper) {
        // Must run before addContentView, which reads the themes that initialize loads.
        super.initialize(helper);
        helper.addListener(this.lifecycleListener);
        AdModel adModel = AdModel.create(this.adDataModel);
        // The skip flag is true only when the ad has a positive skip time.
        this.adPresenter = new qc(helper.activity, adModel, getEventHandler(), getListener(), new InterstitialAdListener(helper.activity, this, this.adDataModel, getEventHandler(), getListener()), adModel.getAdDetails().getSkipSeconds() > 0, true);
        // z = true gives the content the whole view with no top margin; orientation 1 selects the
        // portrait theme.
        addContentView(this.adPresenter, true, 1);
        // 8 is View.GONE, so the toolbar added by addContentView takes no space.
        this.toolbar.setVisibility(8);
        this.adPresenter.start();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; adPresenter is read afterwards and must have been created
        // in onCreate.
        super.onDestroy();
        if (!TextUtils.isEmpty(this.adDataModel.getPlacementId())) {
            AdDataBundle adDataBundle = this.adPresenter.getAdDataBundle();
            ViewabilityTracker viewabilityTracker = null;
            TouchDataRecorder touchDataRecorder = adDataBundle != null ? adDataBundle.getTouchDataRecorder() : null;
            if (adDataBundle != null) {
                viewabilityTracker = adDataBundle.getViewabilityTracker();
            }
            Map<String, String> hashMap = new HashMap<>();
            // With no bundle or tracker, an empty map is still logged.
            if (viewabilityTracker != null) {
                viewabilityTracker.addTouchData(hashMap);
                hashMap.put("touch", AdSettings.O00000o0(touchDataRecorder.getTouchData()));
            }
            ((AdEventLogger) this.eventHandler).logTouches(this.adDataModel.getPlacementId(), hashMap);
        }
        // Released last, after its bundle has been read for the touch log.
        this.adPresenter.release();
    }

    public InterstitialAdView(Context context, AdInfo resultListener, AdDataModel adDataModel, RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
        super(context, resultListener, rewardedVideoListener, adDataModel);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onResume(boolean z) {
        // Forwarded directly; the flag passed in is not used.
        this.adPresenter.resume();
    }

    @Override
    public void onPause(boolean z) {
        this.adPresenter.pause();
    }
}
