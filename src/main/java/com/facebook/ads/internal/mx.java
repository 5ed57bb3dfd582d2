/*
 * Runs a rewarded video ad as a layout placed inside a host activity. onCreate registers an
 * activity listener, saves the activity's requested orientation and applies the configured one,
 * then builds the player view, adds it, attaches this layout through the listener and starts
 * playback. Player callbacks are turned into rewarded-video events for the listener. On completion
 * an optional reward-verification request runs on requestExecutor and reports back through a
 * weakly held listener. onDestroy unregisters, restores the orientation, logs touch data and
 * clears listener, helper and context; videoPlayerView is only assigned in onCreate, so onCreate
 * must run before the pause, resume, click and focus calls that use it.
 */
package com.facebook.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class mx extends RelativeLayout implements RewardedVideoController, qc.VideoPlayerListener {


    /**
     * Executor for the reward-verification request sent in onAdShown; it can be replaced because
     * the field is not final.
     */
    private Executor requestExecutor = kx.o0oooOOO;

    /**
     * One instance is kept so that onDestroy removes the same listener object that onCreate
     * registered.
     */
    private final ActivityHelper.ActivityListener activityListener = new O00o000(this);
    private final AdRequestInfo adRequestInfo;
    private final ba orientationConfig;
    private final ClientConfig clientConfig;

    @Nullable
    private ActivityHelper activityHelper;
    @Nullable
    RewardedVideoController.RewardedVideoListener listener;
    @Nullable
    private Context context;
    /**
     * Holds the activity's orientation from before onCreate changed it, so onDestroy can put it
     * back.
     */
    private int originalOrientation;

    private final AdInfo eventLogger;

    private af endCardPresenter;

    private qc videoPlayerView;
    /**
     * Set by onClick and read in onAdShown to decide whether the click handler is called again
     * after completion.
     */
    private boolean hasClickedAd;
    boolean videoCompleted;

    @Override
    public void onCreate(final Intent intent,
                         final Bundle bundle,
                         final ActivityHelper activityHelper) {
        // Either value is null after onDestroy, or if it was never supplied; returning here
        // registers nothing and leaves videoPlayerView null.
        if (listener == null || context == null) {
            return;
        }

        this.activityHelper = activityHelper;
        activityHelper.O000000o(activityListener);
        Activity activity = activityHelper.activity;
        // Read before the switch below changes the orientation, otherwise the configured value
        // would be saved and restored instead.
        originalOrientation = activity.getRequestedOrientation();

        // Apply the configured orientation while the ad is shown.
        switch (orientationConfig.O0Oooo()) {
            case PORTRAIT:
                AdSettings.O000000o(activity, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case LANDSCAPE:
                AdSettings.O000000o(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            // A value matching none of these cases leaves the activity's orientation unchanged.
            case UNSPECIFIED:
                AdSettings.O000000o(activity, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
        }

        this.videoPlayerView =
                new qc(
                        context,
                        AdModel.create(adRequestInfo),
                        eventLogger,
                        this.listener,
                        this,
                        true,
                        false);
        addView(videoPlayerView);
        ((ActivityHelper.ActivityHandler) listener).attachView(this);
        videoPlayerView.O00OoOO0();
    }

    public mx(
            Context context,
            AdInfo eventListener,
            RewardedVideoController.RewardedVideoListener rewardedVideoListener,
            AdRequestInfo adRequestInfo) {
        super(context);
        this.context = context;
        listener = rewardedVideoListener;
        this.eventLogger = eventListener;
        this.adRequestInfo = adRequestInfo;
        // Orientation and client settings are read once here and reused for the lifetime of the
        // view.
        this.orientationConfig = adRequestInfo.O0O00o0().O0O0oo0();
        this.clientConfig = adRequestInfo.O0O00Oo();
    }

    @Override
    public void onDestroy() {
        // Null when onCreate returned early, in which case nothing was registered and no
        // orientation needs restoring.
        if (activityHelper != null) {
            activityHelper.O00000Oo(activityListener);
            AdSettings.O000000o(activityHelper.activity, originalOrientation);
        }
        if (videoPlayerView != null) {
            AdDataBundle adDataBundle = videoPlayerView.getAdDataBundle();
            // Touches are logged only when the player has a data bundle and the request supplies a
            // non-empty value to log them under.
            if (adDataBundle != null && !TextUtils.isEmpty(adRequestInfo.O00ooo0())) {
                Map<String, String> data = new HashMap<>();
                adDataBundle.getViewabilityTracker().addTouchData(data);
                // The viewability entries are added first and the recorded touches go under the
                // "touch" key of the same map.
                data.put("touch", AdSettings.O00000o0(adDataBundle.getTouchDataRecorder().getTouchData()));
                ((AdEventLogger) eventLogger).logTouches(adRequestInfo.O00ooo0(), data);
            }
            videoPlayerView.O00OoOo();
        }
        // With these cleared, later onDismiss and onError calls send nothing and a repeated
        // onCreate returns early.
        listener = null;
        activityHelper = null;
        context = null;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
    }

    @Override
    public void onPause(boolean fullyPause) {
        videoPlayerView.O00OoOo0();
    }

    @Override
    public void onClick(boolean fullyPause) {
        hasClickedAd = true;
        final AdDataBundle adDataBundle = videoPlayerView.getAdDataBundle();
        if (adDataBundle == null) {
            return;
        }
        final AdClickHandler clickHandler = createClickHandler(adDataBundle);
        clickHandler.handleClick(
                adRequestInfo.O0O00OO(),
                adRequestInfo.O00ooo0(),
                new HashMap<String, String>());
        // The action stays enabled only for a partial pause; for example, onClick(true) disables
        // it before performClick runs.
        clickHandler.setActionEnabled(!(fullyPause));
        clickHandler.performClick();
    }

    @Override
    public void onResume(boolean fullyResume) {
        videoPlayerView.O00OoOO();
    }

    public void setListener(final RewardedVideoController.RewardedVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onImpression(ViewabilityTracker adSize, TouchDataRecorder adLoadConfig) {
        // The end card presenter is created lazily on the first impression and reused for later
        // ones.
        p endCardView = endCardPresenter;
        if (endCardView == null) {
            O00o000O onEndListener = new O00o000O(this);
            endCardPresenter =
                    new af(
                            getContext(),
                            eventLogger,
                            adSize,
                            adLoadConfig,
                            onEndListener);

            endCardPresenter.O00000Oo(adRequestInfo);
            endCardView = endCardPresenter;
        }

        // Runs on every impression, whether the presenter was just created or already existed.
        endCardView.OOOo0Oo();
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.getEventName());
        }
    }

    @Override
    public void onError() {
        if (listener != null) {
            listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_ERROR.getEventName());
        }
    }

    @Override
    public void onAdShown() {
        videoCompleted = true;
        String ssvUrl = adRequestInfo.O0O00o().O0OOoo();
        // The verification request is sent only when the view is still live (context set) and a
        // non-empty URL is configured.
        if (context != null && !TextUtils.isEmpty(ssvUrl)) {
            lu request = new lu(context, new HashMap<String, String>(), null);
            // The listener is wrapped in a WeakReference so the pending request does not keep it
            // reachable after the view lets it go.
            request.O000000o(new O000000o_2(new WeakReference<>(listener), null));
            request.executeOnExecutor(requestExecutor, ssvUrl);
        }

        if (listener != null) {
            listener.onEvent(
                    RewardedVideoEvent.REWARDED_VIDEO_COMPLETE.getEventName(),
                    new CompletedEvent(0, 0));
        }

        AdDataBundle adDataBundle = videoPlayerView.getAdDataBundle();

        // A click during playback gets a second call on a fresh click handler once the video
        // completes, built from the same bundle.
        if (hasClickedAd && adDataBundle != null) {
            final AdClickHandler clickHandler = createClickHandler(adDataBundle);
            clickHandler.O00000Oo(
                    adRequestInfo.O0O00OO(),
                    adRequestInfo.O00ooo0(),
                    new HashMap<String, String>());
        }
    }

    @NonNull
    private AdClickHandler createClickHandler(AdDataBundle adDataBundle) {
        return new AdClickHandler(
                context,
                true,
                false,
                RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.getEventName(),
                clientConfig.getPortraitTheme(),
                eventLogger,
                listener,
                adDataBundle.getViewabilityTracker(),
                adDataBundle.getTouchDataRecorder());
    }

    // Reports the impression to the view's listener, if any.
    static void logImpression(mx view) {
        RewardedVideoController.RewardedVideoListener listener = view.listener;
        if (listener != null) {
            listener.onEvent(RewardedVideoEvent.REWARDED_VIDEO_IMPRESSION.getEventName());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // When the player's O00OoOoO returns null, focus changes are ignored; otherwise gaining
        // focus resumes and losing it pauses, both as partial (false) transitions.
        if (videoPlayerView.O00OoOoO() == null) {
            return;
        }

        if (hasWindowFocus) {
            onResume(false);
        } else {
            onPause(false);
        }
    }

    /**
     * Receives the outcome of the reward-verification request; the second constructor argument is
     * ignored.
     */
    static class O000000o_2 implements lu.a {
        final WeakReference<RewardedVideoController.RewardedVideoListener> listenerRef;
        O000000o_2(WeakReference<RewardedVideoController.RewardedVideoListener> listenerRef, O00o000 accessMarker) {
            this.listenerRef = listenerRef;
        }

        @Override
        public void O000000o(UrlRequestResult response) {
            // If the listener has already been collected, the result is dropped without reporting
            // anything.
            if (listenerRef.get() == null) {
                return;
            }
            RewardedVideoController.RewardedVideoListener listener = listenerRef.get();
            // A null response and one whose OOOOO0 check is false are both reported as
            // REWARD_SERVER_FAILED.
            if (response == null || !response.OOOOO0()) {
                listener.onEvent(RewardedVideoEvent.REWARD_SERVER_FAILED.getEventName());
            } else {
                listener.onEvent(RewardedVideoEvent.REWARD_SERVER_SUCCESS.getEventName());
            }
        }

        @Override
        public void O000000o() {
            if (listenerRef.get() != null) {
                listenerRef.get().onEvent(RewardedVideoEvent.REWARD_SERVER_FAILED.getEventName());
            }
        }
    }
}
