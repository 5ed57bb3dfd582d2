/*
 * Empty subclass of o; the RewardedVideoAdController argument is ignored.
 */
package com.facebook.ads.internal;

class O000O0Oo extends o {
  O000O0Oo(RewardedVideoAdController owner) {
  }
}
