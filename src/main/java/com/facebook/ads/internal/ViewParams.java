/*
 * Captures the arguments of one of the four constructor argument lists a View accepts. Each
 * constructor sets mode to the number of arguments given after the context, from 0 to 3, and
 * leaves the others null or zero.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.UiThread;
import android.util.AttributeSet;

@UiThread
public class ViewParams {
   private final AttributeSet attributes;
   private final Context context;
   /**
    * For example, ViewParams(context, attrs, styleAttr) gives mode 2 and styleRes 0.
    */
   private final int mode;
   private final int styleAttr;
   private final int styleRes;

   public ViewParams(Context context) {
      this.mode = 0;
      this.context = context;
      this.attributes = null;
      this.styleAttr = 0;
      this.styleRes = 0;
   }

   public ViewParams(Context context, AttributeSet attributes) {
      this.mode = 1;
      this.context = context;
      this.attributes = attributes;
      this.styleAttr = 0;
      this.styleRes = 0;
   }

   public ViewParams(Context context, AttributeSet attributes, int styleAttr) {
      this.mode = 2;
      this.context = context;
      this.attributes = attributes;
      this.styleAttr = styleAttr;
      this.styleRes = 0;
   }

   public ViewParams(Context context, AttributeSet attributes, int styleAttr, int styleRes) {
      this.mode = 3;
      this.context = context;
      this.attributes = attributes;
      this.styleAttr = styleAttr;
      this.styleRes = styleRes;
   }

   public AttributeSet getAttributes() {
      return this.attributes;
   }

   public Context getContext() {
      return this.context;
   }

   public int getMode() {
      return this.mode;
   }

   public int getStyleAttr() {
      return this.styleAttr;
   }

   public int getStyleRes() {
      return this.styleRes;
   }
}
