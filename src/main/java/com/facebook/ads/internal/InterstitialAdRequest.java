/*
 * Loads an interstitial through an adapter cast to u. A delayed timeout is posted first. The
 * adapter then gets the context, listener, placement id, request time and a params value assigned
 * directly before its load call. Timeouts produce INTERSTITIAL_AD_TIMEOUT, and display is
 * delegated to the adapter.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.EnumSet;
import java.util.Map;

public class InterstitialAdRequest extends bn {
    public InterstitialAdRequest(Context context, AdRequestParams adRequest) {
        super(context, adRequest);
    }

    @Override
    protected void O000000o(AdAdapter adapter, gb adDataModel, fz context, Map<String, Object> placement) {
        u interstitialAdapter = (u) adapter;
        O0000oO0 loadTimeout = new O0000oO0(this, interstitialAdapter);
        O0Ooo0o().postDelayed(loadTimeout, adDataModel.OO000OO().OO00Oo());

        // The listener holds the posted loadTimeout runnable.
        O0000oO adapterListener = new O0000oO(this, loadTimeout);
        EnumSet<CacheFlag> cacheFlags = o00o0Ooo.o00OooOo;
        interstitialAdapter.oOOoo0O0 = o00o0OO;
        interstitialAdapter.oOOoo0OO = adapterListener;
        // The map values are cast to String and Long, so a value of another type throws
        // ClassCastException, and an absent key gives null.
        interstitialAdapter.oOOoo0o0 = (String) placement.get("placementId");
        interstitialAdapter.oOOoo0o = (Long) placement.get("requestTime");
        interstitialAdapter.oOOoo = o00o0Ooo.o00Oooo;

        // The fields above are assigned before this call, so they are already set when the adapter
        // starts loading.
        interstitialAdapter.O000000o(o00o0OO, adapterListener, placement, cacheFlags, o00o0Ooo.o0O00o0);
    }

    @Override
    ib loadTimeoutError() {
        return new ib(AdErrorType.INTERSTITIAL_AD_TIMEOUT, "");
    }

    @Override
    protected void O0OoOOo() {
        u interstitialAdapter = (u) o00o0Oo;
        interstitialAdapter.OOoOOoO();
    }
}
