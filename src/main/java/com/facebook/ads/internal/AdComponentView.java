/*
 * A FrameLayout whose window, measure, visibility, focus and layout-params callbacks run normally
 * until a ComponentHost is attached, and then go to that host instead. attachHost registers this
 * view and its default delegate with the host, which is cast to BaseAdComponentView, and then
 * records the host. From then on each overridden callback forwards to the host and skips the
 * FrameLayout behaviour. The static access methods and private super helpers let package code run
 * that skipped behaviour directly.
 */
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

@UiThread
public abstract class AdComponentView extends FrameLayout {
   /**
    * Null until attachHost succeeds. Every overridden callback checks it to decide between
    * forwarding and FrameLayout's own handling.
    */
   @Nullable
   private ComponentHost attachedHost;
   /**
    * Built once per view around this instance, and handed to the host in attachHost.
    */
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
    * Only one host per view: a second call throws IllegalStateException. The host is registered
    * before the field is set, so if registration throws, the view stays unattached. The provider's
    * host must be a BaseAdComponentView, or the cast throws ClassCastException.
    */
   protected void attachHost(HostProvider hostProvider) {
      if(this.attachedHost == null) {
         ((BaseAdComponentView)hostProvider.getComponentHost()).O000000o(this, this.defaultDelegate);
         this.attachedHost = hostProvider.getComponentHost();
      } else {
         throw new IllegalStateException("AdComponentViewApi can\'t be attached more then once.");
      }
   }

   /**
    * With a host attached, FrameLayout's handling is not run here, which is why the missing-super
    * lint check is suppressed. That handling stays reachable through access$1500.
    */
   @Override
   @SuppressLint({"MissingSuperCall"})
   protected void onAttachedToWindow() {
      if(this.attachedHost != null) {
         this.attachedHost.onAttachedToWindow();
      } else {
         super.onAttachedToWindow();
      }
   }

   /**
    * Same pattern as attach; the skipped FrameLayout work is reachable through access$2100.
    */
   @Override
   @SuppressLint({"MissingSuperCall"})
   protected void onDetachedFromWindow() {
      if(this.attachedHost != null) {
         this.attachedHost.onDetachedFromWindow();
      } else {
         super.onDetachedFromWindow();
      }
   }

   /**
    * Android requires onMeasure to end with setMeasuredDimension, or measure throws
    * IllegalStateException. When the call is forwarded, that duty passes to the host, which can
    * use access$1600 or access$2200.
    */
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if(this.attachedHost != null) {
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

   /**
    * With a host attached, the params are only passed to the host and are not stored on this view;
    * access$1900 stores them.
    */
   @Override
   public void setLayoutParams(ViewGroup.LayoutParams params) {
      if(this.attachedHost != null) {
         this.attachedHost.onLayoutParamsChanged(params);
      } else {
         super.setLayoutParams(params);
      }

   }

   // What the default delegate runs: this view's own FrameLayout behaviour.
   static void access$1500(AdComponentView view) {
      view.superOnAttachedToWindow();
   }

   static void access$2100(AdComponentView view) {
      view.superOnDetachedFromWindow();
   }

   static void access$2000(AdComponentView view, boolean hasWindowFocus) {
      view.superOnWindowFocusChanged(hasWindowFocus);
   }

   static void access$1700(AdComponentView view, View changedView, int visibility) {
      view.superOnVisibilityChanged(changedView, visibility);
   }

   /**
    * Unlike its neighbours, this helper makes no super call; it sets the measured size directly,
    * for use when onMeasure was forwarded.
    */
   static void access$1600(AdComponentView view, int measuredWidth, int measuredHeight) {
      view.setMeasuredDimension(measuredWidth, measuredHeight);
   }

   static void access$2200(AdComponentView view, int widthMeasureSpec, int heightMeasureSpec) {
      view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   static void access$1900(AdComponentView view, ViewGroup.LayoutParams params) {
      view.superSetLayoutParams(params);
   }

   static void access$1800(AdComponentView view, View child, int index, ViewGroup.LayoutParams params) {
      view.superAddView(child, index, params);
   }

   /**
    * Each super helper reaches FrameLayout's implementation directly and bypasses this class's
    * overrides, so calling one never loops back to the host.
    */
   private void superOnAttachedToWindow() {
      super.onAttachedToWindow();
   }

   private void superOnDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   private void superOnWindowFocusChanged(boolean hasWindowFocus) {
      super.onWindowFocusChanged(hasWindowFocus);
   }

   private void superOnVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
   }

   private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   private void superSetLayoutParams(ViewGroup.LayoutParams params) {
      super.setLayoutParams(params);
   }

   private void superAddView(View child, int index, ViewGroup.LayoutParams params) {
      super.addView(child, index, params);
   }
}
