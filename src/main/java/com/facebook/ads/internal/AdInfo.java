package com.facebook.ads.internal;

/**
 * What the ad's views are handed to log their events through; AdEventLogger is the one kind.
 */
public interface AdInfo {
}
