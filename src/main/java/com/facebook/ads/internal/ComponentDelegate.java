/*
 * Callbacks for the view events AdComponentView forwards. onMeasuredDimension and onViewAdded
 * match the setMeasuredDimension and addView steps that view exposes through its access helpers.
 */
package com.facebook.ads.internal;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

@UiThread
public interface ComponentDelegate {
   void onAttachedToWindow();

   void onDetachedFromWindow();

   void onLayoutParamsChanged(ViewGroup.LayoutParams params);

   void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

   void onMeasuredDimension(int measuredWidth, int measuredHeight);

   void onViewAdded(View child, int index, ViewGroup.LayoutParams params);

   void onVisibilityChanged(View changedView, int visibility);

   void onWindowFocusChanged(boolean hasWindowFocus);
}
