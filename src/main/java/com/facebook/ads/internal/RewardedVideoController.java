package com.facebook.ads.internal;

import android.content.Intent;
import android.os.Bundle;

/**
 * A full-screen ad view that AudienceNetworkActivity shows: it gets the activity's lifecycle and
 * sends its events to the listener. Written minimally for the rewarded video; the interstitial
 * declares its full shape.
 */
public interface RewardedVideoController {
    void onCreate(Intent intent, Bundle bundle, ActivityHelper helper);

    void onDestroy();

    void onSaveInstanceState(Bundle bundle);

    void onResume(boolean z);

    void onPause(boolean z);

    void setListener(RewardedVideoListener listener);

    /**
     * Hears a shown ad's events by name.
     */
    interface RewardedVideoListener {
        void onEvent(String eventName);

        void onEvent(String eventName, EventType event);
    }
}
