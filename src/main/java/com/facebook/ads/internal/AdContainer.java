package com.facebook.ads.internal;

/**
 * A host that holds an ad's content view inside the app's native ad layout.
 */
public interface AdContainer extends ComponentProvider {
}
