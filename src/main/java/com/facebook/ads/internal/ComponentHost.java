/*
 * A ComponentDelegate that an attached AdComponentView forwards its callbacks to.
 */
package com.facebook.ads.internal;

import android.support.annotation.UiThread;

@UiThread
public interface ComponentHost extends ComponentDelegate {
}
