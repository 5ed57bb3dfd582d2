package com.facebook.ads.internal;

class NotEndedCondition implements ActivityHelper.ActivityListener {
    final RewardedVideoView oO0O0Oo0;

    NotEndedCondition(RewardedVideoView owner) {
        this.oO0O0Oo0 = owner;
    }

    /**
     * Returns true until the owner's isFinished flag is set.
     */
    @Override
    public boolean blocksBackPress() {
        return !this.oO0O0Oo0.isFinished;
    }
}
