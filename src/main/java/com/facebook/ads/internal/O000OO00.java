/*
 * Handles a BannerAdView's ad events and presents its view. Load goes to the presenter, and error,
 * click and impression go to adListener, each skipped when its target is null. O0000Oo makes the
 * given view the only child of adView and resizes it when it is an AdWebView. It then reports
 * onAdLoaded and adds a layout overlay. On API 18 and up, when gy allows, it also attaches a new
 * oc overlay that a long click on the view toggles.
 */
package com.facebook.ads.internal;

import android.os.Build;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.adapters.AdAdapter;

class O000OO00 extends o {
  final BannerAdView oO0oO0O0;
  final AdView oO0oO00o;
  final String oO0oO0;

  O000OO00(BannerAdView owner, AdView adView, String placementId) {
    this.oO0oO0O0 = owner;
    this.oO0oO00o = adView;
    this.oO0oO0 = placementId;
  }

  public void O00000Oo(AdAdapter adapter) {
    if (oO0oO0O0.presenter != null) {
      // Loading an adapter reports nothing to adListener here; onAdLoaded is sent only from
      // O0000Oo once a view is presented.
      oO0oO0O0.presenter.O0Ooo00();
    }
  }

  public void O00000o0(ib error) {
    if (oO0oO0O0.adListener != null) {
      oO0oO0O0.adListener.onError(oO0oO00o, AdError.O000000o(error));
    }
  }

  public void OOOOOo() {
    if (oO0oO0O0.adListener != null) {
      oO0oO0O0.adListener.onAdClicked(oO0oO00o);
    }
  }

  public void OOOOOoO() {
    if (oO0oO0O0.adListener != null) {
      oO0oO0O0.adListener.onLoggingImpression(oO0oO00o);
    }
  }

  public void O0000Oo(View view) {
    // A null view throws IllegalStateException, so the views already in adView stay in place.
    if (view == null) {
      throw new IllegalStateException("Cannot present null adView");
    } else {
      oO0oO0O0.bannerView = view;
      // Clearing first leaves exactly this one view in adView.
      oO0oO0O0.adView.removeAllViews();
      oO0oO0O0.adView.addView(oO0oO0O0.bannerView);
      if (oO0oO0O0.bannerView instanceof AdWebView) {
        ig.O000000o(oO0oO0O0.displayMetrics, oO0oO0O0.bannerView, oO0oO0O0.adSizeSpec);
      }

      // onAdLoaded fires only after the view is attached and any resizing is done.
      if (oO0oO0O0.adListener != null) {
        oO0oO0O0.adListener.onAdLoaded(oO0oO00o);
      }

      BannerAdView.addLayoutOverlay(oO0oO0O0, oO0oO00o, oO0oO0O0.bannerView);

      // View overlays need API 18; a long click on the ad toggles the overlay.
      if (Build.VERSION.SDK_INT >= 18 && gy.O000Oo0O(oO0oO0O0.adView.getContext())) {
        // A new overlay is created for each presented view.
        oO0oO0O0.overlay = new oc();
        oO0oO0O0.overlay.setPlacementId(oO0oO0);
        oO0oO0O0.overlay.setPackageName(oO0oO0O0.adView.getContext().getPackageName());
        if (oO0oO0O0.presenter != null && oO0oO0O0.presenter.O0OoOo0() != null) {
          // The placement type is set only when a presenter and its O0OoOo0 result both exist;
          // otherwise the overlay keeps whatever oc starts with.
          oO0oO0O0.overlay.setPlacementType(oO0oO0O0.presenter.O0OoOo0().OO00OO());
        }

        if (oO0oO0O0.bannerView instanceof AdWebView) {
          // Only an AdWebView supplies a viewability tracker here, so the overlay of any other
          // view gets none.
          oO0oO0O0.overlay.setViewabilityTracker(((AdWebView) oO0oO0O0.bannerView).getViewabilityTracker());
        }

        // The listener holds this O000OO00, so each long click reads the current bannerView and
        // overlay from the same BannerAdView.
        oO0oO0O0.bannerView.setOnLongClickListener(new O000O0oo(this));
        oO0oO0O0.bannerView.getOverlay().add(oO0oO0O0.overlay);
      }
    }
  }
}
