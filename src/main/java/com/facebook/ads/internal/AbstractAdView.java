/*
 * Base full-screen ad view that places a content view under a toolbar, applies the portrait or
 * landscape theme, and hands itself to the host by casting the rewarded-video listener to
 * ActivityHelper.ViewHost. Subclasses call initialize first, which binds the activity window and
 * reads config, hints and titles. They then call addContentView or addPageLayout to build the
 * layout. For a video ad, addContentView first adds a fullscreen overlay under this view and fades
 * this view in, setting isFullscreenPending so subclasses can defer playback to viewCallbacks. An
 * optional countdown timer follows onPause and onResume, and onDestroy detaches everything.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Map;

public abstract class AbstractAdView extends RelativeLayout implements RewardedVideoController {
    /**
     * initialize reads the first ad without checking that the list is empty; isVideoAd and
     * isRewardVideo check first.
     */
    protected final AdDataModel adDataModel;
    protected final AdInfo eventHandler;
    protected final ToolbarView toolbar;
    /**
     * Null until initialize runs, and addContentView reads both themes from it, so initialize must
     * come first.
     */
    protected ClientConfig adDisplayData;
    @Nullable
    FullscreenOverlayView overlayView;
    @Nullable
    ViewCallbacks viewCallbacks;
    /**
     * Set when the overlay fade-in starts; isFullscreenTransitioning reports it to subclasses.
     */
    boolean isFullscreenPending = false;
    @Nullable
    private CountdownTimer countdownTimer;
    private String extraHints;
    private final FullscreenController fullscreenController;
    private final RewardedVideoController.RewardedVideoListener listener;

    interface ViewCallbacks {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.toolbar.refreshLayout();
        super.onConfigurationChanged(configuration);
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // The global layout listener receives both this view and the observer it was registered
        // on, so it can act after the layout that follows the configuration change.
        viewTreeObserver.addOnGlobalLayoutListener(new O00Oooo0(this, viewTreeObserver));
    }

    @Override
    public void onDestroy() {
        this.fullscreenController.release();
        // Clearing the toolbar listener comes before removing views, so the toolbar no longer
        // calls back into this view once it is torn down.
        this.toolbar.setToolbarListener(null);
        removeAllViews();
        DisplayUtils.removeFromParent(this);
    }

    @Override
    public void onPause(boolean z) {
        // The timer is stopped only if it was built with pauseOnHidden; the flag passed in is not
        // used here.
        if (this.countdownTimer != null && this.countdownTimer.pauseOnHidden) {
            this.countdownTimer.stop();
        }
    }

    protected void addContentView(View view, boolean z, int i) {
        ThemeConfig themeConfig;
        // Fullscreen mode is reset first and reapplied at the end only for the z == true case.
        this.fullscreenController.setMode(FullscreenController.FullscreenMode.DEFAULT);
        // Clearing children and detaching from the old parent lets this method run again, for
        // example after a layout rebuild, without adding a view that still has a parent.
        removeAllViews();
        DisplayUtils.removeFromParent(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        // When z is false the content starts below the toolbar; when true it fills the view and
        // the toolbar overlaps it.
        layoutParams.setMargins(0, z ? 0 : ToolbarView.TOOLBAR_HEIGHT, 0, 0);
        addView(view, layoutParams);
        // 1 matches Configuration.ORIENTATION_PORTRAIT; every other value uses the landscape
        // theme.
        if (i == 1) {
            themeConfig = this.adDisplayData.getPortraitTheme();
        } else {
            themeConfig = this.adDisplayData.getLandscapeTheme();
        }
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, ToolbarView.TOOLBAR_HEIGHT);
        // Rule 10 is ALIGN_PARENT_TOP. The toolbar is added after the content so it draws above
        // it.
        layoutParams2.addRule(10);
        this.toolbar.setTheme(themeConfig, z);
        addView(this.toolbar, layoutParams2);
        DisplayUtils.setBackgroundColor(this, themeConfig.getBackgroundColor(z));
        // Without a listener the view is never attached to a host, and fullscreen mode stays at
        // its default.
        if (this.listener == null) {
            return;
        }
        if (!isVideoAd() || this.overlayView != null) {
            ((ActivityHelper.ViewHost) this.listener).addView(this, 0);
            if (this.viewCallbacks != null) {
                ((PlaybackViewCallbacks) this.viewCallbacks).adView.startPlaybackIfAttached();
            }
        } else {
            // Video ads first show a fullscreen overlay, then this view fades in above it.
            this.isFullscreenPending = true;
            this.overlayView = new FullscreenOverlayView(getContext(), this.adDataModel);
            this.overlayView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            ((ActivityHelper.ViewHost) this.listener).addView(this.overlayView, 0);
            ((ActivityHelper.ViewHost) this.listener).addView(this, 1);
            // The fade runs from 1450 ms to 1650 ms after start, so the overlay shows alone first.
            Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setStartOffset(1450);
            alphaAnimation.setDuration(200);
            alphaAnimation.setAnimationListener(new FadeInListener(this));
            startAnimation(alphaAnimation);
        }
        // Fullscreen is requested only on API 19 or later, and only when z is true.
        if (z && Build.VERSION.SDK_INT >= 19) {
            this.fullscreenController.setMode(FullscreenController.FullscreenMode.FULL_SCREEN);
        }
    }

    public void initialize(ActivityHelper helper) {
        this.fullscreenController.attachWindow(helper.activity.getWindow());
        this.adDisplayData = this.adDataModel.getClientConfig();
        this.extraHints = this.adDataModel.getExtraHints();
        // Throws if the ad list is empty, because the first ad supplies the skip seconds.
        this.toolbar.setTitles(this.adDataModel.getTitle(), this.adDataModel.getPlacementId(), ((AdUnit) this.adDataModel.getAds().get(0)).getVideoDetails().getSkipSeconds());
        this.toolbar.setToolbarListener(new ToolbarListener(this, helper));
        if (ConnectionUtils.isConnected(getContext(), true)) {
            // When connected, the titles are set again through the two-argument overload, without
            // skip seconds.
            this.toolbar.setTitles(this.adDataModel.getTitle(), this.adDataModel.getPlacementId());
        }
    }

    protected AbstractAdView(Context context, AdInfo resultListener, RewardedVideoController.RewardedVideoListener rewardedVideoListener, AdDataModel adDataModel) {
        // The application context is passed up, so getContext() here and in the child views it
        // creates returns that context rather than an activity.
        super(context.getApplicationContext());
        this.eventHandler = resultListener;
        this.listener = rewardedVideoListener;
        // The listener is assigned just above, so the toolbar receives it and not null.
        this.toolbar = new ToolbarView(getContext(), getListener(), ToolbarView.ToolbarType.CROSS);
        this.fullscreenController = new FullscreenController(this);
        this.adDataModel = adDataModel;
    }

    /**
     * Parameter i is the page height, i2 the width of the side panel, z the fullscreen flag and i3
     * the orientation. In portrait the page becomes a PageDragView placed under the toolbar. In
     * landscape it sits on the right. Example: widthPixels 1920 and i2 600 make the toolbar 1320
     * wide and the page 600 wide.
     */
    protected void addPageLayout(PageContainer pageContainer, @Nullable AdPage adPage, @Nullable PageDragView.DragListener dragListener, int i, int i2, boolean z, int i3) {
        addContentView(pageContainer, z, i3);
        if (adPage != null) {
            // 4 is View.INVISIBLE. The page details stay laid out but are not drawn while the page
            // is shown.
            this.toolbar.setPageDetailsVisibility(4);
            this.fullscreenController.setMode(FullscreenController.FullscreenMode.DEFAULT);
            if (i3 == 1) {
                PageDragView pageDragView = new PageDragView(getContext(), adPage, i - ToolbarView.TOOLBAR_HEIGHT, 0);
                addView(pageDragView);
                if (dragListener != null) {
                    pageDragView.setDragListener(dragListener);
                    return;
                }
                return;
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i2, -1);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(DisplayUtils.displayMetrics.widthPixels - i2, ToolbarView.TOOLBAR_HEIGHT);
            layoutParams2.addRule(10);
            this.toolbar.setLayoutParams(layoutParams2);
            // Rule 11 is ALIGN_PARENT_RIGHT, which pins the page to the right edge beside the
            // narrowed toolbar.
            layoutParams.addRule(11);
            pageContainer.addView(adPage, layoutParams);
        }
    }

    protected final void addExtraHints(Map<String, String> map) {
        // The key is added only when hints were present at initialize time.
        if (this.extraHints != null) {
            map.put("extra_hints", this.extraHints);
        }
    }

    public void fadeOut(ActivityHelper helper) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        // The fade lasts 200 ms; the listener receives this view twice along with the helper.
        alphaAnimation.setAnimationListener(new FadeOutListener(this, this, helper));
        startAnimation(alphaAnimation);
    }

    @Override
    public void onResume(boolean z) {
        // Starts only a timer that is not already running; the flag passed in is not used.
        if (this.countdownTimer != null && !this.countdownTimer.isRunning()) {
            this.countdownTimer.start();
        }
    }

    protected void startCountdown(int i) {
        // The listener gets the same second count as the timer.
        this.countdownTimer = new CountdownTimer(i, new CountdownListener(this, i));
        this.countdownTimer.start();
    }

    public boolean isVideoAd() {
        // Returns false for an empty ad list; otherwise only the first ad decides.
        return !this.adDataModel.getAds().isEmpty() && ((AdUnit) this.adDataModel.getAds().get(0)).isVideoAd();
    }

    protected boolean isFullscreenTransitioning() {
        return this.isFullscreenPending;
    }

    protected boolean isRewardVideo() {
        return !this.adDataModel.getAds().isEmpty() && ((AdUnit) this.adDataModel.getAds().get(0)).isRewardVideo();
    }

    protected AdInfo getEventHandler() {
        return this.eventHandler;
    }

    protected RewardedVideoController.RewardedVideoListener getListener() {
        return this.listener;
    }

    public void setListener(RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
    }

    protected void setViewCallbacks(ViewCallbacks viewCallbacks) {
        this.viewCallbacks = viewCallbacks;
    }
}
