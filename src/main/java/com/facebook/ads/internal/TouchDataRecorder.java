package com.facebook.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the touches on an ad's view: how many there were and where the last one went down and
 * up, relative to the ad's view. Written minimally for the rewarded video; the interstitial
 * declares its full shape.
 */
public class TouchDataRecorder {
    private int touchCount;
    private int downX;
    private int downY;
    private int upX;
    private int upY;

    public void recordTouch(MotionEvent event, View adView, View touchedView) {
        int[] adOrigin = new int[2];
        int[] touchedOrigin = new int[2];
        adView.getLocationOnScreen(adOrigin);
        touchedView.getLocationOnScreen(touchedOrigin);
        int x = (int) event.getX() + touchedOrigin[0] - adOrigin[0];
        int y = (int) event.getY() + touchedOrigin[1] - adOrigin[1];
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchCount++;
            downX = x;
            downY = y;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = x;
            upY = y;
        }
    }

    public void reset() {
        touchCount = 0;
        downX = downY = upX = upY = 0;
    }

    public Map<String, String> getTouchData() {
        Map<String, String> data = new HashMap<>();
        data.put("count", String.valueOf(touchCount));
        data.put("down", downX + "," + downY);
        data.put("up", upX + "," + upY);
        return data;
    }
}
