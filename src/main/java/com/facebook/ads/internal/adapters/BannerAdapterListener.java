package com.facebook.ads.internal.adapters;

/**
 * Hears a banner adapter's load.
 */
public interface BannerAdapterListener {
}
