package com.facebook.ads.internal;

/**
 * Marks who follows a choice card's reporting flow; the card keeps it.
 */
public interface AdReportingFlowListener {
}
