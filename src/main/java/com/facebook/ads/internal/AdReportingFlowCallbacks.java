package com.facebook.ads.internal;

/**
 * What the ad reporting flow's pages tell of the user's choices; O00o0OOo is the one kind.
 */
interface AdReportingFlowCallbacks {
}
