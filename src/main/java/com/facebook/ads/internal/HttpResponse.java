/*
 * Immutable holder of a status code and a body, read back through OOO0O0 for the status and
 * o00OOOOO for the body.
 */
package com.facebook.ads.internal;

/**
 * An HTTP answer: its status and body.
 */
public class HttpResponse {
    private final int status;
    private final String body;

    HttpResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public int OOO0O0() {
        return status;
    }

    public String o00OOOOO() {
        return body;
    }
}
