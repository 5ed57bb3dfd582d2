/*
 * Measures the image as a square, using the smaller exact dimension, and holds back any scale type
 * until measurement, reapplying it after each pass.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * ImageView that measures accordingly in such a way to create a square view, with preserved aspect ratio
 */
public class SquareImageView extends AdImageView {
  @Nullable private ScaleType scaleType;

  public SquareImageView(Context context) {
    super(context);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);

    // Both exact, 300x200 gives 200x200. Exact width 300 with height 500 in another mode gives
    // 300x300, and a height of 0 leaves the width as it is. With neither exact, normal measuring
    // applies.
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY &&
        MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      final int typical = Math.min(width, height);
      setMeasuredDimension(typical, typical);
    } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
      if (height > 0) {
        width = Math.min(width, height);
      }
      setMeasuredDimension(width, width);
    } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      if (width > 0) {
        height = Math.min(width, height);
      }
      setMeasuredDimension(height, height);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // The stored scale type is applied to the superclass after each measure, because setScaleType
    // only records it.
    if (scaleType != null) {
      super.setScaleType(scaleType);
    }
  }

  /**
   * Only records the value; it takes effect on the next onMeasure.
   */
  @Override
  public void setScaleType(ScaleType scaleType) {
    // just keep scale type for later use
    this.scaleType = scaleType;
  }
}
