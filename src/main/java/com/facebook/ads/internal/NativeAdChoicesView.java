/*
 * Builds the ad options control for a native ad: a horizontal row holding an info icon and an
 * AdChoices icon, placed inside the given AdOptionsView. The constructor also passes the layout to
 * the ad's O00ooO0o object and calls OOoO00o on its OO0OoOo result when present. It then sets a
 * click listener on the row and tags the options view. The class is its own ComponentHost and
 * forces wrap-content layout params on every change. Size and tint setters always change both
 * icons together.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

@UiThread
public class NativeAdChoicesView extends BaseAdComponentView implements ComponentProvider {
   /**
    * Both pixel constants are computed once, at class load, from DisplayUtils.density: 4 dp of
    * padding, and a 23 dp floor on icon size.
    */
   private static final int iconPadding;
   private static final int minIconSize = (int)(23.0F * DisplayUtils.density);
   private final ImageView adChoicesIcon;
   private final ImageView infoIcon;
   private final AdOptionsView optionsView;

   static {
      iconPadding = (int)(4.0F * DisplayUtils.density);
   }

   public NativeAdChoicesView(Context context, NativeAdBase nativeAd, @Nullable NativeAdLayout adLayout, AdOptionsView adOptionsView) {
      AdOptionsView.Orientation orientation = AdOptionsView.Orientation.HORIZONTAL;
      // optionsView must be set before createIcon runs, because each icon takes its context from
      // it.
      this.optionsView = adOptionsView;
      LinearLayout container = new LinearLayout(context);
      this.optionsView.addView(container);
      byte orientationValue;
      if(orientation == AdOptionsView.Orientation.HORIZONTAL) {
         orientationValue = 0;
      } else {
         orientationValue = 1;
      }

      container.setOrientation(orientationValue);
      this.infoIcon = this.createIcon(lk.INFO_ICON);
      this.adChoicesIcon = this.createIcon(lk.AD_CHOICES_ICON);
      container.addView(this.infoIcon);
      container.addView(this.adChoicesIcon);
      // Defaults: 23 dp icons and a fixed tint.
      this.setIconSize(23);
      this.setIconTint(-10459280);
      nativeAd.O00ooO0o().O00000Oo(adLayout);
      v clickTracker = nativeAd.O00ooO0o().OO0OoOo();
      if(clickTracker != null) {
         clickTracker.OOoO00o();
      }

      container.setOnClickListener(new O000O0oO(this, nativeAd));
      ViewTag.tagView(this.optionsView, ViewTag.INTERNAL_AD_OPTIONS_VIEW);
   }

   private ImageView createIcon(lk iconType) {
      ImageView icon = new ImageView(this.optionsView.getContext());
      icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
      icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
      icon.setImageBitmap(bk.O000000o(iconType));
      return icon;
   }

   @Override
   public ComponentHost getComponentHost() {
      return this;
   }

   @Override
   public void onLayoutParamsChanged(ViewGroup.LayoutParams params) {
      // -2 is WRAP_CONTENT, so any width or height the caller sets is replaced before the base
      // class sees the params.
      params.width = -2;
      params.height = -2;
      super.onLayoutParamsChanged(params);
   }

   /**
    * size is in dp, and the pixel result never drops below minIconSize. At density 2.0, a size of
    * 10 gives 20 px, which is raised to the 46 px floor, while 30 gives 60 px. Both icons share
    * one LayoutParams object.
    */
   public void setIconSize(int size) {
      int scaledSize = Math.max(minIconSize, (int)(DisplayUtils.density * (float)size));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(scaledSize, scaledSize);
      this.infoIcon.setLayoutParams(params);
      this.adChoicesIcon.setLayoutParams(params);
   }

   public void setIconTint(int color) {
      this.infoIcon.setColorFilter(color);
      this.adChoicesIcon.setColorFilter(color);
   }

   public void setInfoIconHidden(boolean hidden) {
      ImageView icon = this.infoIcon;
      byte visibility;
      if(hidden) {
         // 8 is View.GONE, so the hidden icon takes no space; 0 is VISIBLE.
         visibility = 8;
      } else {
         visibility = 0;
      }

      icon.setVisibility(visibility);
   }
}
