/*
 * Relays attach, detach, focus, visibility, measure, layout-params and child-added events to the
 * matching static access methods on AdComponentView. Each call passes the owner first and then the
 * event arguments unchanged. The class keeps no state beyond that owner reference.
 */
package com.facebook.ads.internal;

import android.view.View;

class O000O0o implements ComponentDelegate {
  final AdComponentView o0O00Ooo;

  O000O0o(AdComponentView owner) {
    this.o0O00Ooo = owner;
  }

  public void onAttachedToWindow() {
    AdComponentView.access$1500(this.o0O00Ooo);
  }

  public void onDetachedFromWindow() {
    AdComponentView.access$2100(this.o0O00Ooo);
  }

  public void onWindowFocusChanged(boolean flag) {
    AdComponentView.access$2000(this.o0O00Ooo, flag);
  }

  public void onVisibilityChanged(View child, int index) {
    AdComponentView.access$1700(this.o0O00Ooo, child, index);
  }

  /**
   * onMeasuredDimension and onMeasure both take a width and height, but they reach different
   * handlers (1600 and 2200).
   */
  public void onMeasuredDimension(int width, int height) {
    AdComponentView.access$1600(this.o0O00Ooo, width, height);
  }

  public void onMeasure(int width, int height) {
    AdComponentView.access$2200(this.o0O00Ooo, width, height);
  }

  public void onLayoutParamsChanged(android.view.ViewGroup.LayoutParams params) {
    AdComponentView.access$1900(this.o0O00Ooo, params);
  }

  public void onViewAdded(View child, int index, android.view.ViewGroup.LayoutParams params) {
    AdComponentView.access$1800(this.o0O00Ooo, child, index, params);
  }
}
