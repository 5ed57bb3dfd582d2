/*
 * Sizes each carousel card at four fifths of the carousel's width.
 */
package com.facebook.ads.internal;

import java.util.List;

/**
 * On a phone a card takes most of the carousel's width, so the next card peeks in.
 */
public class PhoneCarouselAdapter extends CarouselAdapter {
    public PhoneCarouselAdapter(CarouselView carouselView, List<NativeAdProvider> cards) {
        super(carouselView, cards);
    }

    @Override
    int cardWidth(int carouselWidth) {
        // Multiplies before dividing, so integer division rounds only once: 1080 gives 864.
        return carouselWidth * 4 / 5;
    }
}
