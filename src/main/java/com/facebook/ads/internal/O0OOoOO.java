/*
 * Finishes a batch of ad requests once a load step reports back: it sets oOo0O0oo, rewrites each
 * request's cached video URL, encoded through oOo0O0oO.O000OOo when the encrypted flag is true,
 * then passes the controller to the callback's bn.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

class O0OOoOO extends x.O00000Oo_2 {

  final BatchAdRequest oOo0OO0O;

  @Override
  void O000000o(boolean encrypted, @Nullable x controller, @Nullable ah callbackHolder) {
    if (controller == null || callbackHolder == null) {
      return;
    }
    oOo0O0oo.set(true);
    // An empty batch skips the loop, but the controller is still handed over below.
    for (AdRequestInfo request : this.oOo0OO0O.getAds()) {
      String payload = encrypted
          ? oOo0O0oO.O000OOo(request.getVideoInfo().getVideoUrl())
          : request.getVideoInfo().getVideoUrl();
      request.getVideoInfo().setCachedVideoUrl(payload);
      // The boolean result is discarded, so every request is handled the same way before the
      // single handoff.
      x.O00000Oo(request, false);
    }
    O0000oo0 adLoaderCallback = (O0000oo0) callbackHolder;
    bn adLoaderController = adLoaderCallback.o00oOo;
    adLoaderController.o00o0Oo = controller;
    adLoaderController.o00o0OOO.O00000Oo(controller);
  }

  O0OOoOO(x outer, x self,
      ah holder, AdResourceCache loadingState,
      AtomicBoolean loaded, boolean useCache,
      BatchAdRequest batch) {
    super(self, holder, loadingState, loaded, useCache);
    this.oOo0OO0O = batch;
  }
}
