/*
 * Implements PagedCarouselView.a and keeps the px passed to its constructor.
 */
package com.facebook.ads.internal;

class O00oOo0o implements PagedCarouselView.a {
    final px oOO000O;

    O00oOo0o(px ad) {
        this.oOO000O = ad;
    }
}
