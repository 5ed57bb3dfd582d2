/*
 * An Ad that also receives configuration changes, as BannerAdView does.
 */
package com.facebook.ads.internal;

import android.support.annotation.UiThread;

import com.facebook.ads.Ad;

@UiThread
public interface ConfigurableAd extends Ad, ConfigurationListener {
}
