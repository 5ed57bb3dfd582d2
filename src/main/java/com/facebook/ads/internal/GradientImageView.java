package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Player plugin view that draws a dark gradient over the whole view, its top half or its bottom half.
 */
public class GradientImageView extends AdPluginView {

    /**
     * Indicates which part of the view the gradient covers
     */
    public enum ImageLayout {
        FILL,
        TOP_HALF,
        BOTTOM_HALF
    }

    // Image view
    private final ImageView imageView;

    // Layout
    private final ImageLayout layout;

    /**
     * Create new GradientImageView
     * @param context
     * @param layout Defines if the gradient covers the top half, the bottom half or the whole view
     */
    public GradientImageView(Context context, ImageLayout layout) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.layout = layout;

        imageView = new ImageView(context);
        // gradient drawable
        int[] colors = {
                0x00000000,
                0x99000000
        };
        // Goes from fully transparent at the top to black at 0x99 alpha (about 60%) at the bottom.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors);
        gradientDrawable.setCornerRadius(0f);

        DisplayUtils.setBackground(imageView, gradientDrawable);
        addView(
                imageView,
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        layout == ImageLayout.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void O00o0() {
        // Keep this view in front of its siblings
        ViewGroup parent = (ViewGroup) getParent();
        // Does nothing while the view has no parent.
        if (parent != null) {
            parent.bringChildToFront(this);
        }
    }

    /**
     * Get the internal image view
     */
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only when the size changed and only for half layouts. For example, a 400 px tall
        // view gives a 200 px gradient aligned to the top or bottom.
        if (changed && layout != ImageLayout.FILL) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
            layoutParams.height = (b - t) / 2;
            layoutParams.addRule(layout == ImageLayout.TOP_HALF ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            imageView.setLayoutParams(layoutParams);
        }
    }
}
