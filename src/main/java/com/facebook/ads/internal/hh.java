package com.facebook.ads.internal;

/**
 * The ad that a click action, a view or a log belongs to.
 */
public interface hh {
}
