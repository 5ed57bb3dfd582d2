/*
 * Instance wrapper whose localize returns bk.O000000o for the given text and context.
 */
package com.facebook.ads.internal;

import android.content.Context;

public class StringLocalizer {
   public String localize(String text, Context context) {
      return bk.O000000o(text, context);
   }
}
