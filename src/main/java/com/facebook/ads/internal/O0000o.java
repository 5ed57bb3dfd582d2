/*
 * Maps IntegrationErrorMode ordinals to case numbers: crash debug mode gives 1, callback mode
 * gives 2, and every other mode stays 0. Catching NoSuchFieldError leaves a slot 0 when its
 * constant is missing at run time.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdSettings;

class O0000o {
    static final int[] $SwitchMap$com$facebook$ads$AdSettings$IntegrationErrorMode = new int[AdSettings.IntegrationErrorMode.values().length];

    static {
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
