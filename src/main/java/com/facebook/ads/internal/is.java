/*
 * Subclasses must implement both callbacks. The uploader in gn deletes its file in O00000Oo and
 * ignores O000000o.
 */
package com.facebook.ads.internal;

/**
 * Hears how an HTTP request ended: an answer, or the exception that ended it.
 */
public abstract class is {
    public abstract void O000000o(Exception e);

    public abstract void O00000Oo(HttpResponse response);
}
