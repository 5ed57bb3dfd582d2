package com.facebook.ads.internal;

/**
 * An ad whose state is kept in a T.
 */
public interface kz<T> {
}
