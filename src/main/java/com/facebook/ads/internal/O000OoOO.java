/*
 * When run, does nothing unless the owner's o0OO0o0O is set. Otherwise it reads the shared
 * AtomicBoolean at that moment: true calls O0oOoOo then O000000o, and false calls OOoOoo then
 * O00000Oo.
 */
package com.facebook.ads.internal;

import java.util.concurrent.atomic.AtomicBoolean;

class O000OoOO implements Runnable {
  final O000OoOo o0OO0o00;
  final AtomicBoolean o0OO0Ooo;

  O000OoOO(O000OoOo owner, AtomicBoolean visibleFlag) {
    this.o0OO0o00 = owner;
    this.o0OO0Ooo = visibleFlag;
  }

  public void run() {
    if (o0OO0o00.o0OO0o0O != null) {
      if (o0OO0Ooo.get()) {
        o0OO0o00.o0OO0o0o.O0oOoOo();
        o0OO0o00.o0OO0o0O.O000000o();
      } else {
        o0OO0o00.o0OO0o0o.OOoOoo();
        o0OO0o00.o0OO0o0O.O00000Oo();
      }
    }
  }
}
