/*
 * Lays out image, title, body and call-to-action button in a LinearLayout whose orientation
 * follows the screen, and routes the button through one AdClickHandler built per view. bind fills
 * the views from the ad's details and must run before a click can be handled. setEndCardMode and
 * showCallToAction later change which parts show.
 */
package com.facebook.ads.internal;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The ad's card: its title, body and image, and a call-to-action button that reports the click
 * and opens the ad's link. Under a playing video it is a bar; as an info end card it shows all.
 */
public class EndCardView extends LinearLayout implements CallToActionHolder {
    private final TextView titleView;
    private final TextView bodyView;
    private final ImageView imageView;
    private final CallToActionButton callToAction;
    private final AdClickHandler clickHandler;
    private final boolean showsBody;
    // True until the call to action has been drawn attention to, near the video's end.
    boolean oOO0oooO = true;

    /**
     * A button that is hidden while it is not visible.
     */
    public static class CallToActionButton extends Button {
        public CallToActionButton(Context context) {
            super(context);
        }

        /**
         * Both INVISIBLE and GONE count as hidden.
         */
        public boolean isHidden() {
            return getVisibility() != VISIBLE;
        }
    }

    public EndCardView(Context context, int topMargin, ThemeConfig theme, AdInfo eventLogger,
            RewardedVideoController.RewardedVideoListener listener, boolean showsBody, boolean showsImage,
            ViewabilityTracker viewabilityTracker, TouchDataRecorder touchDataRecorder) {
        super(context);
        this.showsBody = showsBody;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // topMargin becomes top padding, pushing every child down inside the view's own bounds.
        setPadding(0, topMargin, 0, 0);
        // Built once, with the rewarded-video click event name, so every click on this card
        // reports the same event through the same handler.
        this.clickHandler = new AdClickHandler(context, true, false,
                RewardedVideoEvent.REWARDED_VIDEO_AD_CLICK.getEventName(), theme, eventLogger, listener,
                viewabilityTracker, touchDataRecorder);
        this.imageView = new ImageView(context);
        this.imageView.setVisibility(showsImage ? VISIBLE : GONE);
        // A fixed 96dp square: at density 3.0 that is 288 by 288 pixels.
        addView(this.imageView, new LayoutParams((int) (96 * DisplayUtils.density), (int) (96 * DisplayUtils.density)));
        this.titleView = new TextView(context);
        this.titleView.setTextColor(theme.getTextColor());
        DisplayUtils.styleTextView(this.titleView, true, 18);
        addView(this.titleView);
        this.bodyView = new TextView(context);
        this.bodyView.setTextColor(theme.getTextColor());
        // showsBody is kept so setEndCardMode can fall back to it.
        this.bodyView.setVisibility(showsBody ? VISIBLE : GONE);
        addView(this.bodyView);
        this.callToAction = new CallToActionButton(context);
        addView(this.callToAction);
    }

    public void bind(AdRequestInfo.AdDetails details, AdRequestInfo.RewardInfo reward, final String token,
            String clickUrl, AdClickHandler.Callback callback) {
        this.titleView.setText(details.title);
        this.bodyView.setText(details.body);
        this.callToAction.setText(details.callToAction);
        // The image is fetched only when the constructor made it visible, so a card built without
        // an image makes no request.
        if (this.imageView.getVisibility() == VISIBLE) {
            new ImageLoadRequest(this.imageView).load(details.imageUrl);
        }
        final String url = clickUrl;
        this.callToAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click first hands the handler the URL, the token and an empty extra-data
                // map, and then asks it to carry out the click.
                clickHandler.handleClick(url, token, new HashMap<String, String>());
                clickHandler.performClick();
            }
        });
    }

    /** At the end of the video the bar shows the ad's body too. */
    public void setEndCardMode(boolean endCard) {
        // The body shows if either end card mode or the constructor's showsBody asks for it, so
        // with showsBody true it never hides.
        this.bodyView.setVisibility(endCard || this.showsBody ? VISIBLE : GONE);
    }

    /** Side by side in landscape, stacked in portrait. */
    public void onOrientationChanged(int orientation) {
        // Any value other than landscape, including undefined, gives the stacked layout.
        setOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE ? HORIZONTAL : VERTICAL);
    }

    public void showCallToAction(AdRequestInfo.RewardInfo reward, String token) {
        this.callToAction.setVisibility(VISIBLE);
    }

    @Override
    public CallToActionButton getCallToAction() {
        return this.callToAction;
    }

    /** Grows the call to action a little, to draw the eye to it. */
    public void O000000o(AnimatorListenerAdapter listener) {
        // Scales the button to 1.1 over 300 ms and leaves it at that size; the listener hears when
        // the growth ends.
        this.callToAction.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).setListener(listener);
    }
}
