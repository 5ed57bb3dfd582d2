/*
 * Immutable holder for a banner's placement id, token and markup. It is built either directly or
 * from the server's JSON through fromJson.
 */
package com.facebook.ads.internal;

import org.json.JSONObject;

/**
 * The banner's data as the ad server sends it: the placement it was served for, the token its
 * events are reported under, and the markup to render.
 */
public class PlacementInfo {
    private final String placementId;
    private final String token;
    private final String markup;

    PlacementInfo(String placementId, String token, String markup) {
        this.placementId = placementId;
        this.token = token;
        this.markup = markup;
    }

    public static PlacementInfo fromJson(JSONObject data) {
        // With optString a missing key gives an empty value instead of throwing, so a partial
        // answer still builds.
        return new PlacementInfo(data.optString("placement_id"), data.optString("token"), data.optString("markup"));
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getToken() {
        return token;
    }

    public String getMarkup() {
        return markup;
    }
}
