package com.facebook.ads.internal;

/**
 * Marks a layout that holds one ad card: its content, media and texts.
 */
public interface AdCardContainer {
}
