/*
 * Forwards each touch to the VideoAdView's listeners as a TouchEvent.
 */
package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O00ooO0O implements View.OnTouchListener {
    final VideoAdView oOO0O0OO;

    O00ooO0O(VideoAdView owner) {
        this.oOO0O0OO = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.oOO0O0OO.listeners.dispatch(new TouchEvent(view, motionEvent));
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }
}
