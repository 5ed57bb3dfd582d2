package com.facebook.ads.internal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A card holding a single image that keeps its aspect ratio.
 */
class O00oo0o0 extends oo {

    private final ImageView Oo00Oo;

    public O00oo0o0(Context context) {
        super(context);

        // Initialize the image and add it to the layout.
        Oo00Oo = new ImageView(context);
        // Lets the view resize its bounds to keep the drawable's aspect ratio.
        Oo00Oo.setAdjustViewBounds(true);

        // Height fills the card and width wraps, so the width follows from the height and the
        // image's ratio.
        addView(Oo00Oo, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
    }

    /**
     * Loads the given image into the card's image view.
     * @param imageUrl The image to load.
     */
    public void O00000oo(String imageUrl) {
        // A new loader is made on every call.
        ImageLoadRequest imageLoader = new ImageLoadRequest(Oo00Oo);
        imageLoader.setSizeFromView();
        imageLoader.load(imageUrl);
    }

}
