/*
 * Public rewarded video ad that forwards each call to a RewardedVideoDelegate. The delegate wraps
 * a RewardedVideoCore built from the application context, the placement id and the public ad
 * object. Only the listener skips the delegate and is stored on the core itself. Finalization also
 * forwards to the delegate.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.UiThread;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

@UiThread
public class RewardedVideoAdWrapper implements Ad {
    private final RewardedVideoCore adCore;
    private final RewardedVideoDelegate adDelegate;
    private final RewardedVideoAd rewardedVideoAd;

    public void setMuted(boolean muted) {
        adDelegate.setMuted(rewardedVideoAd, null, muted);
    }

    @Override
    public void loadAd() {
        adDelegate.loadAd();
    }

    public boolean show() {
        // Passes the public ad object and -1 to the delegate, as isAdLoaded does.
        return adDelegate.show(rewardedVideoAd, -1);
    }

    public void setRewardData(RewardData rewardData) {
        adDelegate.setRewardData(rewardData);
    }

    public boolean isAdLoaded() {
        return adDelegate.isAdLoaded(rewardedVideoAd, -1);
    }

    @Override
    public void destroy() {
        adDelegate.destroy();
    }

    @Override
    protected void finalize() {
        // Runs when the garbage collector finalizes this wrapper and hands cleanup to the
        // delegate.
        adDelegate.finalizeAd();
    }

    public boolean isAdValid() {
        return adDelegate.isAdValid();
    }

    public RewardedVideoAdWrapper(Context context, String placementId, RewardedVideoAd rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
        // The core is given the application context rather than the context passed in.
        this.adCore = new RewardedVideoCore(context.getApplicationContext(), placementId, this.rewardedVideoAd);
        this.adDelegate = new RewardedVideoDelegate(this.adCore);
    }

    public void setAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
        this.adCore.adListener = rewardedVideoAdListener;
    }
}
