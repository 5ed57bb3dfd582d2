package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

import org.json.JSONObject;

import java.util.Map;

/**
 * A native ad: it holds the ad's data, which its manager draws, and logs its events through the
 * request's logger.
 */
public class v implements AdAdapter {
    // The ad's token that its logged events carry, and the logger.
    String oOo0O000;
    AdEventLogger oOo0O0;
    JSONObject adData;
    ht.c clickFilter;
    private String placementId;
    private boolean ready;

    public void O000000o(Context context, ae listener, AdEventLogger eventLogger, Map<String, Object> placement, ht.c clickFilter) {
        this.oOo0O0 = eventLogger;
        this.clickFilter = clickFilter;
        this.adData = (JSONObject) placement.get("data");
        this.placementId = (String) placement.get("placementId");
        this.oOo0O000 = adData.optString("token");
        this.ready = true;
        listener.O00000o0(this);
    }

    public boolean OOoO00o() {
        return ready;
    }

    @Override
    public AdPlacementType O00000o() {
        return AdPlacementType.NATIVE;
    }

    @Override
    public String O00000o0() {
        return placementId;
    }

    @Override
    public void onDestroy() {
        ready = false;
    }
}
