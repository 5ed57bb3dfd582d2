package com.facebook.ads.internal;

import org.json.JSONObject;

/**
 * The definition of a placement in the server's answer.
 */
public class gc {
    private final int loadTimeoutMs;

    gc(JSONObject definition) {
        this.loadTimeoutMs = definition.optInt("load_timeout_ms", 10000);
    }

    // How long an adapter may take to load, in milliseconds.
    public int OO00Oo() {
        return loadTimeoutMs;
    }
}
