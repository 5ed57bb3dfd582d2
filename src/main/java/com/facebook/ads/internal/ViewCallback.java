/*
 * Callback that receives a view to attach and a visibility flag.
 */
package com.facebook.ads.internal;

import android.view.View;

public interface ViewCallback {
   void attachView(View view);

   void setVisible(boolean visible);
}
