/*
 * Chooses the rewarded video's end card kind from the ad's data and builds a matching view on
 * request. getEndCard then pairs that kind with the view. The kind is recomputed on each call,
 * while the view is whatever the last prepareEndCard built.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

/**
 * Makes the card a rewarded video shows when it ends, of the kind the ad asks for: a playable
 * page when the ad has one, else its screenshot or its info card.
 */
public class EndCardManager {
    private final Context context;
    private final AdInfo eventLogger;
    private final AdRequestInfo ad;
    private final RewardedVideoController.RewardedVideoListener listener;
    private final ViewabilityTracker viewabilityTracker;
    private final TouchDataRecorder touchDataRecorder;
    private View endCard;

    public enum EndCardType {
        SCREENSHOTS,
        INFO,
        PLAYABLE
    }

    public EndCardManager(Context context, AdInfo eventLogger, AdRequestInfo ad,
            RewardedVideoController.RewardedVideoListener listener, ViewabilityTracker viewabilityTracker,
            TouchDataRecorder touchDataRecorder) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.ad = ad;
        this.listener = listener;
        this.viewabilityTracker = viewabilityTracker;
        this.touchDataRecorder = touchDataRecorder;
    }

    public EndCardType getEndCardType() {
        // A playable URL wins over anything the ad's end card type says. Otherwise only the exact,
        // case-sensitive "screenshots" gives SCREENSHOTS, and any other value, null included,
        // gives INFO.
        if (!TextUtils.isEmpty(this.ad.playableUrl)) {
            return EndCardType.PLAYABLE;
        }
        return "screenshots".equals(this.ad.getEndCardType()) ? EndCardType.SCREENSHOTS : EndCardType.INFO;
    }

    /**
     * Each call builds a fresh view and drops the previous one. Before the first call, getEndCard
     * holds a null view.
     */
    public void prepareEndCard() {
        switch (getEndCardType()) {
            case PLAYABLE:
                this.endCard = new PlayableEndCardView(this.context, this.ad.playableUrl);
                break;
            case SCREENSHOTS:
                ImageOverlayView screenshot = new ImageOverlayView(this.context);
                screenshot.loadImage(this.ad.getImageUrl(), null);
                this.endCard = screenshot;
                break;
            default:
                // The info card uses no top margin and shows both body and image. It binds the
                // click URL from the page details' call-to-action info, with no callback.
                EndCardView info = new EndCardView(this.context, 0, this.ad.getLayoutSettings().getPortraitTheme(),
                        this.eventLogger, this.listener, true, true, this.viewabilityTracker, this.touchDataRecorder);
                info.bind(this.ad.getAdDetails(), this.ad.getRewardData(), this.ad.getToken(),
                        this.ad.getPageDetails().getCallToActionInfo(), null);
                this.endCard = info;
                break;
        }
    }

    /** The card's kind and its view; prepareEndCard() makes the view. */
    public Pair<EndCardType, View> getEndCard() {
        return new Pair<>(getEndCardType(), this.endCard);
    }
}
