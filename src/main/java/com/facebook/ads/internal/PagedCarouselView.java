/*
 * A CarouselView whose scrolling snaps card by card, through a PagerSnapHelper attached in the
 * constructor.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;

/**
 * The row of a full-screen carousel's cards: a swipe settles on one card.
 */
class PagedCarouselView extends CarouselView {
    // Hears the carousel for its ad.
    interface a {
    }

    /**
     * Null until setListener is called, and may be set back to null.
     */
    @Nullable
    private a listener;

    PagedCarouselView(Context context) {
        super(context);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    void setListener(@Nullable a listener) {
        this.listener = listener;
    }
}
