/*
 * Receives configuration changes; BannerAdView passes each one on to its own listener.
 */
package com.facebook.ads.internal;

import android.content.res.Configuration;
import android.support.annotation.UiThread;

@UiThread
public interface ConfigurationListener {
   void onConfigurationChanged(Configuration configuration);
}
