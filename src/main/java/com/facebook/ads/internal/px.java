/*
 * Builds the carousel in onCreate: cards come from the ad JSON's "images" array, pt binds them
 * into the PagedCarouselView, and OOo0Oo0 watches the row at a threshold of 50. The back listener,
 * the click handler and touch handling share OOoo00, whose impression flag decides what back does.
 * onPause, onResume and onDestroy stop and restart the checkers and videos in step with the
 * activity.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen host for a carousel interstitial: its cards in a row under the toolbar, each with
 * its image (or video), text and call to action. The impression goes out once the carousel is
 * seen, each card's once that card is seen; a card's click opens its link.
 */
public class px extends AbstractAdView {
    // Whether the impression was logged, and the touches on the ad.
    final AdLoadConfig OOoo00 = new AdLoadConfig();
    final String OOo0O0o;
    final ViewabilityChecker OOo0Oo0;
    final AdInfo OOOo0oO;
    private final JSONObject adData;
    @Nullable
    private final AdResourceCache cache;
    private final PagedCarouselView row;
    @Nullable
    private pt carousel;

    public px(Context context, AdInfo resultListener, AdDataModel adDataModel, JSONObject adData, @Nullable AdResourceCache cache, RewardedVideoController.RewardedVideoListener rewardedVideoListener) {
        super(context, resultListener, rewardedVideoListener, adDataModel);
        this.OOo0O0o = adDataModel.getPlacementId();
        this.OOOo0oO = resultListener;
        this.adData = adData;
        this.cache = cache;
        this.row = new PagedCarouselView(getContext());
        this.row.setListener(new O00oOo0o(this));
        this.OOo0Oo0 = new ViewabilityChecker(row, 50, new O00oOo0O(this));
    }

    @Override
    public void onCreate(Intent intent, Bundle bundle, ActivityHelper helper) {
        initialize(helper);
        helper.addListener(new CarouselBackPressListener(this, helper));
        int width = DisplayUtils.displayMetrics.widthPixels;
        // Cards take four fifths of the width and are centred by the leftover split in two. At
        // 1080 px, a card is 864 px wide with 108 px edge margins.
        int cardWidth = width * 4 / 5;
        int innerMargin = (int) (4 * DisplayUtils.density);
        carousel = new pt(this, row, cards(), OOo0Oo0, cache, cardWidth, (width - cardWidth) / 2, innerMargin);
        row.setAdapter(carousel);
        addContentView(row, false, 1);
        // Checking starts only once the adapter and row are in place. onPause stops it and
        // onResume restarts it.
        OOo0Oo0.start();
    }

    // One card per image of the ad, each with the ad's text and link; cached images show from
    // the cache.
    private List<pu> cards() {
        List<pu> cards = new ArrayList<>();
        JSONArray images = adData.optJSONArray("images");
        // A missing "images" array yields an empty card list, because the null check sits in the
        // loop condition.
        for (int i = 0; images != null && i < images.length(); i++) {
            String image = images.optString(i);
            Map<String, String> params = new HashMap<>();
            params.put("card", String.valueOf(i));
            cards.add(new pu(i, new pu.Card(adData.optString("title"), adData.optString("body"), adData.optString("click"),
                    cache == null ? image : cache.O000OOoO(image), ""), params));
        }
        return cards;
    }

    RewardedVideoController.RewardedVideoListener O00O0oOO() {
        return getListener();
    }

    // Back closes the shown ad with a fade.
    boolean O00O0o() {
        return OOoo00.OOOO0OO();
    }

    void O00000Oo(ActivityHelper helper) {
        fadeOut(helper);
    }

    // Until its impression the ad stays open on back.
    boolean O00O0o0O() {
        return !OOoo00.OOOO0OO();
    }

    void onCardClicked(String url, Map<String, String> params) {
        // A new handler is made per click. It shares OOoo00 and passes the same action string that
        // u listens for as EVENT_CLICKED.
        AdClickHandler clickHandler = new AdClickHandler(getContext(), true, false, "com.facebook.ads.interstitial.clicked",
                adDataModel.getClientConfig().getPortraitTheme(), OOOo0oO, getListener(), null, OOoo00);
        clickHandler.handleClick(url, OOo0O0o, params);
        clickHandler.performClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is recorded in OOoo00 before the superclass decides whether to intercept.
        OOoo00.handleTouch(event, this, this);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onPause(boolean z) {
        super.onPause(z);
        OOo0Oo0.stop();
        // carousel is null before onCreate, and videos are paused only while pt marks one as
        // playing.
        if (carousel != null && carousel.O0OO0O) {
            carousel.pauseVideos();
        }
    }

    @Override
    public void onResume(boolean z) {
        super.onResume(z);
        OOo0Oo0.start();
    }

    @Override
    public void onDestroy() {
        OOo0Oo0.stop();
        if (carousel != null) {
            // Each card's checker stops before super.onDestroy, so none keeps running after the
            // view is torn down.
            carousel.stopCheckers();
        }
        super.onDestroy();
    }
}
