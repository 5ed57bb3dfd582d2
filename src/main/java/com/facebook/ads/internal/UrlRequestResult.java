/*
 * Wraps an HTTP status code; OOOOO0 is true only for 2xx, so 200 passes and 304 fails.
 */
package com.facebook.ads.internal;

/**
 * The answer to a fired URL: its HTTP status.
 */
public class UrlRequestResult {
    private final int status;

    UrlRequestResult(int status) {
        this.status = status;
    }

    public boolean OOOOO0() {
        return status >= 200 && status < 300;
    }
}
