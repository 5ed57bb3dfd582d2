/*
 * Defers one Message: run passes the stored Message to the bu owner's O000000o.
 */
package com.facebook.ads.internal;

import android.os.Message;

class O0000ooO implements Runnable {
  final bu o00oO0oo;
  final Message o00oO0oO;

  O0000ooO(bu owner, Message message) {
    this.o00oO0oo = owner;
    this.o00oO0oO = message;
  }

  public void run() {
    this.o00oO0oo.O000000o(this.o00oO0oO);
  }
}
