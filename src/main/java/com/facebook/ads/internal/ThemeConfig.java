/*
 * An immutable set of three colour ints. The background depends on the fullscreen flag; the text
 * colour does not.
 */
package com.facebook.ads.internal;

/**
 * Colours of a full-screen ad in one orientation.
 */
public class ThemeConfig {
    private final int backgroundColor;
    private final int fullscreenBackgroundColor;
    private final int textColor;

    public ThemeConfig(int backgroundColor, int fullscreenBackgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.fullscreenBackgroundColor = fullscreenBackgroundColor;
        this.textColor = textColor;
    }

    public int getBackgroundColor(boolean fullscreen) {
        // ToolbarView asks with false, taking the non-fullscreen background.
        return fullscreen ? this.fullscreenBackgroundColor : this.backgroundColor;
    }

    public int getTextColor() {
        return this.textColor;
    }
}
