package com.facebook.ads.internal;

/**
 * What a MediaView hands its work to; MediaViewManager is the one there is.
 */
public interface MediaViewDelegate {
}
