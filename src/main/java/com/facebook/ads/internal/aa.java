/*
 * Abstract adapter base whose O00000o always reports the INSTREAM placement type; subclasses
 * supply all other members.
 */
package com.facebook.ads.internal;

import android.os.Bundle;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

public abstract class aa implements AdAdapter, kz<Bundle> {

  @Override
  public AdPlacementType O00000o() {
    return AdPlacementType.INSTREAM;
  }
}
