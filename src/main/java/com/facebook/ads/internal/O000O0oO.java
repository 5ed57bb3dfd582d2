/*
 * On click, calls OO0o0 on the result of the native ad's O00ooO0o. The icon and the clicked view
 * are unused.
 */
package com.facebook.ads.internal;

import android.view.View;

import com.facebook.ads.NativeAdBase;

class O000O0oO implements View.OnClickListener {
  final NativeAdBase o0O00oOO;

  O000O0oO(NativeAdChoicesView icon, NativeAdBase nativeAd) {
    this.o0O00oOO = nativeAd;
  }

  public void onClick(View view) {
    this.o0O00oOO.O00ooO0o().OO0o0();
  }
}
