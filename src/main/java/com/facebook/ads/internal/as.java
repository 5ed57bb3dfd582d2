package com.facebook.ads.internal;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewarded video ads of one answer that play one after another.
 */
public class as {
    private final List<AdRequestInfo> ads = new ArrayList<>();

    as(JSONArray adsData) {
        for (int i = 0; i < adsData.length(); i++) {
            ads.add(new AdRequestInfo(adsData.optJSONObject(i)));
        }
    }

    public List<AdRequestInfo> O00ooooo() {
        return ads;
    }
}
