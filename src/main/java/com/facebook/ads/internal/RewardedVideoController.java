/*
 * Follows the hosting activity's lifecycle, so calls arrive in Activity order: onCreate with the
 * intent, saved state and helper, then pause, resume and save, and finally destroy. Events go back
 * through the RewardedVideoListener given to setListener.
 */
package com.facebook.ads.internal;

import android.content.Intent;
import android.os.Bundle;

/**
 * A view that AudienceNetworkActivity shows full screen. The activity hands each of its lifecycle
 * steps on to it.
 */
public interface RewardedVideoController {
    void onCreate(Intent intent, Bundle bundle, ActivityHelper helper);

    void onSaveInstanceState(Bundle bundle);

    void onPause(boolean z);

    void onResume(boolean z);

    void onDestroy();

    void setListener(RewardedVideoListener rewardedVideoListener);

    /**
     * The activity's side: hears the ad's events by name.
     */
    interface RewardedVideoListener {
        void onEvent(String event);

        void onEvent(String eventName, EventType event);
    }
}
