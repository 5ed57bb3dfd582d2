/*
 * Shows a timed screen of ad choices, one ChoiceAdView per ad in the BatchAdRequest, under a
 * countdown header and a title. It reports the picked ad to the rewarded-video listener. The
 * constructor builds the layout and the CountdownTimer, lifecycle callbacks start and stop that
 * countdown, and the countdown's end picks a default choice. Clicks on a choice and the
 * countdown's end both go through selectChoice. selectChoice runs only once, logs the selection
 * and touch data, detaches the view and raises the choose-your-own-ad event. The nested listeners
 * hold the view through weak references, so they do not keep it alive.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import common.helpers.url.params.UrlBuilder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyoaView extends RelativeLayout implements RewardedVideoController {
    private static final int HEADER_HEIGHT;
    private static final int MAX_WIDTH;
    /**
     * These sizes are fixed from DisplayUtils.density once, when the class is initialised. The
     * static block below sets the header height and the maximum title width the same way.
     */
    private static final int PADDING = ((int) (16.0f * DisplayUtils.density));
    /**
     * Match-parent params, shared by every instance and applied in onCreate.
     */
    private static final LayoutParams FULL_LAYOUT_PARAMS = new LayoutParams(-1, -1);
    private final BatchAdRequest model;
    private final AdInfo eventLogger;
    /**
     * Countdown length in whole seconds, computed from the config timeout by integer division.
     */
    private final int durationSeconds;
    /**
     * Children are added in the same order as model.getAds(), so child index i and ad index i
     * refer to the same choice. onFinish and selectChoice rely on this.
     */
    final LinearLayout choicesContainer;
    private final CountdownProgressView progressView;
    private final TextView titleView;
    final TouchDataRecorder touchHelper = new TouchDataRecorder();
    private final ViewabilityTracker timer;
    private final ViewabilityTracker.SizeListener timerCallback;
    private final RewardedVideoController.RewardedVideoListener callback;
    private final ActivityHelper.ActivityListener lifecycleListener = new CyoaLifecycleListener(this);

    /**
     * Package-visible so that selectChoice can stop it and read its remaining seconds.
     */
    final CountdownTimer countdown;
    /**
     * Set once by selectChoice. It blocks any second selection and keeps onResume from restarting
     * the countdown.
     */
    boolean selectionMade;
    private boolean hasWindowFocus;
    /**
     * Set in onCreate and held weakly, so this view does not keep the activity helper alive.
     * selectChoice uses it to unregister the lifecycle listener.
     */
    private WeakReference<ActivityHelper> hostRef;

    /**
     * Connects countdown ticks to the progress header, and selects a choice when the countdown
     * finishes. The view and the progress header are referenced weakly, while the timer holds this
     * listener.
     */
    static class CountdownListener implements CountdownTimer.Listener {
        private final WeakReference<CyoaView> cyoaRef;
        private final BatchAdRequest model;
        private final WeakReference<CountdownProgressView> progressRef;
        private int totalSeconds;

        public CountdownListener(CyoaView cyoaView, BatchAdRequest batchAdRequest, int i) {
            this.cyoaRef = new WeakReference<>(cyoaView);
            this.progressRef = new WeakReference<>(cyoaView.progressView);
            this.model = batchAdRequest;
            this.totalSeconds = i;
        }

        @Override
        public void onFinish() {
            if (this.cyoaRef.get() != null) {
                CyoaView cyoaView = this.cyoaRef.get();
                LinearLayout linearLayout = cyoaView.choicesContainer;
                // If every choice is already completed, the loop below finds nothing and the
                // configured default index is kept.
                int index = this.model.getCyoaConfig().getDefaultChoiceIndex();
                // Fall back to the first choice that has not been completed yet.
                if (((ChoiceAdView) linearLayout.getChildAt(index)).isCompleted()) {
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        if (!((ChoiceAdView) linearLayout.getChildAt(i)).isCompleted()) {
                            index = i;
                            break;
                        }
                    }
                }
                // This lookup relies on child i belonging to ads entry i, as set up in the
                // constructor.
                AdRequestInfo adRequestInfo = (AdRequestInfo) this.model.getAds().get(index);
                CyoaView.selectChoice(this.cyoaRef.get(), adRequestInfo);
            }
        }

        @Override
        public void onTick(int i) {
            CountdownProgressView progress = this.progressRef.get();
            if (progress != null) {
                // Progress is the percentage of time elapsed. With 10 total seconds and 4
                // remaining, (10 - 4) * 100 / 10 = 60. Integer division truncates the result.
                progress.setProgress(((this.totalSeconds - i) * 100) / this.totalSeconds);
                progress.setText(this.model.getCyoaTexts().formatCountdown(String.valueOf(i)));
            }
        }
    }

    /**
     * Event payload that carries the picked ad with the choose-your-own-ad event.
     */
    public static class ChoiceSelectedEvent extends EventType {
        private AdRequestInfo ad;

        public ChoiceSelectedEvent(AdRequestInfo adRequestInfo) {
            this.ad = adRequestInfo;
        }

        public AdRequestInfo getAd() {
            return this.ad;
        }
    }

    /**
     * One instance per choice serves as both its click listener and its touch listener.
     */
    static class ChoiceTouchHandler implements OnClickListener, OnTouchListener {
        final WeakReference<ChoiceAdView> choiceRef;
        final WeakReference<CyoaView> cyoaRef;

        public ChoiceTouchHandler(CyoaView cyoaView, ChoiceAdView choiceView) {
            this.cyoaRef = new WeakReference<>(cyoaView);
            this.choiceRef = new WeakReference<>(choiceView);
        }

        @Override
        public void onClick(View view) {
            // Selection goes ahead only while both referents are still alive and the choice is not
            // already completed.
            if (!(this.cyoaRef.get() == null || this.choiceRef.get() == null || ((ChoiceAdView) this.choiceRef.get()).isCompleted())) {
                CyoaView.selectChoice((CyoaView) this.cyoaRef.get(), ((ChoiceAdView) this.choiceRef.get()).getAd());
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (this.cyoaRef.get() != null) {
                // Each touch is recorded relative to the whole CyoaView. Returning false leaves
                // the event unconsumed, so the click can still fire.
                this.cyoaRef.get().getTouchHelper().handleTouch(motionEvent, (View) this.cyoaRef.get(), view);
            }
            return false;
        }
    }

    public static class ReportingFlowListener implements AdReportingFlowListener {
        final WeakReference<CyoaView> cyoaRef;
        final WeakReference<ChoiceAdView> choiceRef;

        /**
         * Keeps only weak references to the view and the choice it was created for.
         */
        ReportingFlowListener(CyoaView cyoaView, ChoiceAdView choiceView) {
            this.cyoaRef = new WeakReference<>(cyoaView);
            this.choiceRef = new WeakReference<>(choiceView);
        }
    }

    static {
        float f = DisplayUtils.density;
        HEADER_HEIGHT = (int) (56.0f * f);
        MAX_WIDTH = (int) (230.0f * f);
    }

    public CyoaView(Context context, BatchAdRequest batchAdRequest, AdInfo adInfo, RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
        super(context);
        this.model = batchAdRequest;
        this.eventLogger = adInfo;
        // For example, a 15500 ms timeout gives 15 seconds, because the fraction is dropped.
        this.durationSeconds = this.model.getCyoaConfig().getTimeoutMs() / 1000;
        this.callback = rewardedVideoListener;
        this.timerCallback = new CyoaTimerCallback(this);
        // Viewability is polled every 250 ms. Tracking begins at the end of the constructor and
        // stops in selectChoice or onDestroy.
        this.timer = new ViewabilityTracker(this, 1, this.timerCallback);
        this.timer.setCheckInterval(250);
        this.progressView = new CountdownProgressView(context);
        DisplayUtils.assignId(this.progressView);
        this.titleView = new TextView(getContext());
        DisplayUtils.assignId(this.titleView);
        this.choicesContainer = new LinearLayout(getContext());
        int twoChoices;
        // Orientation 1 is portrait. Portrait stacks the choices vertically and narrows the title
        // to MAX_WIDTH. Landscape places the choices side by side with a full-width title.
        boolean portrait = getResources().getConfiguration().orientation == 1;
        this.progressView.setProgress(0);
        this.progressView.applyStyle(false, Color.parseColor(this.model.getProgressColor()), 14);
        this.progressView.setText(this.model.getCyoaTexts().formatCountdown(String.valueOf(this.durationSeconds)));
        DisplayUtils.setBackgroundColor(this.progressView, 0);
        LayoutParams layoutParams = new LayoutParams(-1, HEADER_HEIGHT);
        // Rule 10 aligns the header to the parent's top.
        layoutParams.addRule(10);
        addView(this.progressView, layoutParams);
        this.titleView.setText(this.model.getCyoaTexts().getTitle());
        DisplayUtils.styleTextView(this.titleView, true, 32);
        this.titleView.setTextColor(Color.parseColor(this.model.getTitleColor()));
        LayoutParams layoutParams2 = new LayoutParams(portrait ? MAX_WIDTH : -1, -2);
        layoutParams2.setMargins(PADDING, 0, PADDING, PADDING / 2);
        // Rule 3 places the title below the header, which needs the id assigned to the header
        // earlier.
        layoutParams2.addRule(3, this.progressView.getId());
        addView(this.titleView, layoutParams2);
        this.choicesContainer.setPadding(PADDING / 2, PADDING / 2, PADDING / 2, PADDING / 2);
        this.choicesContainer.setOrientation(portrait ? 1 : 0);
        List<AdRequestInfo> ads = this.model.getAds();
        // The weight sum equals the number of choices and each child has weight 1, so the choices
        // share the space equally.
        this.choicesContainer.setWeightSum((float) ads.size());
        // The alternating layout is used only when there are exactly two choices. It is mirrored
        // for the odd-positioned child.
        if (ads.size() == 2) {
            twoChoices = 1;
        } else {
            twoChoices = 0;
        }
        // The play button goes on top only with three or more choices in landscape.
        boolean playButtonOnTop = ads.size() >= 3 && !portrait;
        int i = 0;
        for (AdRequestInfo adRequestInfo : ads) {
            ChoiceAdView choiceView = new ChoiceAdView(getContext(), adRequestInfo, this.eventLogger, this.timer, this.touchHelper, this.callback);
            choiceView.setShouldPlayButtonOnTop(playButtonOnTop);
            choiceView.setVideoOption(this.model.getCyoaConfig().getVideoOption());
            choiceView.setRadius(10);
            // Portrait gives each choice full width and zero height. Landscape gives it zero width
            // and full height.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(portrait ? -1 : 0, portrait ? 0 : -1);
            layoutParams3.setMargins(PADDING / 2, PADDING / 2, PADDING / 2, PADDING / 2);
            layoutParams3.weight = 1.0f;
            ChoiceTouchHandler choiceTouchHandler = new ChoiceTouchHandler(this, choiceView);
            choiceView.setOnTouchListener(choiceTouchHandler);
            choiceView.setOnClickListener(choiceTouchHandler);
            choiceView.setAdReportingFlowListener(new ReportingFlowListener(this, choiceView));
            if (twoChoices != 0) {
                choiceView.setAlternateLayout(i % 2 != 0, this.model.getCyoaConfig().getAlternateLayoutValue());
            }
            this.choicesContainer.addView(choiceView, layoutParams3);
            i++;
        }
        layoutParams = new LayoutParams(-1, -1);
        // The choices container sits below the title and fills the remaining space.
        layoutParams.addRule(3, this.titleView.getId());
        addView(this.choicesContainer, layoutParams);
        DisplayUtils.setBackgroundColor(this, Color.parseColor(this.model.getBackgroundColor()));
        // The countdown is created here but only runs after onResume() calls it.
        this.countdown = new CountdownTimer(this.durationSeconds, new CountdownListener(this, this.model, this.durationSeconds));
        // Starts viewability tracking only. The countdown waits for onResume.
        this.timer.start();
    }

    /**
     * Records the choice exactly once and then hands the ad to the listener. It is reached from a
     * choice click and from the countdown's end.
     */
    static void selectChoice(CyoaView cyoaView, AdRequestInfo adRequestInfo) {
        // The guard turns any later call, whether from another click or a late countdown finish,
        // into a no-op.
        if (!cyoaView.selectionMade) {
            cyoaView.selectionMade = true;
            // Stopping the countdown first freezes remainingSeconds, which is read below for the
            // timing data.
            cyoaView.countdown.stop();
            if (cyoaView.timer != null) {
                cyoaView.timer.stop();
            }
            // Transparent overlay that swallows further clicks once a choice is made.
            View view = new View(cyoaView.getContext());
            view.setOnClickListener(new CyoaOverlayClickListener(cyoaView));
            cyoaView.addView(view, new LayoutParams(-1, -1));
            AdSelectionData selectionData = new AdSelectionData();
            // Matches by reference, so the selected index is set only for the child holding this
            // exact AdRequestInfo object. Every child is deactivated, including the chosen one.
            for (int i = 0; i < cyoaView.choicesContainer.getChildCount(); i++) {
                ChoiceAdView choiceView = (ChoiceAdView) cyoaView.choicesContainer.getChildAt(i);
                if (choiceView.getAd() == adRequestInfo) {
                    selectionData.setSelectedIndex(i);
                }
                choiceView.deactivate();
            }
            String token = adRequestInfo.getToken();
            // For example, a 15-second duration with 9 seconds remaining records 6000 ms.
            selectionData.setTimeToSelectMs((cyoaView.durationSeconds - cyoaView.countdown.remainingSeconds) * 1000);
            selectionData.setTotalTimeMs(cyoaView.durationSeconds * 1000);
            selectionData.setChoiceCount(cyoaView.model.getAds().size());
            selectionData.setCountdownValue(cyoaView.countdown.getCurrentSecond());
            selectionData.setDefaultIndex(cyoaView.model.getCyoaConfig().getDefaultChoiceIndex());
            Map<String, String> hashMap = new HashMap<>();
            // Viewability data goes into the same map that then receives the touch and
            // ad-selection entries.
            cyoaView.timer.addTouchData(hashMap);
            hashMap.put("touch", AdSettings.O00000o0(cyoaView.touchHelper.getTouchData()));
            hashMap.put("ad_selection", AdSettings.O00000o0(selectionData.toMap()));
            hashMap.put("is_cyoa", Boolean.TRUE.toString());
            ((AdEventLogger) cyoaView.eventLogger).logChoiceSelected(token, hashMap);
            // Reward data and extras from the batch are copied onto the chosen ad before it is
            // handed on.
            adRequestInfo.setRewardData(cyoaView.model.getRewardData());
            adRequestInfo.setRewardExtras(cyoaView.model.getRewardExtras());
            // The view is cleared and detached before the choose-your-own-ad event is sent.
            DisplayUtils.clearViewState(cyoaView);
            DisplayUtils.removeFromParent(cyoaView);
            cyoaView.callback.onEvent(RewardedVideoEvent.REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD.getEventName(), new ChoiceSelectedEvent(adRequestInfo));
            // Unregisters only when onCreate stored a helper that is still alive.
            if (!(cyoaView.hostRef == null || cyoaView.hostRef.get() == null)) {
                ((ActivityHelper) cyoaView.hostRef.get()).removeListener(cyoaView.lifecycleListener);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and the viewability tracker. A selection made afterwards would still
        // log, but the countdown is already stopped.
        this.countdown.stop();
        if (this.timer != null) {
            this.timer.stop();
        }
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, ActivityHelper activityHelper) {
        // Without a listener, nothing is attached or registered, and hostRef stays null.
        if (this.callback == null) {
            return;
        }
        // The listener must also implement ActivityHandler, because it is cast to that type to
        // attach this view.
        setLayoutParams(FULL_LAYOUT_PARAMS);
        ((ActivityHelper.ActivityHandler) this.callback).attachView(this);
        activityHelper.addListener(this.lifecycleListener);
        this.hostRef = new WeakReference<>(activityHelper);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saving state halts the countdown. A later onResume can start it again.
        this.countdown.stop();
    }

    @Override
    public void onResume(boolean force) {
        // The countdown never restarts after a selection. Otherwise it starts when forced, or when
        // setWindowFocused last recorded no focus.
        if (!this.selectionMade && (force || !this.hasWindowFocus)) {
            this.countdown.start();
        }
    }

    @Override
    public void onPause(boolean finishing) {
        this.countdown.stop();
    }

    /**
     * Starts or pauses playback on every choice in the container.
     */
    void setChildrenPlaying(boolean playing) {
        for (int i = 0; i < this.choicesContainer.getChildCount(); i++) {
            if (playing) {
                ((ChoiceAdView) this.choicesContainer.getChildAt(i)).startPlayback();
            } else {
                ((ChoiceAdView) this.choicesContainer.getChildAt(i)).pausePlayback();
            }
        }
    }

    void setWindowFocused(boolean focused) {
        this.hasWindowFocus = focused;
    }

    final TouchDataRecorder getTouchHelper() {
        return this.touchHelper;
    }

    /**
     * Has no effect. The listener used is the one passed to the constructor.
     */
    public void setListener(RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
    }

    /**
     * Deactivates every choice whether or not it is complete. The end-activity event fires only
     * when all choices are completed and a listener exists. An empty container counts as all
     * completed.
     */
    void notifyEndIfComplete() {
        boolean allCompleted = true;
        for (int i = 0; i < this.choicesContainer.getChildCount(); i++) {
            ChoiceAdView choiceView = (ChoiceAdView) this.choicesContainer.getChildAt(i);
            allCompleted &= choiceView.isCompleted();
            choiceView.deactivate();
        }
        if (allCompleted && this.callback != null) {
            this.callback.onEvent(RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.getEventName());
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        int i = 0;
        boolean portrait = configuration.orientation == 1;
        ((LayoutParams) this.titleView.getLayoutParams()).width = portrait ? MAX_WIDTH : -1;
        // Orientation 1 stacks the choices vertically and 0 places them side by side, as in the
        // constructor.
        this.choicesContainer.setOrientation(portrait ? 1 : 0);
        boolean playButtonOnTop = this.model.getAds().size() >= 3 && !portrait;
        while (i < this.choicesContainer.getChildCount()) {
            ChoiceAdView choiceView = (ChoiceAdView) this.choicesContainer.getChildAt(i);
            choiceView.updateOrientation(portrait);
            choiceView.setShouldPlayButtonOnTop(playButtonOnTop);
            // As when built: the size along the new stacking axis is 0, so the weight decides it.
            LinearLayout.LayoutParams choiceParams = (LinearLayout.LayoutParams) choiceView.getLayoutParams();
            choiceParams.width = portrait ? -1 : 0;
            choiceParams.height = portrait ? 0 : -1;
            i++;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        this.touchHelper.handleTouch(motionEvent, this, this);
        // Action 1 is ACTION_UP, so one touch log entry is written per finished gesture. It is
        // keyed by the first ad's token.
        if (motionEvent.getAction() == 1) {
            Map<String, String> hashMap = new HashMap<>();
            this.timer.addTouchData(hashMap);
            UrlBuilder.addParams(this.touchHelper, hashMap, "touch");
            hashMap.put("is_cyoa", Boolean.TRUE.toString());
            ((AdEventLogger) this.eventLogger).logTouch(this.model.getAds().get(0).getToken(), hashMap);
        }
        // Returning true consumes the event, so this view keeps receiving the rest of the gesture.
        return true;
    }
}
