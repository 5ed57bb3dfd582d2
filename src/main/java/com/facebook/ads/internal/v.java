/*
 * Holds one native ad's data, opens its links, and reports its clicks, option choices and
 * impression through the logger it was given. O000000o(Context, ...) must run first: it stores the
 * context, listener, logger and data that every other method reads, and it marks the ad ready. The
 * impression setters fill one shared map, and OOOo0Oo sends a copy of that map. OOoO000 splits a
 * carousel into one NativeAdProvider per image. Each provider is built with this ad, so a click on
 * a card comes back through reportClick.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.ads.MediaView;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A native ad: it holds the ad's data, which its manager draws, and logs its events through the
 * request's logger.
 */
public class v implements AdAdapter {
    // The ad's token that its logged events carry, and the logger.
    String oOo0O000;
    AdEventLogger oOo0O0;
    JSONObject adData;
    NativeAdProvider.c clickFilter;
    private String placementId;
    /**
     * True from the end of O000000o(Context, ...) until onDestroy or OOo0OoO; OOoO00o reports it.
     */
    private boolean ready;
    private Context context;
    private NativeAdapterListener listener;
    // What the impression report carries, set by the native ad's manager before it is sent.
    private final Map<String, String> impression = new HashMap<>();

    /**
     * The placement map must carry a JSONObject under "data", or reading the token throws; a
     * missing "placementId" leaves the id null.
     */
    public void O000000o(Context context, NativeAdapterListener listener, AdEventLogger eventLogger, Map<String, Object> placement, NativeAdProvider.c clickFilter) {
        // The application context is kept so that open() can start activities long after the
        // caller's screen is gone.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.oOo0O0 = eventLogger;
        this.clickFilter = clickFilter;
        this.adData = (JSONObject) placement.get("data");
        this.placementId = (String) placement.get("placementId");
        this.oOo0O000 = adData.optString("token");
        this.ready = true;
        // This callback runs last, so a listener that checks OOoO00o() here already sees true.
        listener.O00000o0(this);
    }

    public boolean OOoO00o() {
        return ready;
    }

    @Override
    public AdPlacementType O00000o() {
        return AdPlacementType.NATIVE;
    }

    @Override
    public String O00000o0() {
        return placementId;
    }

    @Override
    public void onDestroy() {
        ready = false;
    }

    // The cards of a carousel ad, one manager each, or null when the ad has no "images".
    List<NativeAdProvider> OOoO000() {
        // An "images" array that is present but empty gives an empty list, not null.
        JSONArray images = adData.optJSONArray("images");
        if (images == null) {
            return null;
        }
        List<NativeAdProvider> cards = new ArrayList<>();
        for (int i = 0; i < images.length(); i++) {
            JSONObject card = new JSONObject();
            try {
                // Each card carries its image, the ad's shared click link and its own position;
                // for images ["a","b"] the cards are numbered 0 and 1.
                card.put("image", images.getString(i));
                card.put("click", adData.optString("click"));
                card.put("card", i);
            } catch (org.json.JSONException e) {
                // An entry that can't be read is skipped, but i still advances, so the card
                // numbers that remain keep their original positions and can have gaps.
                continue;
            }
            cards.add(new NativeAdProvider(context, this, card));
        }
        return cards;
    }

    // A click on the ad (or on one of its cards): reported, then its link opens.
    void reportClick(JSONObject card) {
        // A null card means the click was on the ad as a whole, so the ad's own link is used.
        JSONObject clicked = card != null ? card : adData;
        Map<String, String> params = new HashMap<>();
        params.put("token", oOo0O000);
        if (card != null) {
            params.put("card", String.valueOf(card.optInt("card")));
        }
        // The event is logged and the listener told before the link opens, so both happen even
        // when there is no link to open.
        oOo0O0.O00000oo("click", params);
        listener.O00000Oo(this);
        // The ad's link defaults to null when it is absent; a card's link is "" when the ad had
        // none, and open() skips both.
        open(clicked.optString("click", null));
    }

    // The ad options action the options dialog chose: reported, then its page opens.
    void O0000o0(String optionsUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("token", oOo0O000);
        oOo0O0.O00000oo("options", params);
        open(optionsUrl);
    }

    private void open(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from an application context needs a new task, or Android refuses
        // the launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void O0000OoO(View container) {
        // Each setter overwrites its key, so only the last value set before OOOo0Oo is sent.
        impression.put("view", container.getClass().getSimpleName());
    }

    void O000000o(List<View> clickableViews) {
        // Overloads are chosen by the static argument type, so a View passed as a View reaches the
        // media_view setter, not this one.
        impression.put("clickable", String.valueOf(clickableViews.size()));
    }

    void O000000o(View mediaView) {
        impression.put("media_view", String.valueOf(mediaView instanceof MediaView));
    }

    void O000OOo0(boolean customVideoRenderer) {
        impression.put("custom_renderer", String.valueOf(customVideoRenderer));
    }

    void O000OOo(boolean mediaShown) {
        impression.put("media_shown", String.valueOf(mediaShown));
    }

    void O000OOoo(boolean shownByMedia) {
        impression.put("shown_by_media", String.valueOf(shownByMedia));
    }

    void O000OOoO(boolean hasMediaView) {
        impression.put("has_media_view", String.valueOf(hasMediaView));
    }

    void O000000o(AdSizeType sizeType) {
        // A null size type is stored as the text "null".
        impression.put("size", String.valueOf(sizeType));
    }

    void O000Oo00(boolean carousel) {
        impression.put("carousel", String.valueOf(carousel));
    }

    void O000000o(String autoplay) {
        // Stored as given; a null autoplay value stays null in the map.
        impression.put("autoplay", autoplay);
    }

    void O000oOOO(boolean video) {
        impression.put("video", String.valueOf(video));
    }

    // Sends the impression with what was set, and tells the request's listener.
    void OOOo0Oo() {
        // The copy keeps the token out of the shared map, and the map keeps its values for any
        // later send.
        Map<String, String> params = new HashMap<>(impression);
        params.put("token", oOo0O000);
        oOo0O0.O00000oo("impression", params);
        listener.O000000o(this);
    }

    void OOo0OoO() {
        // Only clears the ready flag; the data, context and listener stay set.
        onDestroy();
    }
}
