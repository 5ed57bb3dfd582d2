/*
 * Completes one ad request once a load step reports back. It stores the request's video URL as the
 * cached video URL, passed through oOo0O0oO.O000OOo when the encrypted flag is true, then forwards
 * the request through x.access$1600 or hands the controller to the callback's bn.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

class O0OOoO0 extends x.O00000Oo_2 {

  final x oOo0OO0;
  final AdRequestInfo oOo0OO00;
  final boolean oOoo00o;

  @Override
  void O000000o(boolean encrypted, @Nullable x controller, @Nullable ah callbackHolder) {
    // With either argument null nothing changes, not even the oOo0O0oo flag.
    if (controller == null || callbackHolder == null) {
      return;
    }
    oOo0O0oo.set(true);
    String payload = encrypted
        ? oOo0O0oO.O000OOo(oOo0OO00.getVideoInfo().getVideoUrl())
        : oOo0OO00.getVideoInfo().getVideoUrl();
    oOo0OO00.getVideoInfo().setCachedVideoUrl(payload);
    // The branch hangs on the outer object's o00OO0, cast to AdRequestInfo, rather than on this
    // request.
    if (x.O00000Oo((AdRequestInfo) this.oOo0OO0.o00OO0, false)) {
      x.access$1600(this.oOo0OO0, this.oOo0OO0.o00O0ooo, oOoo00o, oOo0OO00);
    } else {
      // The holder must be an O0000oo0 here, or the cast throws ClassCastException.
      O0000oo0 adLoaderCallback = (O0000oo0) callbackHolder;
      bn adLoaderController = adLoaderCallback.o00oOo;
      adLoaderController.o00o0Oo = controller;
      adLoaderController.o00o0OOO.O00000Oo(controller);
    }
  }

  O0OOoO0(x outer, x self,
      ah holder, AdResourceCache loadingState,
      AtomicBoolean loaded, boolean useCache,
      AdRequestInfo request, boolean flag) {
    super(self, holder, loadingState, loaded, useCache);
    this.oOo0OO0 = outer;
    this.oOo0OO00 = request;
    this.oOoo00o = flag;
  }
}
