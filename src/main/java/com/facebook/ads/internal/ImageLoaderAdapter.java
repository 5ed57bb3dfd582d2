package com.facebook.ads.internal;

public class ImageLoaderAdapter implements qu {
  private final String imageUrl;

  public ImageLoaderAdapter(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public void O000000o(qo player) {}

  @Override
  public void O00000Oo(qo player) {
    // Loads imageUrl once a player is attached. Detaching does nothing.
    new od(player, 25, 8)
        .O00oOoOo()
        .O00000oO(gy.O000Oo0o(player.getContext()))
        .O00000o0(imageUrl);
  }
}
