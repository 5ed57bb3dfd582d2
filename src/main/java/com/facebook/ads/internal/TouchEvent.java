/*
 * Carries one MotionEvent to touch listeners; the constructor's view argument is dropped and only
 * the motion event is kept.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dispatched for each touch on the video view.
 */
public class TouchEvent extends EventType {
    private final MotionEvent motionEvent;

    public TouchEvent(View view, MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
