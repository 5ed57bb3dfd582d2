package com.facebook.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Its lifecycle, measure, visibility, focus and layout-param callbacks go to the attached host
 * once there is one. Until then they fall through to FrameLayout.
 */
@UiThread
public abstract class AdComponentView extends FrameLayout {
   @Nullable
   private ComponentHost attachedHost;
   private final ComponentDelegate defaultDelegate = new O000O0o(this);

   public AdComponentView(Context context) {
      super(context);
   }

   public AdComponentView(Context context, @Nullable AttributeSet attributeSet) {
      super(context, attributeSet);
   }

   public AdComponentView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   @RequiresApi(
      api = 21
   )
   public AdComponentView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      super(context, attributeSet, defStyleAttr, defStyleRes);
   }

   /**
    * A view takes a host at most once, and a second call throws IllegalStateException. The host is
    * registered with this view and its default delegate before it is stored, so the forwarding
    * below starts only after registration.
    */
   protected void attachHost(HostProvider hostProvider) {
      if(this.attachedHost == null) {
         ((ef)hostProvider.getHost()).O000000o(this, this.defaultDelegate);
         this.attachedHost = hostProvider.getHost();
      } else {
         throw new IllegalStateException("AdComponentViewApi can\'t be attached more then once.");
      }
   }

   @Override
   @SuppressLint({"MissingSuperCall"})
   protected void onAttachedToWindow() {
      // Once a host is attached, super is not called here, which is why the lint check is
      // suppressed.
      if(this.attachedHost != null) {
         this.attachedHost.onAttachedToWindow();
      } else {
         super.onAttachedToWindow();
      }
   }

   @Override
   @SuppressLint({"MissingSuperCall"})
   protected void onDetachedFromWindow() {
      if(this.attachedHost != null) {
         this.attachedHost.onDetachedFromWindow();
      } else {
         super.onDetachedFromWindow();
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if(this.attachedHost != null) {
         // With a host attached, FrameLayout's onMeasure is skipped, so the host has to set the
         // measured dimension or Android throws.
         this.attachedHost.onMeasure(widthMeasureSpec, heightMeasureSpec);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   @Override
   protected void onVisibilityChanged(View changedView, int visibility) {
      if(this.attachedHost != null) {
         this.attachedHost.onVisibilityChanged(changedView, visibility);
      } else {
         super.onVisibilityChanged(changedView, visibility);
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasWindowFocus) {
      if(this.attachedHost != null) {
         this.attachedHost.onWindowFocusChanged(hasWindowFocus);
      } else {
         super.onWindowFocusChanged(hasWindowFocus);
      }

   }

   @Override
   public void setLayoutParams(ViewGroup.LayoutParams params) {
      // With a host attached, the params go to the host instead of being set on this view.
      if(this.attachedHost != null) {
         this.attachedHost.onLayoutParamsChanged(params);
      } else {
         super.setLayoutParams(params);
      }

   }
}
