/*
 * Lays the image under the video in one frame, above the text row. Readiness is reported through
 * access$1500, which calls the assets listener only when the image has loaded and, for a video
 * card, the video is prepared. setIsVideo resets that state, so it must be called before the URLs
 * are set. Clicks on the call to action and on the image both go through ClickListener, which
 * passes a copy of the card's params to the ad.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A card of a full-screen carousel: its image or video (with the image as the placeholder until
 * the video starts) over its text row. Its video's events go to the O00oOOO* subscribers, which
 * hand them to the carousel through the callbacks the card is made with.
 */
class pm extends LinearLayout {
    // Told once the card's media is ready: its image is in place and, for a video, the video is
    // prepared.
    interface a {
        void onAssetsLoaded();
    }

    // The carousel's state, as a card's completion reaches it.
    interface c {
    }

    // Told when the card's video starts.
    interface d {
    }

    // Keeps the volume the card's video was set to.
    interface e {
    }

    /**
     * Bundles the carousel's three listeners so that a card gets them in one argument; the getters
     * return them unchanged.
     */
    static class Callbacks {
        private final c stateProvider;
        private final d startListener;
        private final e volumeListener;

        Callbacks(c stateProvider, d startListener, e volumeListener) {
            this.stateProvider = stateProvider;
            this.startListener = startListener;
            this.volumeListener = volumeListener;
        }

        c O000OOo0() {
            return stateProvider;
        }

        d O000OOo() {
            return startListener;
        }

        e O000OOOo() {
            return volumeListener;
        }
    }

    /**
     * Package-private, like Oo0OoO0; the subscribers registered in the constructor are given this
     * card.
     */
    final Callbacks Oo0Oo00;
    // The video is prepared.
    boolean Oo0OoO0;
    private final px ad;
    private final SquareImageView imageView;
    private final VideoAdView videoView;
    private final pw textRow;
    private boolean isVideo;
    private boolean imageLoaded;
    @Nullable
    private a assetsListener;
    @Nullable
    private ay.Link link;

    pm(Context context, Callbacks callbacks, px ad) {
        super(context);
        this.Oo0Oo00 = callbacks;
        this.ad = ad;
        setOrientation(VERTICAL);
        FrameLayout media = new FrameLayout(context);
        imageView = new SquareImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoView = new VideoAdView(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The video, added second, fills the frame and
        // draws over the image.
        media.addView(imageView, new FrameLayout.LayoutParams(-1, -2));
        media.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        addView(media, new LinearLayout.LayoutParams(-1, -2));
        textRow = new pw(context);
        addView(textRow, new LinearLayout.LayoutParams(-1, -2));
        videoView.getListeners().register(new O00oOOO(this), new O00oOOO0(this), new O00oOOOO(this), new O00oOOOo(this), new O00oOOo0(this));
    }

    void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
        // Both flags are cleared so that an earlier load cannot count. A load that finished before
        // this call is therefore forgotten.
        this.Oo0OoO0 = false;
        this.imageLoaded = false;
        imageView.setVisibility(VISIBLE);
        // The image stays visible as the placeholder, and GONE keeps an image card's video from
        // taking up space.
        videoView.setVisibility(isVideo ? VISIBLE : GONE);
    }

    boolean O00Oo0oo() {
        return isVideo;
    }

    void setImageUrl(String url) {
        // Each call starts a new request. Its result goes to ImageListener, which records it and
        // runs the readiness check again.
        new ImageLoadRequest(imageView).setListener(new ImageListener(this)).load(url);
    }

    void setVideoPlaceholderUrl(String url) {
        // Takes the same path as the image, so for a video card imageLoaded tracks the
        // placeholder.
        setImageUrl(url);
    }

    void setVideoUrl(String url) {
        videoView.setVideoURI(url);
    }

    void setOnAssetsLoadedListener(a listener) {
        this.assetsListener = listener;
    }

    VideoAdView O00OoO0() {
        return videoView;
    }

    // The video started: it takes the placeholder's place.
    void O00OoO() {
        imageView.setVisibility(GONE);
    }

    void O00000o0(String title, String body) {
        textRow.setTexts(title, body);
    }

    // The call to action opens the card's link; the click is reported with the card's params.
    void O000000o(ay.Link link, Map<String, String> params) {
        this.link = link;
        // setOnClickListener replaces any earlier listener on that view.
        textRow.O0ooOO0.setOnClickListener(new ClickListener(this, params));
    }

    // The media takes clicks too, reported with the same params.
    void O00000Oo(Map<String, String> params) {
        imageView.setOnClickListener(new ClickListener(this, params));
    }

    static void access$1500(pm view) {
        // Nothing records that the listener was called, so every check that finds all three
        // conditions true calls it again. Example: a video card whose image loads first finds the
        // video unprepared, and the listener is called only at a later check.
        if (view.assetsListener != null && view.imageLoaded && (!view.isVideo || view.Oo0OoO0)) {
            view.assetsListener.onAssetsLoaded();
        }
    }

    private static class ImageListener implements oe {
        private final pm view;

        ImageListener(pm view) {
            this.view = view;
        }

        @Override
        public void O000000o(boolean loaded) {
            // A failed load stores false, which holds back the listener.
            view.imageLoaded = loaded;
            access$1500(view);
        }
    }

    private static class ClickListener implements View.OnClickListener {
        private final pm view;
        private final Map<String, String> params;

        ClickListener(pm view, Map<String, String> params) {
            this.view = view;
            this.params = params;
        }

        @Override
        public void onClick(View clicked) {
            // A click that comes before O000000o has set a link does nothing.
            if (view.link != null) {
                // The params are copied on every click, so the receiver cannot change the card's
                // own map.
                view.ad.onCardClicked(view.link.O0OO0oO(), new HashMap<>(params));
            }
        }
    }
}
