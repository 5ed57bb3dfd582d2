/*
 * Loads and shows rewarded videos. Loading hands an adapter cast to x a listener plus the
 * request's cache-only and config values, and posts no timeout here. Display first copies the
 * clear-text level onto an adapter cast to ag, then calls O00ooo00.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.Map;

public class RewardedVideoAdRequest extends bn {
    @Override
    protected void O0OoOOo() {
        ag rewardedVideoAdapter = (ag) this.o00o0Oo;
        // Set before O00ooo00 runs, so the adapter holds the level that was passed to
        // RewardedVideoAdController.show.
        rewardedVideoAdapter.o00O0oo0 = this.o00o0Ooo.o00o000;
        rewardedVideoAdapter.O00ooo00();
    }

    public RewardedVideoAdRequest(Context context, AdRequestParams adRequest) {
        super(context, adRequest);
    }

    @Override
    protected void O000000o(AdAdapter adapter, gb adDataModel, fz context, Map<String, Object> placement) {
        O0000oo0 listener = new O0000oo0(this);
        x rewardedVideoAdLoader = (x) adapter;
        rewardedVideoAdLoader.O000000o(this.o00o0OO, listener, placement, this.o00o0Ooo.o00o0000, this.o00o0Ooo.o0O00o0, this.o00o0Ooo.o00Oooo);
    }

    @Nullable
    @Override
    ib O0OoOoO() {
        // Gives the error only when o00o0000 is true and O0OoOoo() is false; otherwise it returns
        // null.
        return (!this.o00o0Ooo.o00o0000 || O0OoOoo()) ? null : new ib(AdErrorType.CLEAR_TEXT_SUPPORT_NOT_ALLOWED, "");
    }
}
