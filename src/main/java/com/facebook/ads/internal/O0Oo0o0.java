/*
 * On each progress event, passes the banner video's duration and current position to
 * updateProgress, skipping events while videoView is null.
 */
package com.facebook.ads.internal;

class O0Oo0o0 extends PlaybackSubscriber {

  final BannerView o0o000;

  O0Oo0o0(BannerView bannerView) {
    super();
    this.o0o000 = bannerView;
  }

  @Override
  public void onEvent(EventType event) {
    ProgressEvent impressionEvent = (ProgressEvent) event;
    if (o0o000.videoView != null) {
      o0o000.updateProgress(o0o000.videoView.getDuration(), o0o000.videoView.getCurrentPosition());
    }
  }
}
