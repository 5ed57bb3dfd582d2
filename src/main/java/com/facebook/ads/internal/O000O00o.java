/*
 * Empty subclass of o; the InterstitialAdController argument is ignored.
 */
package com.facebook.ads.internal;

class O000O00o extends o {
  O000O00o(InterstitialAdController owner) {
  }
}
