package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Presents an image ad full screen: its image, which opens the ad's link when tapped, and a close
 * button. The listener hears when the image is shown, seen, tapped or closed, or fails to load.
 */
public class qc extends RelativeLayout implements View.OnClickListener, oe, ViewabilityTracker.SizeListener {
    private final AdModel adModel;
    private final VideoPlayerListener listener;
    private final CloseButtonView closeButton;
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
        this.listener = videoPlayerListener;
        this.closeButton = new CloseButtonView(context);
        this.closeButton.setOnClickListener(this);
        addView(this.closeButton);
    }

    public void start() {
        this.adDataBundle = new AdDataBundle(getContext());
        this.adDataBundle.setOnClickListener(this);
        addView(this.adDataBundle, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.adDataBundle.loadImage(this.adModel.getAdDetails().getImageUrl(), this);
    }

    @Nullable
    public AdDataBundle getAdDataBundle() {
        return this.adDataBundle;
    }

    /**
     * Told whether the image was fetched and shown.
     */
    @Override
    public void O000000o(boolean loaded) {
        if (this.adDataBundle == null) {
            return;
        }
        if (!loaded) {
            this.listener.onError();
            return;
        }
        this.listener.onAdShown();
        this.adDataBundle.trackViewability(this);
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        if (viewable && this.adDataBundle != null) {
            this.listener.onImpression(this.adDataBundle.getViewabilityTracker(), this.adDataBundle.getTouchDataRecorder());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.closeButton) {
            this.listener.onDismiss();
        } else {
            this.listener.onClick(false);
        }
    }

    /**
     * A still image has no playback to pause or resume.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void release() {
        if (this.adDataBundle != null && this.adDataBundle.getViewabilityTracker() != null) {
            this.adDataBundle.getViewabilityTracker().release();
        }
        this.adDataBundle = null;
        removeAllViews();
    }
}
