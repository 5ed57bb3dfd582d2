/*
 * Assigns case numbers 1 through 9 to nine iq.a constants, in order from FULL_SCREEN_VIDEO to
 * INTERSTITIAL_NATIVE_PLAYABLE, indexed by ordinal. Any other constant maps to 0, which matches no
 * case, so a switch over it takes its default branch.
 */
package com.facebook.ads.internal;

// Ordinal lookup table for switches over iq.a.
class O000OO {
  /**
   * The array is sized from values().length at class load, so every ordinal of the runtime enum
   * has a slot.
   */
  static final int[] $SwitchMap$com$facebook$ads$internal$iq$a = new int[iq.a.values().length];

  static {
    // Each assignment is guarded on its own, so a missing constant leaves only its slot at 0 while
    // the others still fill in.
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.FULL_SCREEN_VIDEO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.REWARDED_VIDEO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.REWARDED_PLAYABLE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.REWARDED_VIDEO_CHOOSE_YOUR_OWN_AD.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.BROWSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.INTERSTITIAL_NATIVE_VIDEO.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.INTERSTITIAL_NATIVE_IMAGE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.INTERSTITIAL_NATIVE_CAROUSEL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$facebook$ads$internal$iq$a[iq.a.INTERSTITIAL_NATIVE_PLAYABLE.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
    }
  }
}
