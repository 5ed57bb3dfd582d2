/*
 * Supplies the ComponentHost that AdComponentView.attachHost registers with.
 */
package com.facebook.ads.internal;

import android.support.annotation.UiThread;

@UiThread
public interface HostProvider {
   ComponentHost getComponentHost();
}
