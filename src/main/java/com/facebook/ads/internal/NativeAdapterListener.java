/*
 * Four callbacks, each given the v they concern; one overload also receives an ib.
 */
package com.facebook.ads.internal;

/**
 * Hears a native adapter: impression, error, click and load.
 */
public interface NativeAdapterListener {
    void O000000o(v ad);

    void O000000o(v ad, ib error);

    void O00000Oo(v ad);

    void O00000o0(v ad);
}
