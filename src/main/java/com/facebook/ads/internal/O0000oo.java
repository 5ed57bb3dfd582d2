/*
 * Maps IntegrationErrorMode ordinals to switch case numbers 1 and 2; any other constant keeps 0.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdSettings;

// Ordinal lookup table for switches over AdSettings.IntegrationErrorMode.
class O0000oo {
  static final int[] $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode = new int[AdSettings.IntegrationErrorMode.values().length];

  static {
    // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError, which
    // is swallowed, and only that slot stays 0.
    try {
      $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode[AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode[AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
  }
}
