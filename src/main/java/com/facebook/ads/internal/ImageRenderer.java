/*
 * An ImageView that draws an ad image with FIT_CENTER scaling and can put a second bitmap behind
 * it as the view's background drawable. Each constructor sets the scale type after the superclass
 * constructor has run, so a scaleType given in XML attributes is always replaced by FIT_CENTER.
 * setImage replaces both layers in one call, and the size getters read whatever drawable is
 * current.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the image of an image ad inside its MediaView, fitted to the view, over an optional
 * background image.
 */
public class ImageRenderer extends ImageView {
    public ImageRenderer(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public ImageRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public ImageRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public ImageRenderer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(@Nullable Bitmap image, @Nullable Bitmap background) {
        setImageBitmap(image);
        // A null background clears any earlier one instead of keeping it. A bitmap is wrapped with
        // the view's Resources, so the drawable's target density follows the screen's.
        setBackground(background == null ? null : new BitmapDrawable(getResources(), background));
    }

    public View getContentView() {
        return this;
    }

    public int getImageWidth() {
        Drawable drawable = getDrawable();
        // Gives 0 when no image is set. For a bitmap this is the bitmap's size scaled to the
        // screen density, not the size of the view.
        return drawable == null ? 0 : drawable.getIntrinsicWidth();
    }

    public int getImageHeight() {
        Drawable drawable = getDrawable();
        return drawable == null ? 0 : drawable.getIntrinsicHeight();
    }
}
