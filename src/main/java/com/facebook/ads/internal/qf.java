/*
 * sendReward runs an lu task with the context and parameters against the reward URL. Its O00oo0OO
 * callback holds this object and reads oOO0, which may be null.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * Sends a rewarded ad's reward to the ad server and tells the rewarded listener whether the server
 * took it.
 */
class qf {
    @Nullable final RewardedVideoController.RewardedVideoListener oOO0;

    qf(@Nullable RewardedVideoController.RewardedVideoListener listener) {
        this.oOO0 = listener;
    }

    void sendReward(Context context, String rewardUrl, Map<String, String> params) {
        new lu(context, params, new O00oo0OO(this)).execute(rewardUrl);
    }
}
