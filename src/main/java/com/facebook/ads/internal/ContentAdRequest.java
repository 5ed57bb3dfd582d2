/*
 * Loads and shows a content ad through an adapter cast to v. Loading first posts a delayed timeout
 * runnable, then hands the adapter a listener holding the same runnable and start time. A non-null
 * result from a bk check can end a load with an error before the superclass path runs. Display
 * passes a ready adapter to the o00o0OOO listener. Static helpers fire background requests for URL
 * lists and build a delay parameter map.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentAdRequest extends bn {
    public ContentAdRequest(Context context, AdRequestParams adRequest) {
        super(context, adRequest);
    }

    // Requests each URL in the background with the given parameters.
    static void fireUrls(ContentAdRequest request, List<String> urls, Map params) {
        // A null or empty list fires nothing; each URL gets its own lu instance.
        if (urls != null && !urls.isEmpty()) {
            for (String url : urls) {
                new lu(request.o00o0OO, params, null).execute(new String[]{url});
            }
        }
    }

    // Parameters holding the milliseconds passed since startTime.
    static Map<String, String> createDelayParams(long startTime) {
        Map<String, String> params = new HashMap<>();
        // Example: startTime 1000 and a current time of 1250 give "delay" -> "250".
        params.put("delay", String.valueOf(System.currentTimeMillis() - startTime));
        return params;
    }

    @Override
    protected void O000000o(AdAdapter adapter, gb adDataModel, fz context, Map<String, Object> placement) {
        v nativeAdAdapter = (v) adapter;

        // Both the timeout and the adapter listener measure from this one instant; the timeout
        // length comes from the ad data model.
        long startTime = System.currentTimeMillis();
        O0000oOO loadTimeout = new O0000oOO(this, nativeAdAdapter, startTime, context);
        O0Ooo0o().postDelayed(loadTimeout, adDataModel.OO000OO().OO00Oo());

        // The listener receives the same loadTimeout object that was posted, along with startTime.
        nativeAdAdapter.O000000o(this.o00o0OO, new O0000oOo(this, loadTimeout, startTime, context), this.o00o0OoO, placement, NativeAdProvider.OO0o0O0());
    }

    @Override
    public void O00oOoOo(String fallbackUrl) {
        // A non-null error from bk ends the load through O00000Oo, and the superclass load never
        // runs.
        ib error = bk.O000000o(this.o00o0OO, 0, 1);
        if (error != null) {
            O00000Oo(error);
        } else {
            super.O00oOoOo(fallbackUrl);
        }
    }

    @Override
    protected void O0OoOOo() {
        v nativeAdAdapter = (v) this.o00o0Oo;
        // Only a ready adapter is handed on; otherwise this throws, so callers must not display
        // twice or before loading.
        if (nativeAdAdapter.OOoO00o()) {
            this.o00o0OOO.O000000o(nativeAdAdapter);
            return;
        }
        throw new IllegalStateException("ad is not ready or already displayed");
    }

    @Nullable
    @Override
    ib O0OoOoO() {
        // The error is built only when o00o000O is set to something other than hr.NONE and
        // O0OoOoo() returns false; otherwise this returns null.
        if (o00o0Ooo.o00o000O != null && o00o0Ooo.o00o000O != hr.NONE && !O0OoOoo()) {
            return new ib(AdErrorType.CLEAR_TEXT_SUPPORT_NOT_ALLOWED, "");
        }
        return null;
    }
}
