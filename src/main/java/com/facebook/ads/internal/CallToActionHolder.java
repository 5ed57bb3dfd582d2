/*
 * Lets other code reach an ad's call-to-action button through any view that implements it.
 */
package com.facebook.ads.internal;

/**
 * A view that holds an ad's call-to-action button.
 */
public interface CallToActionHolder {
    EndCardView.CallToActionButton getCallToAction();
}
