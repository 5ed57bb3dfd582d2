/*
 * Keeps one native ad through its whole life. loadAd builds AdRequestParams and a
 * ContentAdRequest. access$1800 takes the loaded v, queues its media in an AdResourceCache and
 * hands the result to O000oOoo. isAdLoaded reports whether o0o is set, and the getters read fields
 * from o0o's adData or, for a carousel card, from cardData. registerViewForInteraction puts one
 * click listener on each collected view, copies the values the impression needs and starts a
 * ViewabilityChecker whose NativeImpressionListener sends the impression. unregisterView undoes
 * the binding, and destroy also cancels the request and releases the ad.
 */
package com.facebook.ads.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.CacheFlag;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import android.widget.R;
import com.facebook.ads.VideoAutoplayBehavior;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The native ad's manager: it loads the ad through a ContentAdRequest, keeps its media, binds it to
 * the app's views (clicks, the impression once the views are seen) and runs its options action.
 */
public class NativeAdProvider implements AdDataSource {
    public interface c {
        boolean O00000o0(View view);
    }

    /**
     * The filter used by collectClickableViews. It is static, so replacing it affects every
     * provider.
     */
    static c o0o0oO = new InternalViewClickFilter();

    static c OO0o0O0() {
        return o0o0oO;
    }

    // An image of the ad: its address and, when the ad gives them, its size.
    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private final Context context;
    private final String placementId;
    @Nullable
    hw o0o0ooo0;
    @Nullable
    bn o0o0oooO;
    // The adapter, once its media is kept; a carousel card holds its parent's adapter and its data.
    @Nullable
    v o0o;
    /**
     * Decides how much media is fetched. With hr.ALL, loadAd asks for the VIDEO cache flag and
     * access$1800 also caches the video and every carousel image.
     */
    hr o0oO0Oo = hr.ALL;
    @Nullable
    private JSONObject cardData;
    @Nullable
    private NativeAdapterListener clickForwarder;
    @Nullable
    ClickTracker videoData;
    /**
     * Set only by destroy and read through access$1500.
     */
    private boolean destroyed;
    @Nullable
    private List<NativeAdProvider> carouselItems;
    @Nullable
    private NativeAdLayout adLayout;
    @Nullable
    private MediaView mediaView;
    private AdSizeType adSizeType = AdSizeType.NATIVE_UNKNOWN;
    /**
     * The views that received the shared click listener, so unregisterView clears exactly those
     * and no others.
     */
    private final List<View> boundViews = new ArrayList<>();

    // The impression: the checker of the bound view, a listener told with it, and its once-flag.
    @Nullable
    ViewabilityChecker o0oO00O;
    @Nullable
    WeakReference<ViewabilityChecker.Listener> o0oO00OO;
    final AdLoadConfig o0oO00o0 = new AdLoadConfig();
    // What the impression report carries: the adapter, the bound view, the clickable views and more.
    @Nullable
    v o0oO00o;
    @Nullable
    View o0oO000;
    @Nullable
    List<View> o0oO000o;
    @Nullable
    View o0oO0;
    boolean o0oO0O0;
    boolean o0oO0O;
    boolean o0oO0OO0;
    /**
     * o0oO0OoO, o0oO0OO, o0oO000O and o0oO0o00 are copied by registerViewForInteraction. Later
     * changes to adSizeType do not reach an impression that is already pending.
     */
    AdSizeType o0oO0OoO = AdSizeType.NATIVE_UNKNOWN;
    boolean o0oO0OO;
    VideoAutoplayBehavior o0oO000O = VideoAutoplayBehavior.DEFAULT;
    boolean o0oO0o00;

    public NativeAdProvider(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    // A card of a carousel ad: its own data under its parent's adapter.
    NativeAdProvider(Context context, v parent, JSONObject cardData) {
        // The card takes its parent's O00000o0() as its placement id and holds the parent as o0o.
        // isAdLoaded is therefore true at once, and getters read cardData first.
        this(context, parent.O00000o0());
        this.o0o = parent;
        this.cardData = cardData;
    }

    public Context getContext() {
        return context;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(@Nullable NativeAdListener listener, NativeAdBase nativeAd) {
        // Null clears the listener. Otherwise the listener is wrapped in O000oo0 together with the
        // ad, which NativeImpressionListener later casts back to reach both.
        o0o0ooo0 = listener == null ? null : new O000oo0(this, listener, nativeAd);
    }

    public void loadAd() {
        // A request that is still running gets O000O0Oo(true) before it is replaced; destroy makes
        // the same call.
        if (o0o0oooO != null) {
            o0o0oooO.O000O0Oo(true);
        }
        // The cache flag follows o0oO0Oo. For example, with hr.ALL the set is {VIDEO}, and with
        // any other value it is {NONE}.
        AdRequestParams request = new AdRequestParams(placementId, AdFormat.NATIVE_UNKNOWN, AdPlacementType.NATIVE, null, 1,
                EnumSet.of(o0oO0Oo == hr.ALL ? CacheFlag.VIDEO : CacheFlag.NONE));
        request.o00o000O = o0oO0Oo;
        ContentAdRequest contentAdRequest = new ContentAdRequest(context, request);
        contentAdRequest.o00o0OOO = new O000oOoO(this);
        o0o0oooO = contentAdRequest;
        contentAdRequest.O00oOoOo(null);
    }

    public boolean isAdLoaded() {
        return o0o != null;
    }

    // The loaded adapter: its media is queued and fetched, then the listener hears of it.
    static void access$1800(NativeAdProvider provider, v adapter, boolean notifyLoaded) {
        // o0oO00o is set here, before the cache callback runs. isAdLoaded still reads o0o, not
        // this field.
        provider.o0oO00o = adapter;
        if (adapter.adData.has("video")) {
            // A ClickTracker is created only when adData has a "video" key, and that is what
            // hasVideoData reports.
            provider.videoData = new ClickTracker(adapter.adData);
        }
        AdResourceCache cache = new AdResourceCache(provider.context);
        JSONObject data = adapter.adData;
        // Width and height are -1 for every entry. A missing "image" or "icon" key yields null,
        // and that null is passed on unchanged.
        cache.O00000Oo(data.optString("image", null), -1, -1);
        cache.O00000Oo(data.optString("icon", null), -1, -1);
        if (provider.o0oO0Oo == hr.ALL) {
            if (data.has("video")) {
                cache.O000OOOo(data.optString("video"));
            }
            JSONArray images = data.optJSONArray("images");
            // The guard in the loop condition skips the loop when the "images" key is missing.
            for (int i = 0; images != null && i < images.length(); i++) {
                cache.O00000Oo(images.optString(i), -1, -1);
            }
        }
        // O000oOoo receives the provider, the v and notifyLoaded when the cache calls back.
        cache.O000000o(new O000oOoo(provider, adapter, notifyLoaded));
    }

    static boolean access$1500(NativeAdProvider provider) {
        return provider.destroyed;
    }

    // Clicks on a carousel card are forwarded to its parent ad's listener.
    static void access$1700(NativeAdProvider card, NativeAdapterListener forwarder) {
        card.clickForwarder = forwarder;
    }

    static boolean access$3200(NativeAdProvider provider) {
        return provider.mediaView != null;
    }

    /**
     * The source of every text and media field: a card's own cardData first, then the loaded ad's
     * adData. Before load it returns an empty object, so every getter returns null.
     */
    private JSONObject data() {
        if (cardData != null) {
            return cardData;
        }
        return o0o == null ? new JSONObject() : o0o.adData;
    }

    @Nullable
    public String getText(String field) {
        return data().optString(field, null);
    }

    // A kept copy's address when the media was cached, else the ad's own.
    @Nullable
    private String mediaUrl(String field) {
        String url = data().optString(field, null);
        // For example, before load data() is empty, url is null, and getImage and getIcon return
        // null without touching the cache.
        return url == null ? null : new AdResourceCache(context).O000OOo(url);
    }

    @Nullable
    public Image getImage() {
        String url = mediaUrl("image");
        return url == null ? null : new Image(url);
    }

    @Nullable
    public Image getIcon() {
        String url = mediaUrl("icon");
        return url == null ? null : new Image(url);
    }

    public static void displayImage(@Nullable Image image, ImageView imageView) {
        if (image != null) {
            new ImageLoadRequest(imageView).load(image.getUrl());
        }
    }

    // The cards of a carousel ad, or null for an ad without "images".
    @Nullable
    public List<NativeAdProvider> getCarouselItems() {
        // Built once from o0o and then cached. A card never builds a list, because its cardData is
        // set. Before load the value stays null and is tried again on the next call.
        if (carouselItems == null && o0o != null && cardData == null) {
            carouselItems = o0o.OOoO000();
        }
        return carouselItems;
    }

    @Nullable
    public String getVideoUrl() {
        return mediaUrl("video");
    }

    public boolean hasVideoData() {
        return videoData != null;
    }

    public String getAutoplayBehaviorValue() {
        return data().optString("autoplay", null);
    }

    public String getClientToken() {
        // A carousel card returns its parent's token, because its o0o is the parent.
        return o0o == null ? null : o0o.oOo0O000;
    }

    public String getAdToken() {
        return getClientToken();
    }

    public void setAdSizeType(AdSizeType adSizeType) {
        this.adSizeType = adSizeType;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setUsesCustomVideoRenderer(boolean customRenderer) {
        o0oO0O0 = customRenderer;
    }

    // Whether the media view shows this ad's media, and whether it was the media that said so.
    public void updateVideoState(boolean mediaShown, boolean fromMedia) {
        o0oO0O = mediaShown;
        o0oO0OO0 = fromMedia;
    }

    // The view that shows the ad's media, for its impression.
    void O000000o(View mediaContent) {
        o0oO0 = mediaContent;
    }

    void O00000Oo(@Nullable NativeAdLayout layout) {
        adLayout = layout;
    }

    @Nullable
    v OO0OoOo() {
        return o0o;
    }

    // The ad options action: a dialog offers the ad's options page.
    void OO0o0() {
        Context dialogContext = adLayout != null ? adLayout.getContext() : context;
        new AlertDialog.Builder(dialogContext)
                .setMessage(R.string.ad_options_message)
                .setPositiveButton(R.string.ad_options_open, new O000ooO(new O000000o_2()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // Holds what the options dialog opens.
    class O000000o_2 {
        final NativeAdProvider this$0 = NativeAdProvider.this;

        String o00ooooo() {
            // The ad's own "options" value is used when it is present. Otherwise a URL on the ad
            // server is built with the client token as its query.
            return data().optString("options", AdInternalSettings.getAdServerUrl() + "/options?token=" + getClientToken());
        }
    }

    public void registerViewForInteraction(View container, @Nullable MediaView mediaView) {
        List<View> views = new ArrayList<>();
        // Walks the whole tree starting at the container, including the container itself, so every
        // view that passes the filter becomes clickable.
        collectClickableViews(container, views);
        registerViewForInteraction(container, mediaView, views);
    }

    private void collectClickableViews(View view, List<View> views) {
        // A filtered view is skipped together with its children. For example, the views inside an
        // AdChoicesView never get the ad's click listener.
        if (o0o0oO.O00000o0(view)) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectClickableViews(group.getChildAt(i), views);
            }
        }
    }

    public void registerViewForInteraction(View container, @Nullable MediaView mediaView, List<View> clickableViews) {
        // Any earlier binding is undone first, so one provider never keeps listeners on two
        // layouts.
        unregisterView();
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAdClicked();
            }
        };
        for (View view : clickableViews) {
            view.setOnClickListener(click);
            boundViews.add(view);
        }
        o0oO000 = container;
        o0oO000o = clickableViews;
        o0oO0 = mediaView;
        this.mediaView = mediaView;
        // o0oO0 is overwritten with the MediaView here, so a view set earlier through
        // O000000o(View) lasts only until the next bind. The values below are copied now, as they
        // are at bind time.
        o0oO0OoO = adSizeType;
        o0oO0OO = getCarouselItems() != null;
        o0oO0o00 = getVideoUrl() != null;
        o0oO000O = AutoplayBehaviorMapper.fromValue(getAutoplayBehaviorValue());
        // Watches the container with 1 as the checker's second argument. When the view is reported
        // viewable, NativeImpressionListener stops the checker and logs the impression.
        o0oO00O = new ViewabilityChecker(container, 1, new NativeImpressionListener(this));
        o0oO00O.start();
    }

    private void onAdClicked() {
        // A click before load or after destroy does nothing, because o0o is null then.
        if (o0o == null) {
            return;
        }
        // reportClick gets cardData: null for a whole ad, or the card's own data for a carousel
        // card.
        o0o.reportClick(cardData);
        if (clickForwarder != null) {
            clickForwarder.O00000Oo(o0o);
        }
    }

    public void unregisterView() {
        // Only views this provider bound are cleared; click listeners set elsewhere are not
        // touched.
        for (View view : boundViews) {
            view.setOnClickListener(null);
        }
        boundViews.clear();
        if (o0oO00O != null) {
            o0oO00O.stop();
            o0oO00O = null;
        }
        // A bound MediaView has its video stopped. mediaView.O00O0OOo() must return a
        // MediaViewManager, or the cast throws.
        if (mediaView != null) {
            ((MediaViewManager) mediaView.O00O0OOo()).stopVideo();
        }
        // Only the binding references are cleared, which makes isBound false. o0oO0, o0oO00o and
        // the copied values are left as they are.
        o0oO000 = null;
        o0oO000o = null;
        mediaView = null;
    }

    public boolean isBound() {
        return o0oO000 != null;
    }

    public void destroy() {
        // Unbinds first, then sets destroyed. A pending request gets O000O0Oo(true) and is
        // dropped.
        unregisterView();
        destroyed = true;
        if (o0o0oooO != null) {
            o0o0oooO.O000O0Oo(true);
            o0o0oooO = null;
        }
        // Only a whole ad releases its v through OOo0OoO. A card shares its parent's v and leaves
        // it alone.
        if (o0o != null && cardData == null) {
            o0o.OOo0OoO();
        }
        // After this, isAdLoaded is false and the getters return null, because data() falls back
        // to an empty object.
        o0o = null;
        o0o0ooo0 = null;
        carouselItems = null;
    }

}
