/*
 * The shape shared by the ad adapters that bn creates for each placement type; bn calls onDestroy
 * when a request ends.
 */
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

/**
 * An ad of one placement kind, loaded from one ad of the server's answer.
 */
public interface AdAdapter {
    AdPlacementType O00000o();

    String O00000o0();

    void onDestroy();
}
