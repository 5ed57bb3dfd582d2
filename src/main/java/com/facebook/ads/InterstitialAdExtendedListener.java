package com.facebook.ads;

/**
 * The listener InterstitialAdController hands its events to.
 */
public interface InterstitialAdExtendedListener extends InterstitialAdListener {
}
