/*
 * Runs as the timeout for a ContentAdRequest. When run, it releases the pending ad through the
 * owner and fires the REQUEST tracker URLs with delay parameters, an error of -1 and the message
 * "timeout". It then calls the owner's O0Ooo0O.
 */
package com.facebook.ads.internal;

import java.util.Map;

// Reports a request that did not finish in time.
class O0000oOO implements Runnable {
  final ContentAdRequest o00o0oo;
  final v o00o0oOO;
  final long o00o0oOo;
  final fz o00o0oo0;

  O0000oOO(ContentAdRequest owner, v ad, long startTime, fz eventFactory) {
    this.o00o0oo = owner;
    this.o00o0oOO = ad;
    this.o00o0oOo = startTime;
    this.o00o0oo0 = eventFactory;
  }

  public void run() {
    this.o00o0oo.O000000o(this.o00o0oOO);
    Map<String, String> map = ContentAdRequest.createDelayParams(this.o00o0oOo);
    // The fixed -1 sets this path apart from adapter errors, which report the code taken from the
    // ib error instead.
    map.put("error", Integer.toString(-1));
    map.put("msg", "timeout");
    ContentAdRequest.fireUrls(this.o00o0oo, this.o00o0oo0.O000000o(TrackerEventType.REQUEST), map);
    this.o00o0oo.O0Ooo0O();
  }
}
