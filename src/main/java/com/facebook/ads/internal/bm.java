/*
 * Banner version of bn. Each ad is loaded through a BannerWebAdapter, with a per-ad timeout posted
 * on the request's main-thread handler. Showing hands the adapter's view, kept in o00o0OOo, to
 * o00o0OOO.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.Map;

/**
 * The banner request: loads the banner through its adapter, then presents the adapter's view.
 */
public class bm extends bn {
    public bm(Context context, AdRequestParams adRequest) {
        super(context, adRequest);
    }

    @Override
    protected void O000000o(AdAdapter adapter, gb adDataModel, fz context, Map<String, Object> placement) {
        BannerWebAdapter bannerAdapter = (BannerWebAdapter) adapter;
        // An adapter that doesn't load in time is dropped and the next ad is tried.
        O0000Ooo loadTimeout = new O0000Ooo(this, bannerAdapter);
        // The delay comes from the placement definition's OO00Oo, not the request-wide default.
        O0Ooo0o().postDelayed(loadTimeout, adDataModel.OO000OO().OO00Oo());
        // The load listener is given the timeout runnable as well as the request.
        bannerAdapter.loadAd(o00o0OO, o00o0OoO, o00o0Ooo.template, new O0000o00(this, loadTimeout), placement);
    }

    @Override
    protected void O0OoOOo() {
        o00o0OOO.O0000Oo(o00o0OOo);
    }

    // The placement of the answer being shown.
    gb O0OoOo0() {
        return o00o0o00;
    }
}
