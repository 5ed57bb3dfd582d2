/*
 * Builds and manages a banner ad inside an AdView. The constructor checks the size, creates a
 * banner AdRequestParams and a bm presenter around it, and gives the presenter an O000OO00
 * callback tied to this object and the AdView. loadAd asks the presenter to load, and destroy
 * releases it along with the AdView's children. Configuration changes go to the supplied listener
 * and then resize the current banner view.
 */
package com.facebook.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.ExtraHints;
import com.facebook.ads.internal.protocol.AdPlacementType;

@UiThread
public class BannerAdView implements ConfigurableAd {
   final InternalAdSize adSizeSpec;
   @Nullable
   View bannerView;
   final com.facebook.ads.AdView adView;
   final DisplayMetrics displayMetrics;
   private final ConfigurationListener configListener;
   @Nullable
   AdListener adListener;
   @Nullable
   String layoutKey;
   @Nullable
   bm presenter;
   @Nullable
   private String requestId;
   oc overlay;

   @SuppressLint({"ConstructorMayLeakThis"})
   public BannerAdView(Context context, String placementId, AdSize adSize, ConfigurationListener configListener, com.facebook.ads.AdView adView) {
      // A null adSize, or AdSize.INTERSTITIAL, throws IllegalArgumentException.
      if(adSize != null && adSize != AdSize.INTERSTITIAL) {
         this.displayMetrics = adView.getContext().getResources().getDisplayMetrics();
         this.adSizeSpec = adSize.toInternalAdSize();
         this.configListener = configListener;
         this.adView = adView;
         AdFormat sizeType = ig.O000000o(this.adSizeSpec);
         AdRequestParams request = new AdRequestParams(placementId, sizeType, AdPlacementType.BANNER, adSize.toInternalAdSize(), 1);
         // setExtraHints later overwrites these two request fields on the presenter.
         request.o0O00o0 = this.requestId;
         request.o00Oooo = this.layoutKey;
         this.presenter = new bm(context, request);
         this.presenter.o00o0OOO = new O000OO00(this, adView, placementId);
      } else {
         throw new IllegalArgumentException("adSize");
      }
   }

   // Adds the view created for the layout key, sized like the given view, to the layout.
   static void addLayoutOverlay(BannerAdView bannerAdView, RelativeLayout layout, View view) {
      if(bannerAdView.layoutKey != null) {
         qa overlayView = bk.O00000o0(layout.getContext(), bannerAdView.layoutKey);
         if(overlayView != null) {
            // The overlay copies width and height from the given view's layout params, so that
            // view must already have params set.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layout.addView(overlayView, new RelativeLayout.LayoutParams(layoutParams.width, layoutParams.height));
         }
      }
   }

   @Override
   public void destroy() {
      // Clearing presenter makes every later loadAd call a no-op.
      if(this.presenter != null) {
         this.presenter.O000O0Oo(true);
         this.presenter = null;
      }

      // View.getOverlay exists only from API 18, hence the SDK check before the overlay is
      // released and removed from the banner view.
      if(Build.VERSION.SDK_INT >= 18 && this.overlay != null && gy.O000Oo0O(this.adView.getContext())) {
         this.overlay.release();
         if(this.bannerView != null) {
            this.bannerView.getOverlay().remove(this.overlay);
         }
      }

      // Runs on every destroy, even with no presenter or overlay, and removes every child of the
      // AdView.
      this.adView.removeAllViews();
      this.bannerView = null;
      this.adListener = null;
   }

   @Override
   public void loadAd() {
      if(this.presenter != null) {
         this.presenter.O00oOoOo(null);
      }

   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      // The listener is told first. The banner is then resized using the DisplayMetrics captured
      // in the constructor.
      this.configListener.onConfigurationChanged(configuration);
      if(this.bannerView != null) {
         ig.O000000o(this.displayMetrics, this.bannerView, this.adSizeSpec);
      }

   }

   public void setAdListener(@Nullable AdListener adListener) {
      this.adListener = adListener;
   }

   /**
    * Copies both values into the presenter's request fields o0O00o0 and o00Oooo. The presenter is
    * null after destroy, so this must be called before destroy.
    */
   public void setExtraHints(ExtraHints extraHints) {
      this.requestId = extraHints.getHints();
      this.layoutKey = extraHints.getLayoutKey();
      this.presenter.o00o0Ooo.o0O00o0 = this.requestId;
      this.presenter.o00o0Ooo.o00Oooo = this.layoutKey;
   }
}
