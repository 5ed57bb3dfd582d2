package com.facebook.ads.internal;

import android.os.Build;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.adapters.AdAdapter;

class O000OO00 extends o {
  final ea oO0oO0O0;
  final AdView oO0oO00o;
  final String oO0oO0;

  O000OO00(ea owner, AdView adView, String placementId) {
    this.oO0oO0O0 = owner;
    this.oO0oO00o = adView;
    this.oO0oO0 = placementId;
  }

  public void O00000Oo(AdAdapter adapter) {
    // Each callback here does nothing when its target is null.
    if (oO0oO0O0.o0O00ooO != null) {
      oO0oO0O0.o0O00ooO.O0Ooo00();
    }
  }

  public void O00000o0(ib error) {
    if (oO0oO0O0.o0O00ooo != null) {
      oO0oO0O0.o0O00ooo.onError(oO0oO00o, AdError.O000000o(error));
    }
  }

  public void OOOOOo() {
    if (oO0oO0O0.o0O00ooo != null) {
      oO0oO0O0.o0O00ooo.onAdClicked(oO0oO00o);
    }
  }

  public void OOOOOoO() {
    if (oO0oO0O0.o0O00ooo != null) {
      oO0oO0O0.o0O00ooo.onLoggingImpression(oO0oO00o);
    }
  }

  public void O0000Oo(View view) {
    if (view == null) {
      // A null view is rejected before any existing child is removed.
      throw new IllegalStateException("Cannot present null adView");
    } else {
      oO0oO0O0.o0O0 = view;
      // Clearing first leaves exactly this one view in o0oO0O0o.
      oO0oO0O0.o0oO0O0o.removeAllViews();
      oO0oO0O0.o0oO0O0o.addView(oO0oO0O0.o0O0);
      if (oO0oO0O0.o0O0 instanceof oa) {
        ig.O000000o(oO0oO0O0.o0O00oo0, oO0oO0O0.o0O0, oO0oO0O0.o0Oo0oOO);
      }

      // onAdLoaded fires only after the view is attached and any ig setup is done.
      if (oO0oO0O0.o0O00ooo != null) {
        oO0oO0O0.o0O00ooo.onAdLoaded(oO0oO00o);
      }

      ea.access$1800(oO0oO0O0, oO0oO00o, oO0oO0O0.o0O0);

      // View overlays need API 18; a long click on the ad toggles the overlay.
      if (Build.VERSION.SDK_INT >= 18 && gy.O000Oo0O(oO0oO0O0.o0oO0O0o.getContext())) {
        // A new oc is created for each presented view.
        oO0oO0O0.o0ooOOOo = new oc();
        oO0oO0O0.o0ooOOOo.O000000o(oO0oO0);
        oO0oO0O0.o0ooOOOo.O00000Oo(oO0oO0O0.o0oO0O0o.getContext().getPackageName());
        if (oO0oO0O0.o0O00ooO != null && oO0oO0O0.o0O00ooO.O0OoOo0() != null) {
          oO0oO0O0.o0ooOOOo.O000000o(oO0oO0O0.o0O00ooO.O0OoOo0().OO00OO());
        }

        if (oO0oO0O0.o0O0 instanceof oa) {
          oO0oO0O0.o0ooOOOo.O000000o(((oa) oO0oO0O0.o0O0).O000OooO());
        }

        // Replaces any long-click listener already set on the view.
        oO0oO0O0.o0O0.setOnLongClickListener(new O000O0oo(this));
        oO0oO0O0.o0O0.getOverlay().add(oO0oO0O0.o0ooOOOo);
      }
    }
  }
}
