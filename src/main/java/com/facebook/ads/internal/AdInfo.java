package com.facebook.ads.internal;

/**
 * What an ad's events are logged to. Written minimally for the video player; the SDK core
 * declares its full shape.
 */
public interface AdInfo {
}
