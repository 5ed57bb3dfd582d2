/*
 * Turns an ad click URI into an AdAction, chosen by the URI's authority. createActionWithOptions
 * first copies the JSON object from the "data" query parameter into the caller's extras map. It
 * then builds an ActivityTimeTracker when an activity is available, and maps "store", "open_link"
 * and "passthrough" to their action classes; any other authority falls to m. A null URI, or one
 * without an authority, yields null.
 */
package com.facebook.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionFactory {
   private static final String TAG = "d";

   @Nullable
   public static AdAction createAction(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras) {
      // Defaults: open in app, and no deep-link action for open_link URIs.
      return createActionWithOptions(context, adData, token, uri, extras, true, false);
   }

   @Nullable
   public static AdAction createActionWithOptions(Context context, AdInfo adData, String token, Uri uri, Map<String, String> extras, boolean openInApp, boolean useDeeplink) {
      if(uri != null && uri.getAuthority() != null) {
         String authority = uri.getAuthority();
         String videoUrl = uri.getQueryParameter("video_url");
         if(!TextUtils.isEmpty(uri.getQueryParameter("data"))) {
            try {
               JSONObject data = new JSONObject(uri.getQueryParameter("data"));
               Iterator<String> keys = data.keys();

               // Each JSON key is written into the caller's extras, replacing any entry of the
               // same name. If parsing or a read fails, copying stops, and the keys copied before
               // the failure stay in extras.
               while(keys.hasNext()) {
                  String key = keys.next();
                  extras.put(key, data.getString(key));
               }
            } catch (JSONException e) {
               String tag = TAG;
            }
         }

         // When this call returns no activity, the store and open_link actions receive a null
         // tracker.
         Activity activity = kh.OOO0oOO();
         int sdkInt = Build.VERSION.SDK_INT;
         ActivityTimeTracker activityState;
         if(activity != null) {
            activityState = new ActivityTimeTracker(adData, activity, sdkInt);
         } else {
            activityState = null;
         }

         byte actionType = -1;
         // The hashCode switch is only a first filter; equals confirms the match, so matching is
         // case-sensitive. Any other authority keeps actionType -1 and reaches the default branch,
         // whereas isOpenLinkOrStore ignores case.
         switch(authority.hashCode()) {
         case -1458789996:
            if(authority.equals("passthrough")) {
               actionType = 2;
            }
            break;
         case 109770977:
            if(authority.equals("store")) {
               actionType = 0;
            }
            break;
         case 1546100943:
            if(authority.equals("open_link")) {
               actionType = 1;
            }
         }

         switch(actionType) {
         case 0:
            // A store URI that carries a video_url query parameter gets no action at all.
            return videoUrl != null?null:new g(context, adData, token, uri, extras, activityState, openInApp);
         case 1:
            // With useDeeplink, j is built without the tracker or the openInApp flag; otherwise k
            // gets both.
            return useDeeplink?new j(context, adData, token, uri, extras):new k(context, adData, token, uri, extras, activityState, openInApp);
         case 2:
            return new O00O0o0o(context, adData, token, uri, extras);
         default:
            // The fallback receives neither the extras nor the tracker.
            return new m(context, adData, token, uri);
         }
      } else {
         return null;
      }
   }

   /**
    * Case-insensitive, so "STORE" and "Open_Link" also return true; null returns false.
    */
   public static boolean isOpenLinkOrStore(String authority) {
      return "store".equalsIgnoreCase(authority) || "open_link".equalsIgnoreCase(authority);
   }
}
