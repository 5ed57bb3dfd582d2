/*
 * The message is HTTP followed by the status from OOO0O0, and the whole answer is kept for code
 * that catches the exception.
 */
package com.facebook.ads.internal;

/**
 * An HTTP answer with an error status; keeps the answer so its body can be read.
 */
public class jd extends Exception {
    private final HttpResponse response;

    jd(HttpResponse response) {
        super("HTTP " + response.OOO0O0());
        this.response = response;
    }

    public HttpResponse OoOo0O() {
        return response;
    }
}
