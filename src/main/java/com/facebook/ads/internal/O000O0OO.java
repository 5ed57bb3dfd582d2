/*
 * Relays a rewarded-video controller's adapter events to that controller's listener. Clicks,
 * impressions, close, completion, errors and loads become named listener calls with the placement
 * from config.O0o00o0(). Three other events go through o00oooo0 with codes 2106, 2108 and 2109 and
 * the stored o00oooOo. On load, config state is copied into the ag adapter before the listener
 * hears of it.
 */
package com.facebook.ads.internal;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.AdAdapter;

class O000O0OO extends o {
  final RewardedVideoAdController oO0oO00O;

  O000O0OO(RewardedVideoAdController owner) {
    this.oO0oO00O = owner;
  }

  public void OOOOoO0() {
    oO0oO00O.listener.o00oooo0.O000000o(2109, oO0oO00O.listener.o00oooOo, null);
  }

  public void OOOOoOO() {
    oO0oO00O.listener.o00oooo0.O000000o(2108, oO0oO00O.listener.o00oooOo, null);
  }

  public void OOOOOo() {
    oO0oO00O.listener.onAdClicked(oO0oO00O.config.O0o00o0());
  }

  public void OOOOoOo() {
    oO0oO00O.listener.o00oooo0.O000000o(2106, oO0oO00O.listener.o00oooOo, null);
  }

  public void OOOOOoO() {
    oO0oO00O.listener.onLoggingImpression(oO0oO00O.config.O0o00o0());
  }

  public void OOOOo() {
    oO0oO00O.listener.onRewardedVideoClosed();
  }

  public void OOOOo0o() {
    oO0oO00O.listener.onRewardedVideoCompleted();
  }

  public void O00000o0(ib error) {
    // The request is released before onError is delivered, so the listener sees the controller
    // after the release.
    oO0oO00O.releaseRequest(true);
    oO0oO00O.listener.onError(oO0oO00O.config.O0o00o0(), AdError.O000000o(error));
  }

  public void O00000Oo(AdAdapter adapter) {
    // The cast requires that every adapter loaded through here is an ag; any other type throws
    // ClassCastException.
    ag loadedAdapter = (ag) adapter;
    if (oO0oO00O.config.o00ooo0o != null) {
      loadedAdapter.o00O0oOo = oO0oO00O.config.o00ooo0o;
    }

    oO0oO00O.config.o00oooOO = loadedAdapter.PauseReportListener();
    // The loaded flag is set before onAdLoaded, so code that runs from the callback already sees
    // the controller as loaded.
    oO0oO00O.loaded = true;
    oO0oO00O.listener.onAdLoaded(oO0oO00O.config.O0o00o0());
  }
}
