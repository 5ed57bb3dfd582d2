/*
 * Callbacks matching the Activity lifecycle and state methods, annotated for UI-thread use, with
 * the same Configuration and Bundle arguments.
 */
package com.facebook.ads.internal;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.UiThread;

@UiThread
public interface ActivityLifecycleListener {
   void onConfigurationChanged(Configuration configuration);

   void onCreate(Bundle savedInstanceState);

   void onDestroy();

   void onPause();

   void onRestart();

   void onResume();

   void onSaveInstanceState(Bundle outState);

   void onStart();

   void onStop();
}
