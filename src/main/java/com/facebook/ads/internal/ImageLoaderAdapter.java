/*
 * Loads the image at imageUrl into the player when attached, sized from the view; detaching does
 * nothing.
 */
package com.facebook.ads.internal;

public class ImageLoaderAdapter implements AdPlugin {
  private final String imageUrl;

  public ImageLoaderAdapter(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public void detachFrom(VideoAdView player) {}

  @Override
  public void attachTo(VideoAdView player) {
    new ImageLoadRequest(player, 25, 8)
        .setSizeFromView()
        .setAutoScale(AdsDebugUtils.isAutoScaleEnabled(player.getContext()))
        .load(imageUrl);
  }
}
