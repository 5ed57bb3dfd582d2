/*
 * The NativeAdProvider.c that NativeAdProvider uses while collecting clickable views. A matching
 * view, and with it its whole subtree, gets no click listener from
 * registerViewForInteraction(View, MediaView).
 */
package com.facebook.ads.internal;

import android.view.View;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaViewVideoRenderer;

final class InternalViewClickFilter implements NativeAdProvider.c {

    /**
     * Returns true only for these five view types; every other view gives false.
     */
    public boolean O00000o0(View view) {
        return view instanceof MediaViewVideoRenderer ||
                view instanceof AdChoicesView ||
                view instanceof AdOptionsView ||
                view instanceof CarouselView ||
                view instanceof qa;
    }
}
