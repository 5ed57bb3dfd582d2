package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Player plugin view showing a single image scaled to fit on a black background.
 */
public class ImageOverlayView extends qv {
  private final ImageView imageView;

  private final gr<rg> imageListener = new O0O0o(this);

  private final gr<qy> stateListener = new O0O0oO0(this);

  public ImageOverlayView(Context context) {
    super(context);
    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    lg.O00000Oo(imageView, 0xFF000000);
    imageView.setLayoutParams(
        new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    addView(imageView);
  }

  public void loadImage(@Nullable String url, @Nullable oe loadListener) {
    // A null url hides the view without loading. Any earlier image stays in the image view.
    if (url == null) {
      setVisibility(GONE);
      return;
    }

    setVisibility(VISIBLE);
    od request =
        new od(imageView).O00oOoOo();
    if (loadListener != null) {
      request.O000000o(loadListener);
    }
    request.O00000o0(url);
  }

  @Override
  protected void O00o0() {
    if (O00o0O0() != null) {
      O00o0O0().O00OooO().O000000o(imageListener, stateListener);
    }
  }

  @Override
  protected void O00o0O00() {
    if (O00o0O0() != null) {
      // Removes the two listeners added in O00o0, in reverse order.
      O00o0O0().O00OooO().O00000Oo(stateListener, imageListener);
    }
  }

  public void setImage(@Nullable String url) {
    loadImage(url, null);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The image always fills this view's bounds, whatever its layout params say.
    imageView.layout(0, 0, r - l, b - t);
  }
}
