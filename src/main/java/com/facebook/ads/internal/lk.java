package com.facebook.ads.internal;

/**
 * The SDK's small icons, as Base64 PNG data. Each is a placeholder: a white disc, 24 pixels wide,
 * for every screen density.
 */
public enum lk {
    SOUND_ON,
    SOUND_OFF,
    INFO_ICON,
    AD_CHOICES_ICON;

    private static final String PLACEHOLDER = "iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAARklEQVR42mP4//8/Ay0xw2CwgBAg2wJSAUkWkAuIsoBSgNcCaoGBsYDaYNSCUQuGogVDPyfTpbCjS3FNlwqHLlXm0GhVAACR9QRt4gWxMAAAAABJRU5ErkJggg==";

    /**
     * The icon's data for a screen of this density.
     */
    public String O0000o0(float density) {
        return PLACEHOLDER;
    }
}
