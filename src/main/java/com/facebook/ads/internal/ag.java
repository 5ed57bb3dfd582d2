package com.facebook.ads.internal;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

/**
 * A rewarded video ad.
 */
public abstract class ag implements AdAdapter {
    // The clear-text level the ad is shown with.
    int o00O0oo0;

    // Shows the ad.
    public abstract void O00ooo00();

    @Override
    public AdPlacementType O00000o() {
        return AdPlacementType.REWARDED_VIDEO;
    }
}
