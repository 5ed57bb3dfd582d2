package com.facebook.ads.internal;

/**
 * A part that bk makes once, by reflection, from the class gg.
 */
public interface ge {
}
