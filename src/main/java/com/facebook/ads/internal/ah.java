/*
 * Callbacks a rewarded video adapter ag makes to its owner; each passes the adapter, so one
 * listener can tell adapters apart.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

/**
 * Hears a rewarded video adapter's load, and then what its shown ad does.
 */
public interface ah {
    void O000000o(ag adapter);

    void O000000o(ag adapter, AdError error);

    void onRewardedVideoCompleted(ag adapter);

    void onLoggingImpression(ag adapter);

    void onAdClicked(ag adapter);

    void onRewardedVideoClosed(ag adapter);
}
