/*
 * LinearLayout for one ad choice, showing its title and a play mark and, once setVideoOption(true)
 * runs, a muted VideoAdView preview that takes the spare space. Every layout setting calls
 * layoutChildren, which removes and re-adds all children so their order always matches the current
 * flags. The preview's completion listener sets completed, and startPlayback never restarts a
 * completed preview.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One choice on a choose-your-own-ad screen: the ad's title and play mark, and, when the screen
 * asks for it, a muted preview of the ad's video. A choice is completed once its preview has
 * played to the end.
 */
public class ChoiceAdView extends LinearLayout {
    private final AdRequestInfo ad;
    private final TextView titleView;
    private final TextView playMark;
    /**
     * A single drawable is kept so that setRadius changes the corners of the background already
     * set.
     */
    private final GradientDrawable background = new GradientDrawable();
    private VideoAdView preview;
    private AdReportingFlowListener reportingFlowListener;
    private boolean playButtonOnTop;
    private boolean flipped;
    boolean completed;

    public ChoiceAdView(Context context, AdRequestInfo ad, AdInfo eventLogger, ViewabilityTracker viewabilityTracker,
            TouchDataRecorder touchDataRecorder, RewardedVideoController.RewardedVideoListener listener) {
        super(context);
        this.ad = ad;
        setGravity(Gravity.CENTER);
        background.setColor(0xFF333333);
        setBackground(background);
        titleView = new TextView(context);
        titleView.setText(ad.getTitle());
        titleView.setTextColor(0xFFFFFFFF);
        playMark = new TextView(context);
        playMark.setText("\u25B6");
        playMark.setTextColor(0xFFFFFFFF);
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT; this call also runs the first
        // layoutChildren, so the title and mark are in place before any setter runs.
        updateOrientation(getResources().getConfiguration().orientation == 1);
    }

    public AdRequestInfo getAd() {
        return ad;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setAdReportingFlowListener(AdReportingFlowListener listener) {
        this.reportingFlowListener = listener;
    }

    public void setRadius(int radiusDp) {
        // The radius is given in dp and scaled by DisplayUtils.density; for example 8 dp at a
        // density of 2.75 gives 22 px.
        background.setCornerRadius(radiusDp * DisplayUtils.density);
    }

    /** With play set, the choice shows a muted preview of its ad's video. */
    public void setVideoOption(boolean play) {
        // The preview is built only once: false, or a second true, changes nothing, and an
        // existing preview is never removed.
        if (play && preview == null) {
            preview = new VideoAdView(getContext());
            preview.setVolume(0.0f);
            preview.getListeners().register(new CheckedListenerBase() {
                @Override
                public void onEvent(EventType event) {
                    completed = true;
                }
            });
            preview.setVideoURI(ad.getVideoInfo().getVideoUrl());
            layoutChildren();
        }
    }

    public void setShouldPlayButtonOnTop(boolean onTop) {
        this.playButtonOnTop = onTop;
        layoutChildren();
    }

    /** flipped (with the screen's value set) puts the play mark on the other side. */
    public void setAlternateLayout(boolean flipped, boolean value) {
        // Both values must be true to flip; if either is false, the default order stays.
        this.flipped = flipped && value;
        layoutChildren();
    }

    /** Side by side in portrait, stacked in landscape. */
    public void updateOrientation(boolean portrait) {
        setOrientation(portrait ? HORIZONTAL : VERTICAL);
        layoutChildren();
    }

    private void layoutChildren() {
        removeAllViews();
        if (preview != null) {
            // Height -1 is MATCH_PARENT, and weight 1 with a width of 0 gives the preview the
            // width the title and mark leave in a row.
            addView(preview, new LayoutParams(0, -1, 1.0f));
        }
        // The two flags combine by exclusive or: on top alone or flipped alone puts the mark
        // first, while both or neither puts the title first.
        boolean markFirst = playButtonOnTop != flipped;
        addView(markFirst ? playMark : titleView);
        addView(markFirst ? titleView : playMark);
    }

    public void startPlayback() {
        // Once completed is set, calls here play nothing.
        if (preview != null && !completed) {
            preview.playWithReason(PlaybackStartReason.AUTO_STARTED);
        }
    }

    public void pausePlayback() {
        if (preview != null) {
            preview.stop();
        }
    }

    /** A made choice leaves every card still: no preview plays and no tap is taken. */
    public void deactivate() {
        pausePlayback();
        setEnabled(false);
        setClickable(false);
    }
}
