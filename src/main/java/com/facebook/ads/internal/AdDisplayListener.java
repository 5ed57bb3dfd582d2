/*
 * Single release hook, implemented by both ad controllers to drop their request.
 */
package com.facebook.ads.internal;

public interface AdDisplayListener {
    void release();
}
