/*
 * Pairs a String with a cf; both fields are final and set once.
 */
package com.facebook.ads.internal;

class O000O0o0 {
  final String o00oooOo;
  final cf o00oooo0;

  O000O0o0(String eventName, cf eventSender) {
    this.o00oooOo = eventName;
    this.o00oooo0 = eventSender;
  }
}
