package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

class O00ooO0O implements View.OnTouchListener {
    final qo oOO0O0OO;

    O00ooO0O(qo owner) {
        this.oOO0O0OO = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.oOO0O0OO.OoO0O0.O000000o(new rq(view, motionEvent));
        // Returning false leaves the touch unconsumed, so normal view handling still runs.
        return false;
    }
}
