package com.facebook.ads.internal;

import org.json.JSONObject;

/**
 * The definition of a placement in the server's answer.
 */
public class gc {
    // The load timeout when the answer names none, or before there is an answer.
    static final int DEFAULT_LOAD_TIMEOUT_MS = 10000;

    private final int loadTimeoutMs;

    gc(JSONObject definition) {
        this.loadTimeoutMs = definition.optInt("load_timeout_ms", DEFAULT_LOAD_TIMEOUT_MS);
    }

    // How long an adapter may take to load, in milliseconds.
    public int OO00Oo() {
        return loadTimeoutMs;
    }
}
