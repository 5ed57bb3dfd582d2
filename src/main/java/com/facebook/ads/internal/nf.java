/*
 * Stacks a full-size video view under a bar at the bottom that holds a close glyph and the
 * call-to-action text. The constructor wires everything: four listener objects on the video and
 * one on each text in the bar, each given this view. The result listener and the activity helper
 * are kept in package-private fields next to the video view.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A native interstitial's video page: it plays the ad's video and hands its clicks, progress and
 * checks to the activity's listener as video interstitial events; its call to action goes to the
 * listener too, and its close button or a playback error closes the activity.
 */
class nf extends RelativeLayout {
    final ResultListener oO0OOO0;
    final ActivityHelper oO0OO0O;
    final VideoAdView videoView;

    nf(Context context, ResultListener resultListener, ActivityHelper activityHelper, String videoUrl, String callToAction) {
        super(context);
        this.oO0OOO0 = resultListener;
        this.oO0OO0O = activityHelper;
        this.videoView = new VideoAdView(context);
        // These are registered before the URI is set, so no event from the load can arrive while
        // nothing listens.
        this.videoView.getListeners().register(new O00o0O0(this), new O00o0O0O(this), new O00o0O0o(this), new O00oo000(this));
        this.videoView.setVideoURI(videoUrl);
        // The video is added first, so the bar added later draws on top of it.
        addView(this.videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        TextView close = new TextView(context);
        close.setText("\u00D7");
        close.setOnClickListener(new O00o0O(this, activityHelper));
        bar.addView(close);
        TextView cta = new TextView(context);
        cta.setText(callToAction);
        cta.setOnClickListener(new O00o0OO0(this));
        bar.addView(cta);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pins the full-width bar to the bottom edge, over the lower part of the video.
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);
    }
}
