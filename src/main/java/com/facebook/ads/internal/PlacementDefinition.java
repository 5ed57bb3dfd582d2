/*
 * Reads a placement's settings from a JSON object once, into final fields, with a default for each
 * missing key. Getters only return these values.
 */
package com.facebook.ads.internal;

import org.json.JSONObject;

/**
 * The definition of a placement in the server's answer.
 */
public class PlacementDefinition {
    // The load timeout when the answer names none, or before there is an answer.
    static final int DEFAULT_LOAD_TIMEOUT_MS = 10000;

    private final int loadTimeoutMs;
    private final String placementType;
    private final int minViewablePercent;
    private final boolean verticalScrollBar;
    private final boolean horizontalScrollBar;

    PlacementDefinition(JSONObject definition) {
        // A missing or non-numeric value falls back to DEFAULT_LOAD_TIMEOUT_MS.
        this.loadTimeoutMs = definition.optInt("load_timeout_ms", DEFAULT_LOAD_TIMEOUT_MS);
        this.placementType = definition.optString("placement_type");
        // Defaults to 50 when the answer does not name a value.
        this.minViewablePercent = definition.optInt("min_viewable_percent", 50);
        // Both scroll bars default to hidden when their keys are absent.
        this.verticalScrollBar = definition.optBoolean("vertical_scroll_bar", false);
        this.horizontalScrollBar = definition.optBoolean("horizontal_scroll_bar", false);
    }

    // How long an adapter may take to load, in milliseconds.
    public int OO00Oo() {
        return loadTimeoutMs;
    }

    public String getPlacementType() {
        return placementType;
    }

    // How much of a web ad must be on screen to count as viewable.
    public int OO00OOO() {
        return minViewablePercent;
    }

    // Whether a web ad shows its vertical and horizontal scroll bars.
    public boolean OO00Oo0() {
        return verticalScrollBar;
    }

    /**
     * The horizontal counterpart of OO00Oo0, read from horizontal_scroll_bar.
     */
    public boolean OO0ooO() {
        return horizontalScrollBar;
    }
}
