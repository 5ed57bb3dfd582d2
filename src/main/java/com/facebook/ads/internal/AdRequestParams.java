package com.facebook.ads.internal;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.EnumSet;

/**
 * An ad request's parameters: placement id, format, placement type, template, ad count and cache
 * flags, with the hints its owner sets before loading.
 */
public class AdRequestParams {
    final String placementId;
    final AdFormat sizeType;
    final AdPlacementType placementType;
    final InternalAdSize template;
    final int adCount;
    final EnumSet<CacheFlag> o00OooOo;
    // Request id and layout key handed to the adapters.
    String o0O00o0;
    String o00Oooo;
    // Whether the assets must be cached for the ad to count as loaded.
    boolean o00o0000;
    // The clear-text level a rewarded ad is shown with.
    int o00o000;
    // How much of a native ad's media is cached.
    hr o00o000O;

    public AdRequestParams(String placementId, AdFormat sizeType, AdPlacementType placementType, InternalAdSize template, int adCount) {
        this(placementId, sizeType, placementType, template, adCount, EnumSet.of(CacheFlag.NONE));
    }

    public AdRequestParams(String placementId, AdFormat sizeType, AdPlacementType placementType, InternalAdSize template, int adCount, EnumSet<CacheFlag> cacheFlags) {
        this.placementId = placementId;
        this.sizeType = sizeType;
        this.placementType = placementType;
        this.template = template;
        this.adCount = adCount;
        this.o00OooOo = cacheFlags;
    }
}
