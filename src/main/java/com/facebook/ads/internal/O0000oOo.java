/*
 * Listens to one ad adapter inside a ContentAdRequest and turns its callbacks into tracker URL
 * firings built by the fz factory. Three flags make each tracker kind fire at most once per
 * listener: impression, click, and a REQUEST flag shared by load and error, so whichever arrives
 * first reports. Load and error act only for the owner's current ad o00o0Oo0, and both cancel the
 * timeout Runnable on the owner's handler. A click also notifies o00o0OOO when it is set.
 */
package com.facebook.ads.internal;

import java.util.Map;

class O0000oOo implements NativeAdapterListener {
  final ContentAdRequest o00oO00o;
  final Runnable o00oo000;
  final long o00oO000;
  final fz o00oO00O;
  boolean o00o0ooO;
  boolean o00o0ooo;
  boolean o00o;

  O0000oOo(ContentAdRequest owner, Runnable timeoutTask, long startTime, fz eventFactory) {
    this.o00oO00o = owner;
    this.o00oo000 = timeoutTask;
    this.o00oO000 = startTime;
    this.o00oO00O = eventFactory;
    this.o00o0ooO = false;
    this.o00o0ooo = false;
    this.o00o = false;
  }

  public void O000000o(v ad) {
    if (!this.o00o0ooo) {
      this.o00o0ooo = true;
      ContentAdRequest.fireUrls(this.o00oO00o, this.o00oO00O.O000000o(TrackerEventType.IMPRESSION), (Map) null);
    }
  }

  public void O000000o(v ad, ib error) {
    // Callbacks from any ad other than the owner's current one are dropped, so they cannot cancel
    // the timeout or report.
    if (ad != this.o00oO00o.o00o0Oo0) {
      return;
    }

    // Removing the timeout task first stops O0000oOO from also reporting a timeout for this
    // request.
    this.o00oO00o.O0Ooo0o().removeCallbacks(this.o00oo000);
    this.o00oO00o.O000000o(ad);

    Map map;
    if (!this.o00o0ooO) {
      this.o00o0ooO = true;
      map = ContentAdRequest.createDelayParams(this.o00oO000);
      map.put("error", String.valueOf(error.OoOOoOo().OoOOoO0()));
      map.put("msg", String.valueOf(error.OO0oOOO()));
      ContentAdRequest.fireUrls(this.o00oO00o, this.o00oO00O.O000000o(TrackerEventType.REQUEST), map);
    }

    this.o00oO00o.O0Ooo0O();
  }

  public void O00000Oo(v ad) {
    if (!this.o00o) {
      this.o00o = true;
      ContentAdRequest.fireUrls(this.o00oO00o, this.o00oO00O.O000000o(TrackerEventType.CLICK), (Map) null);
    }

    if (this.o00oO00o.o00o0OOO != null) {
      this.o00oO00o.o00o0OOO.OOOOOo();
    }
  }

  public void O00000o0(v ad) {
    if (ad != this.o00oO00o.o00o0Oo0) {
      return;
    }

    this.o00oO00o.O0Ooo0o().removeCallbacks(this.o00oo000);
    // The loaded ad is stored on the owner before o00o0OOO is told, so the listener can already
    // read it from the owner.
    this.o00oO00o.o00o0Oo = ad;
    this.o00oO00o.o00o0OOO.O00000Oo(ad);

    Map map;
    if (!this.o00o0ooO) {
      this.o00o0ooO = true;
      map = ContentAdRequest.createDelayParams(this.o00oO000);
      ContentAdRequest.fireUrls(this.o00oO00o, this.o00oO00O.O000000o(TrackerEventType.REQUEST), map);
    }
  }
}
