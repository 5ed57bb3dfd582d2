package com.facebook.ads.internal;

import com.facebook.ads.AdError;

/**
 * Hears a rewarded video adapter's load.
 */
public interface ah {
    void O000000o(ag adapter);

    void O000000o(ag adapter, AdError error);
}
