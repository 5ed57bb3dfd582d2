/*
 * Sends one rewarded-video event through the qf owner's oOO0 listener. A result that passes
 * OOOOO0() gives REWARD_SERVER_SUCCESS. A null or failing result, or the no-argument callback,
 * gives REWARD_SERVER_FAILED.
 */
package com.facebook.ads.internal;

class O00oo0OO implements lu.a {
    final qf oOO00Oo0;

    O00oo0OO(qf owner) {
        this.oOO00Oo0 = owner;
    }

    @Override
    public void O000000o(UrlRequestResult response) {
        if (this.oOO00Oo0.oOO0 != null) {
            // Null is checked first, so OOOOO0() is never called on a missing result.
            if (response == null || !response.OOOOO0()) {
                this.oOO00Oo0.oOO0.onEvent(RewardedVideoEvent.REWARD_SERVER_FAILED.getEventName());
            } else {
                this.oOO00Oo0.oOO0.onEvent(RewardedVideoEvent.REWARD_SERVER_SUCCESS.getEventName());
            }
        }
    }

    @Override
    public void O000000o() {
        if (this.oOO00Oo0.oOO0 != null) {
            this.oOO00Oo0.oOO0.onEvent(RewardedVideoEvent.REWARD_SERVER_FAILED.getEventName());
        }
    }
}
