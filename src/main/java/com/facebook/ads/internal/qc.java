/*
 * start adds an AdDataBundle beneath the close button and asks it for the image. The result comes
 * back to O000000o, and the first viewable report passes the impression to bundleCallback. The
 * countdown Oo0oo0o gates the close button, and o0O0o runs once it ends. The helpers O00oo0,
 * O00oo00o and O00oo0O0 hold this view and read its package fields. pause and release stop the
 * countdown, and resume posts O00oo0O0 to the UI thread.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presents an image ad full screen: its image, which opens the ad's link when tapped, and a close
 * button. The listener hears when the image is shown, seen, tapped or closed, or fails to load.
 * A skippable ad counts its skip time down from its impression: until then the close button is
 * hidden, and the listener hears the ad shown only at its end.
 */
public class qc extends RelativeLayout implements View.OnClickListener, oe, ViewabilityTracker.SizeListener {
    private final AdModel adModel;
    // The listener, read by the helpers O00oo0 and O00oo00o.
    final VideoPlayerListener OoO000;
    private final CloseButtonView closeButton;
    private final ToolbarView.ToolbarListener closeListener = new O00oo00o(this);
    private final AdDataBundle.c bundleCallback = new O00oo0(this);
    // The skip time, counted down from the impression.
    final CountdownTimer Oo0oo0o;
    // Set once the impression is reported.
    final AtomicBoolean Oo0oo0O = new AtomicBoolean(false);
    /**
     * A weak handle to the current bundle, replaced on each start. It does not keep the bundle
     * alive once release drops the strong field.
     */
    WeakReference<AdDataBundle> Oo0ooOO = new WeakReference<>(null);
    // Set when the ad could not be shown.
    boolean Oo;
    @Nullable
    private AdDataBundle adDataBundle;

    public interface VideoPlayerListener {
        void onAdShown();

        void onClick(boolean z);

        void onError();

        void onDismiss();

        void onBackPressed();

        void onImpression(ViewabilityTracker viewabilityTracker, TouchDataRecorder touchDataRecorder);
    }

    public qc(Context context, AdModel adModel, AdInfo eventHandler, RewardedVideoController.RewardedVideoListener rewardedVideoListener, VideoPlayerListener videoPlayerListener, boolean skippable, boolean fullscreen) {
        super(context);
        this.adModel = adModel;
        this.OoO000 = videoPlayerListener;
        // A non-skippable ad gets a zero-second countdown, so its close button shows at once and
        // onAdShown fires on load. A skippable ad with 5 skip seconds hides the button until the
        // countdown ends.
        this.Oo0oo0o = new CountdownTimer(skippable ? adModel.getAdDetails().getSkipSeconds() : 0, new O00oo00O(this));
        this.closeButton = new CloseButtonView(context);
        this.closeButton.setOnClickListener(this);
        this.closeButton.setVisibility(this.Oo0oo0o.getCurrentSecond() > 0 ? View.GONE : View.VISIBLE);
        addView(this.closeButton);
    }

    public void start() {
        this.adDataBundle = new AdDataBundle(getContext());
        this.Oo0ooOO = new WeakReference<>(this.adDataBundle);
        this.adDataBundle.setOnClickListener(this);
        // Index 0 places the bundle below the close button added in the constructor, so the button
        // draws on top.
        addView(this.adDataBundle, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.adDataBundle.loadImage(this.adModel.getAdDetails().getImageUrl(), this);
    }

    @Nullable
    public AdDataBundle getAdDataBundle() {
        return this.adDataBundle;
    }

    // mx's names for start, getAdDataBundle, pause, resume and release.
    public void O00OoOO0() {
        start();
    }

    @Nullable
    public AdDataBundle O00OoOoO() {
        return getAdDataBundle();
    }

    public void O00OoOo0() {
        pause();
    }

    public void O00OoOO() {
        resume();
    }

    public void O00OoOo() {
        release();
    }

    /**
     * Told whether the image was fetched and shown.
     */
    @Override
    public void O000000o(boolean loaded) {
        // A result arriving after release, when the bundle is null, is ignored.
        if (this.adDataBundle == null) {
            return;
        }
        if (!loaded) {
            // A failed load stops here, so viewability is never tracked and no impression follows.
            this.bundleCallback.O000000o(0, null);
            return;
        }
        // With no skip time the ad may be left as soon as it shows.
        if (this.Oo0oo0o.getCurrentSecond() <= 0) {
            this.OoO000.onAdShown();
        }
        // Viewability is tracked only after a successful load, with this view as the listener.
        this.adDataBundle.trackViewability(this);
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        if (viewable && this.adDataBundle != null) {
            // The impression is heard once: the view is no longer checked after it is first seen.
            this.adDataBundle.getViewabilityTracker().stop();
            this.bundleCallback.O00000Oo();
        }
    }

    /**
     * The skip time has run out: the ad may be closed.
     */
    void o0O0o() {
        // For a skippable ad this, not the load, is where onAdShown fires.
        this.closeButton.setVisibility(View.VISIBLE);
        this.OoO000.onAdShown();
    }

    /**
     * Resumes the skip time's countdown once the ad has been seen and shown.
     */
    static void access$1500(qc view) {
        // Both conditions are needed: the impression was reported and showing did not fail. Before
        // the impression nothing starts here, so skip time counts from the impression.
        if (view.Oo0oo0O.get() && !view.Oo) {
            view.Oo0oo0o.start();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.closeButton) {
            this.closeListener.onClose();
        } else {
            // Any other clicked view is the bundle's image, reported as onClick(false).
            this.OoO000.onClick(false);
        }
    }

    /**
     * A still image has no playback to pause or resume: only the skip time's countdown stops.
     */
    public void pause() {
        this.Oo0oo0o.stop();
    }

    public void resume() {
        // Posting defers the restart to the UI thread, after the current event finishes.
        post(new O00oo0O0(this));
    }

    public void release() {
        // The countdown stops first so o0O0o cannot fire during teardown. Clearing the bundle
        // makes a late image result return early.
        this.Oo0oo0o.stop();
        if (this.adDataBundle != null && this.adDataBundle.getViewabilityTracker() != null) {
            this.adDataBundle.getViewabilityTracker().release();
        }
        this.adDataBundle = null;
        removeAllViews();
    }
}
