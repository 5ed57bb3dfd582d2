/*
 * Holds two themes, one for portrait and one for landscape, set once at construction and never
 * changed here.
 */
package com.facebook.ads.internal;

/**
 * How the client shows a full-screen ad: a theme for each orientation.
 */
public class ClientConfig {
    private final ThemeConfig portraitTheme;
    private final ThemeConfig landscapeTheme;

    public ClientConfig(ThemeConfig portraitTheme, ThemeConfig landscapeTheme) {
        this.portraitTheme = portraitTheme;
        this.landscapeTheme = landscapeTheme;
    }

    public ThemeConfig getPortraitTheme() {
        return this.portraitTheme;
    }

    public ThemeConfig getLandscapeTheme() {
        return this.landscapeTheme;
    }
}
