/*
 * Three-valued install status. fromString upper-cases its input with Locale.US, so "installed"
 * gives INSTALLED; null, empty or unknown text gives NONE.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.Locale;

public enum InstallState {
   NONE,
   INSTALLED,
   NOT_INSTALLED;

   public static InstallState fromString(String value) {
      InstallState state;
      if(TextUtils.isEmpty(value)) {
         state = NONE;
      } else {
         try {
            InstallState parsed = valueOf(value.toUpperCase(Locale.US));
            return parsed;
         } catch (IllegalArgumentException e) {
            state = NONE;
         }
      }

      return state;
   }
}
