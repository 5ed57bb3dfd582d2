/*
 * The toolbar of a full-screen ad, holding a close button, a countdown at the right and a title.
 * setTitles picks the starting state: either a countdown that hides the close button, or the close
 * button at once. The caller then updates the number with setCountdown and ends the countdown with
 * showCloseButton. A click on the close button goes to the ToolbarListener, if one is set.
 * setTheme switches between themed colours and a transparent bar with white text for fullscreen.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The bar above a full-screen ad: its title, a skip countdown and the close button. It is a plugin
 * of the ad's player, but stays in the ad's own layout: the player neither adds nor removes it.
 */
public class ToolbarView extends RelativeLayout implements AdPlugin, View.OnClickListener {
    /**
     * Converts 56 dp with the system display density once, at class load, e.g. density 2 gives 112
     * px.
     */
    public static final int TOOLBAR_HEIGHT = (int) (56 * Resources.getSystem().getDisplayMetrics().density);
    private final TextView titleView;
    private final TextView countdownView;
    final CloseButtonView closeButton;
    @Nullable
    private ToolbarListener toolbarListener;
    /**
     * Written only by setTitles.
     */
    private boolean skipCountdown;

    /**
     * Hears the close button.
     */
    public interface ToolbarListener {
        void onClose();
    }

    public enum ToolbarType {
        CROSS,
        ARROWS
    }

    public ToolbarView(Context context, RewardedVideoController.RewardedVideoListener rewardedVideoListener, ToolbarType toolbarType) {
        super(context);
        this.closeButton = new CloseButtonView(context);
        this.closeButton.setOnClickListener(this);
        addView(this.closeButton);
        this.countdownView = new TextView(context);
        this.countdownView.setGravity(Gravity.CENTER);
        // The countdown sits in a square as wide as the toolbar is tall, spanning the full height
        // at the right edge.
        RelativeLayout.LayoutParams countdownParams = new RelativeLayout.LayoutParams(TOOLBAR_HEIGHT, -1);
        countdownParams.addRule(ALIGN_PARENT_RIGHT);
        addView(this.countdownView, countdownParams);
        this.titleView = new TextView(context);
        this.titleView.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -1);
        // The title keeps a quarter of the height on the left and a full height on the right,
        // clear of the countdown, e.g. 28 and 112 px at height 112.
        titleParams.setMargins(TOOLBAR_HEIGHT / 4, 0, TOOLBAR_HEIGHT, 0);
        addView(this.titleView, titleParams);
    }

    @Override
    public void attachTo(VideoAdView player) {
    }

    @Override
    public void detachFrom(VideoAdView player) {
    }

    public void setToolbarListener(@Nullable ToolbarListener listener) {
        this.toolbarListener = listener;
    }

    public void setTheme(ThemeConfig themeConfig, boolean fullscreen) {
        // Colour 0 is fully transparent, so in fullscreen the bar lets the video show through.
        setBackgroundColor(fullscreen ? 0 : themeConfig.getBackgroundColor(false));
        this.titleView.setTextColor(fullscreen ? 0xFFFFFFFF : themeConfig.getTextColor());
        this.countdownView.setTextColor(fullscreen ? 0xFFFFFFFF : themeConfig.getTextColor());
    }

    /**
     * With a positive skip time the close button waits for the countdown to end.
     */
    public void setTitles(String title, String placementId, int skipSeconds) {
        this.titleView.setText(title);
        // Zero or a negative value shows the close button at once and leaves hasSkipCountdown
        // false. placementId is not read.
        this.skipCountdown = skipSeconds > 0;
        if (skipSeconds > 0) {
            setCountdown(skipSeconds);
        } else {
            showCloseButton();
        }
    }

    public void setTitles(String title, String placementId) {
        setTitles(title, placementId, 0);
    }

    /** Whether the ad was given a time before it can be skipped. */
    public boolean hasSkipCountdown() {
        return this.skipCountdown;
    }

    /** Arrows skip the ad, a cross closes it: the close button is labelled so. */
    public void setCloseButtonStyle(ToolbarType style) {
        // Changes only the content description, which accessibility services read out.
        this.closeButton.setContentDescription(style == ToolbarType.ARROWS ? "Skip" : "Close");
    }

    public void setPageDetailsVisibility(int visibility) {
        this.titleView.setVisibility(visibility);
    }

    public void setCountdown(int seconds) {
        // Hidden on every call, so the close button cannot be clicked while the countdown shows.
        this.closeButton.setVisibility(GONE);
        this.countdownView.setVisibility(VISIBLE);
        this.countdownView.setText(String.valueOf(seconds));
    }

    public void showCloseButton() {
        this.countdownView.setVisibility(GONE);
        // The countdown is removed from the layout so the two controls never show together.
        this.closeButton.setVisibility(VISIBLE);
    }

    public void refreshLayout() {
        requestLayout();
    }

    @Override
    public void onClick(View view) {
        // A click before a listener is set does nothing.
        if (this.toolbarListener != null) {
            this.toolbarListener.onClose();
        }
    }
}
