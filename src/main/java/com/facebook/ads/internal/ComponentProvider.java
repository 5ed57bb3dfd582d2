/*
 * HostProvider variant; NativeAdChoicesView implements it by returning itself as host.
 */
package com.facebook.ads.internal;

import android.support.annotation.UiThread;

@UiThread
public interface ComponentProvider extends HostProvider {
}
