/*
 * Adds the two display events to AdListener, so one listener hears both loading and showing.
 */
package com.facebook.ads;

/**
 * Hears an interstitial's events: those of every ad, and when it is shown and closed.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
