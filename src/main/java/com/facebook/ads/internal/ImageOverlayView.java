/*
 * Covers the player with an image fitted to the center on a black background, and hides itself
 * when given no URL. While a player is set, it registers two player listeners that take this view.
 * loadImage is the single path for showing an image; setImage calls it without a load listener.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageOverlayView extends AdPluginView {
  private final ImageView imageView;

  private final EventListener<PlayEvent> imageListener = new HideViewOnComplete(this);

  private final EventListener<CompletedEvent> stateListener = new ShowViewOnStart(this);

  public ImageOverlayView(Context context) {
    super(context);
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    DisplayUtils.setBackgroundColor(imageView, 0xFF000000);
    imageView.setLayoutParams(
        new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    addView(imageView);
  }

  public void loadImage(@Nullable String url, @Nullable oe loadListener) {
    // A null URL hides the overlay and starts no request, so a previous image stays in the hidden
    // view.
    if (url == null) {
      setVisibility(GONE);
      return;
    }

    // The view is made visible before the request is built, so the request can size itself from
    // the shown view.
    setVisibility(VISIBLE);
    ImageLoadRequest request =
        new ImageLoadRequest(imageView).setSizeFromView();
    if (loadListener != null) {
      request.setListener(loadListener);
    }
    request.load(url);
  }

  @Override
  protected void O00o0() {
    if (getPlayer() != null) {
      getPlayer().getListeners().register(imageListener, stateListener);
    }
  }

  @Override
  protected void O00o0O00() {
    if (getPlayer() != null) {
      // Listeners are removed in the reverse of their registration order.
      getPlayer().getListeners().unregister(stateListener, imageListener);
    }
  }

  public void setImage(@Nullable String url) {
    loadImage(url, null);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Skips the superclass layout and stretches the image over the view's own size: bounds 10 to
    // 110 wide give an image 100 wide placed at 0.
    imageView.layout(0, 0, r - l, b - t);
  }
}
