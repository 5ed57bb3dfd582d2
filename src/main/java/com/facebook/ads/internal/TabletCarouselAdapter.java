/*
 * Sizes each card at two fifths of the carousel's width, e.g. 1600 gives 640, so two whole cards
 * take four fifths.
 */
package com.facebook.ads.internal;

import java.util.List;

/**
 * On a tablet two cards and a part of a third show at once.
 */
public class TabletCarouselAdapter extends CarouselAdapter {
    public TabletCarouselAdapter(CarouselView carouselView, List<NativeAdProvider> cards) {
        super(carouselView, cards);
    }

    @Override
    int cardWidth(int carouselWidth) {
        return carouselWidth * 2 / 5;
    }
}
