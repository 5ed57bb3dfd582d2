/*
 * Plain LinearLayout that AdCardLayout2 places at the top of each card.
 */
package com.facebook.ads.internal;

import android.widget.LinearLayout;

public class AdContentLayout extends LinearLayout {

  static {
    float density = DisplayUtils.density;
  }

  protected AdContentLayout() {
    super(null);
  }
}
