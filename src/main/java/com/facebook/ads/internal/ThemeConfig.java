package com.facebook.ads.internal;

/**
 * Colours of a full-screen ad in one orientation.
 */
public class ThemeConfig {
}
