/*
 * Reads one ad object of the server's JSON. The opt getters are used, so a missing adapter key
 * gives an empty string and a missing data or trackers object gives null rather than an exception.
 */
package com.facebook.ads.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad of the server's answer: the adapter that shows it, its data and its trackers.
 */
public class fz {
    final String adapterName;
    final JSONObject data;
    private final JSONObject trackers;

    fz(JSONObject ad) {
        this.adapterName = ad.optString("adapter");
        this.data = ad.optJSONObject("data");
        this.trackers = ad.optJSONObject("trackers");
    }

    // The URLs to call when the event happens.
    public List<String> O000000o(TrackerEventType event) {
        // A missing trackers object, or a missing key for the event, yields an empty list, never
        // null. Example: trackers {"click":["u1","u2"]} and an event whose serverName is click
        // give [u1, u2].
        List<String> urls = new ArrayList<>();
        JSONArray list = trackers == null ? null : trackers.optJSONArray(event.serverName);
        for (int i = 0; list != null && i < list.length(); i++) {
            urls.add(list.optString(i));
        }
        return urls;
    }
}
