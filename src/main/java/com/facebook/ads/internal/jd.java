package com.facebook.ads.internal;

/**
 * An HTTP answer with an error status; keeps the answer so its body can be read.
 */
public class jd extends Exception {
    private final je response;

    jd(je response) {
        super("HTTP " + response.OOO0O0());
        this.response = response;
    }

    public je OoOo0O() {
        return response;
    }
}
