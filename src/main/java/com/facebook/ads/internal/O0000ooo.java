/*
 * Empty subclass of o; the InterstitialAdController argument is ignored.
 */
package com.facebook.ads.internal;

class O0000ooo extends o {
  O0000ooo(InterstitialAdController owner) {
  }
}
