/*
 * A RelativeLayout that fills itself with one FIT_CENTER ImageView and loads the ad's image into
 * it through ImageLoadRequest. Every touch passing through the layout is recorded in its
 * TouchDataRecorder. A ViewabilityTracker exists only after trackViewability is called. The nested
 * class c gives a presenter empty default callbacks to override.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows the image of an image ad, and keeps what is seen and touched of it.
 */
public class AdDataBundle extends RelativeLayout {
    private final ImageView imageView;
    @Nullable
    private ViewabilityTracker viewabilityTracker;
    /**
     * One recorder, created with the view and kept for its whole life. So getTouchDataRecorder
     * never returns null, unlike getViewabilityTracker.
     */
    private final TouchDataRecorder touchDataRecorder = new TouchDataRecorder();

    /**
     * What the bundle's presenter hears of it: it could not show its ad, or it was first seen.
     */
    public abstract static class c {
        public void O000000o(int code, @Nullable String message) {
        }

        public void O00000Oo() {
        }
    }

    public AdDataBundle(Context context) {
        super(context);
        this.imageView = new ImageView(context);
        this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The listener hears whether the image could be fetched and shown.
     */
    public void loadImage(String imageUrl, oe loadListener) {
        new ImageLoadRequest(this.imageView).setListener(loadListener).load(imageUrl);
    }

    /**
     * Once the image is shown, the listener hears when it is first seen on screen.
     */
    public void trackViewability(ViewabilityTracker.SizeListener viewableListener) {
        // Each call makes a new tracker over this view and replaces any earlier one.
        this.viewabilityTracker = new ViewabilityTracker(this, 1, viewableListener);
    }

    /**
     * Null until the image is shown.
     */
    @Nullable
    public ViewabilityTracker getViewabilityTracker() {
        return this.viewabilityTracker;
    }

    public TouchDataRecorder getTouchDataRecorder() {
        return this.touchDataRecorder;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Recording in onInterceptTouchEvent also sees touches aimed at the image child. Returning
        // the super result means recording never takes a touch away from the children.
        this.touchDataRecorder.handleTouch(motionEvent, this, this);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
