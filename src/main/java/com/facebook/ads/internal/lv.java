package com.facebook.ads.internal;

/**
 * The answer to a fired URL: its HTTP status.
 */
public class lv {
    private final int status;

    lv(int status) {
        this.status = status;
    }

    public boolean OOOOO0() {
        return status >= 200 && status < 300;
    }
}
