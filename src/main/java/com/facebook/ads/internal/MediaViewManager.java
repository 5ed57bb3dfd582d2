/*
 * Builds and switches the child views of a MediaView (a plain ImageView, an ImageRenderer, a
 * CarouselView and a video renderer) so that one of them presents a native ad. initialize creates
 * the children with the constructor form chosen by the params mode and adds each one hidden to the
 * mediaView. renderNativeAd then locks the renderers and picks carousel, video or image. It hides
 * and resets the other renderers, reports the chosen view to the ViewCallback through
 * notifyViewChanged, and rebuilds a tiled cover image from the ad token. Once renderNativeAd has
 * run, the renderer setters throw IllegalStateException.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.DefaultMediaViewVideoRenderer;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.MediaViewVideoRenderer;
import com.facebook.ads.NativeAd;

import java.util.List;

public class MediaViewManager implements MediaViewDelegate {
    private ViewCallback listener;
    private ImageRenderer imageRenderer;
    private ImageView imageView;
    private CarouselView carouselRenderer;
    private View currentView;
    MediaView mediaView;
    MediaViewVideoRenderer videoRenderer;
    @Nullable
    private String adToken;
    @Nullable
    private ImageView coverImageView;
    /**
     * Set by renderNativeAd and never cleared here, so it makes the setters reject any renderer
     * change after the first render.
     */
    private boolean rendererLocked;
    /**
     * Null until a carousel render assigns it carouselRenderer. The video and image branches use
     * that null to skip hiding a carousel that was never shown.
     */
    private RecyclerView recyclerView;
    /**
     * True when the video renderer is not a DefaultMediaViewVideoRenderer. The video branch passes
     * it on to the ad's provider.
     */
    private boolean customVideoRenderer;

    static {
        MediaView.class.getSimpleName();
    }

    /**
     * Drops any earlier cover, then asks AdsUtils for a new one built from adToken. If that
     * returns null, the media view is left with no cover.
     */
    private void refreshCoverImage() {
        if (coverImageView != null) {
            mediaView.removeView(coverImageView);
        }

        coverImageView = AdsUtils.createTiledBackgroundView(mediaView.getContext(), adToken);
        if (coverImageView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The ViewCallback is switched to not visible while the cover is added and back to
            // visible afterward, the same bracket setVideoRenderer uses.
            listener.setVisible(false);
            mediaView.addView(coverImageView, layoutParams);
            listener.setVisible(true);
        }
    }

    public void setVideoRenderer(MediaViewVideoRenderer renderer) {
        if (rendererLocked) {
            throw new IllegalStateException("Video renderer must be set before nativeAd.");
        }
        // An existing renderer is detached and its playback stopped before the new one takes its
        // place.
        if (videoRenderer != null) {
            mediaView.removeView(videoRenderer);
            videoRenderer.O000Oooo().stopPlayback();
        }
        ((VideoRendererAdapter) renderer.O000Oooo()).setAdEventManager(ResultDispatcher.getInstance(mediaView.getContext()));

        renderer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The renderer is added through the MediaViewManager returned by mediaView.O00O0OOo(),
        // using that manager's listener and mediaView. During initialize, that object has to
        // already be a MediaViewManager or the cast fails.
        MediaViewManager delegate = (MediaViewManager) mediaView.O00O0OOo();
        delegate.listener.setVisible(false);
        delegate.mediaView.addView(renderer, layoutParams);
        delegate.listener.setVisible(true);

        videoRenderer = renderer;
        // Only the default renderer class counts as non-custom; any subclass of it also counts as
        // non-custom.
        customVideoRenderer = !(videoRenderer instanceof DefaultMediaViewVideoRenderer);
    }

    public void renderNativeAd(final NativeAd nativeAd) {
        // Locks the renderer setters before anything else, so later setVideoRenderer,
        // setImageView, setImageRenderer or setupCarousel calls throw.
        rendererLocked = true;
        final int sdkVersion = Build.VERSION.SDK_INT;
        ((NativeAdProvider) nativeAd.O00ooO0o()).setMediaView(mediaView);

        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
        // The carousel is used only when every carousel ad has an image
        boolean applyCarousel = false;
        // A null list means no carousel. A non-null empty list leaves applyCarousel true, because
        // the loop never runs. A single carousel ad without an image turns the carousel off.
        final List<NativeAd> carouselAds = nativeAd.O00ooOO().getCarouselAds();
        if (carouselAds != null) {
            applyCarousel = true;
            for (final NativeAd carouselAd : carouselAds) {
                if (carouselAd.O00oo0Oo() == null) {
                    applyCarousel = false;
                    break;
                }
            }
        }

        final boolean hasImageAssets = applyCarousel;
        if (hasImageAssets) { // CAROUSEL
            // Tablets get TabletCarouselAdapter and other devices PhoneCarouselAdapter, both fed
            // the provider's carousel items.
            final boolean isTablet = AdsDebugUtils.isTablet(mediaView.getContext());
            recyclerView = carouselRenderer;
            ((CarouselView) recyclerView).setCurrentPosition(0);
            CarouselAdapter adapter;
            if (isTablet) {
                adapter = new TabletCarouselAdapter((CarouselView) recyclerView, ((NativeAdProvider) nativeAd.O00ooO0o()).getCarouselItems());
            } else {
                adapter = new PhoneCarouselAdapter((CarouselView) recyclerView, ((NativeAdProvider) nativeAd.O00ooO0o()).getCarouselItems());
            }
            adapter.setListener(new O000OOOo(this, nativeAd));
            recyclerView.setAdapter(adapter);
            currentView = recyclerView;
            imageRenderer.setVisibility(View.GONE);
            imageRenderer.setImage(null, null);
            videoRenderer.setVisibility(View.GONE);
            // The video renderer is both hidden and reset so that no bound ad or playback state
            // carries into the carousel.
            videoRenderer.O000o0o0();
            ((VideoRendererAdapter) videoRenderer.O000Oooo()).reset();
            // The callback is told about the new view before the view is made visible.
            notifyViewChanged(recyclerView);
            recyclerView.setVisibility(0);
        } else if (!TextUtils.isEmpty(nativeAd.O00ooOO().getVideoUri())) { // VIDEO
            ((NativeAdProvider) nativeAd.O00ooO0o()).setUsesCustomVideoRenderer(customVideoRenderer);
            // currentView is the inner video view, not the renderer itself.
            currentView = ((VideoRendererAdapter) videoRenderer.O000Oooo()).getVideoView();
            imageRenderer.setVisibility(View.GONE);
            imageRenderer.setImage(null, null);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
                recyclerView.setAdapter(null);
            }
            notifyViewChanged(videoRenderer);
            MediaViewVideoRenderer rendererOfThis = videoRenderer;
            rendererOfThis.setNativeAd(nativeAd);
            ((VideoRendererAdapter) rendererOfThis.O000Oooo()).bindNativeAd(nativeAd);
            rendererOfThis.setVisibility(View.VISIBLE);
            // A cover image is loaded into the media view only when the provider has an image. The
            // request gets the media view's height and width as they stand at this moment.
            if (((NativeAdProvider) nativeAd.O00ooO0o()).getImage() != null) {
                ImageLoadRequest request = new ImageLoadRequest(mediaView, 12, 16)
                        .setSize(mediaView.getHeight(), mediaView.getWidth())
                        .setAutoScale(AdsDebugUtils.isAutoScaleEnabled(mediaView.getContext()))
                        .setListener(new O000OOo(this, nativeAd));
                request.load((((NativeAdProvider) nativeAd.O00ooO0o()).getImage()).getUrl());
            }
        } else if (nativeAd.O00oo0Oo() != null) { // IMAGE
            // currentView is the renderer's content view, not the ImageRenderer.
            currentView = imageRenderer.getContentView();
            videoRenderer.setVisibility(View.GONE);
            videoRenderer.O000o0o0();
            ((VideoRendererAdapter) videoRenderer.O000Oooo()).reset();
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
                recyclerView.setAdapter(null);
            }
            notifyViewChanged(imageRenderer);
            imageRenderer.setVisibility(View.VISIBLE);
            ImageLoadRequest request = new ImageLoadRequest(imageRenderer)
                    .setSize(mediaView.getHeight(), mediaView.getWidth())
                    .setAutoScale(AdsDebugUtils.isAutoScaleEnabled(mediaView.getContext()))
                    .setListener(new O000OOo0(this, nativeAd));
            request.load(((NativeAdProvider) nativeAd.O00ooO0o()).getImage().getUrl());
        }
        // The token and cover are refreshed after whichever branch ran, including when none of the
        // three matched.
        adToken = ((NativeAdProvider) nativeAd.O00ooO0o()).getAdToken();
        refreshCoverImage();
    }

    /**
     * The mode picks how many constructor arguments each child gets, from context only (0) up to
     * defStyleRes (3). In mode 3, CarouselView still gets only three arguments. mediaView and
     * listener are assigned first because every setter adds to mediaView. Tagging comes last so
     * that every renderer exists by then. Any other mode throws IllegalArgumentException.
     */
    public void initialize(ViewParams params, final MediaView mediaView, ViewCallback viewCallback) {
        Context context;
        AttributeSet attrs;
        int defStyleAttr;
        int defStyleRes;
        switch (params.getMode()) {
            case 0:
                context = params.getContext();
                this.mediaView = mediaView;
                this.listener = viewCallback;
                setImageView(new ImageView(context));
                setImageRenderer(new ImageRenderer(context));
                this.carouselRenderer = new CarouselView(context);
                setupCarousel();
                setVideoRenderer(new DefaultMediaViewVideoRenderer(context));
                registerMediaViews();
                break;
            case 1:
                context = params.getContext();
                attrs = params.getAttributes();
                this.mediaView = mediaView;
                this.listener = viewCallback;
                setImageView(new ImageView(context, attrs));
                setImageRenderer(new ImageRenderer(context, attrs));
                this.carouselRenderer = new CarouselView(context, attrs);
                setupCarousel();
                setVideoRenderer(new DefaultMediaViewVideoRenderer(context, attrs));
                registerMediaViews();
                break;
            case 2:
                context = params.getContext();
                attrs = params.getAttributes();
                defStyleAttr = params.getStyleAttr();
                this.mediaView = mediaView;
                this.listener = viewCallback;
                setImageView(new ImageView(context, attrs, defStyleAttr));
                setImageRenderer(new ImageRenderer(context, attrs, defStyleAttr));
                this.carouselRenderer = new CarouselView(context, attrs, defStyleAttr);
                setupCarousel();
                setVideoRenderer(new DefaultMediaViewVideoRenderer(context, attrs, defStyleAttr));
                registerMediaViews();
                break;
            case 3:
                context = params.getContext();
                attrs = params.getAttributes();
                defStyleAttr = params.getStyleAttr();
                defStyleRes = params.getStyleRes();
                this.mediaView = mediaView;
                this.listener = viewCallback;
                setImageView(new ImageView(context, attrs, defStyleAttr, defStyleRes));
                setImageRenderer(new ImageRenderer(context, attrs, defStyleAttr, defStyleRes));
                this.carouselRenderer = new CarouselView(context, attrs, defStyleAttr);
                setupCarousel();
                setVideoRenderer(new DefaultMediaViewVideoRenderer(context, attrs, defStyleAttr, defStyleRes));
                registerMediaViews();
                break;
            default:
                throw new IllegalArgumentException("Invalid View constructor params type.");
        }
    }

    /**
     * Throws once rendering has started. Otherwise it detaches any previous ImageView from its
     * parent and adds the new one hidden and centered.
     */
    private void setImageView(ImageView imageView) {
        if (rendererLocked) {
            throw new IllegalStateException("Image renderer must be set before nativeBannerAd.");
        }
        if (this.imageView != null) {
            DisplayUtils.removeFromParent(this.imageView);
        }
        imageView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mediaView.addView(imageView, layoutParams);
        this.imageView = imageView;
    }

    /**
     * Follows the same pattern as setImageView, except the old renderer is removed from mediaView
     * directly.
     */
    private void setImageRenderer(ImageRenderer renderer) {
        if (rendererLocked) {
            throw new IllegalStateException("Image renderer must be set before nativeAd.");
        }
        if (imageRenderer != null) {
            mediaView.removeView(imageRenderer);
        }
        renderer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mediaView.addView(renderer, layoutParams);
        imageRenderer = renderer;
    }

    private void setupCarousel() {
        if (rendererLocked) {
            throw new IllegalStateException("Carousel renderer must be set before nativeAd.");
        }
        if (recyclerView != null) {
            DisplayUtils.removeFromParent(this.carouselRenderer);
        }

        // Spacing is 4 dp and vertical padding 12 dp, converted with the display density and
        // rounded. For example, at density 2.0 the spacing is 8 px and the top and bottom padding
        // are 24 px each.
        int spacing = Math.round(DisplayUtils.density * 4.0f);
        float paddingPx = DisplayUtils.density * 12.0f;
        int padding = Math.round(paddingPx);
        carouselRenderer.setChildSpacing(spacing);
        carouselRenderer.setPadding(0, padding, 0, padding);
        carouselRenderer.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mediaView.addView(carouselRenderer, layoutParams);
    }

    /**
     * Marks the media view and three of its renderers with the internal media tag; the plain
     * ImageView is not tagged.
     */
    private void registerMediaViews() {
        ViewTag.tagView(mediaView, ViewTag.INTERNAL_AD_MEDIA);
        ViewTag.tagView(imageRenderer, ViewTag.INTERNAL_AD_MEDIA);
        ViewTag.tagView(videoRenderer, ViewTag.INTERNAL_AD_MEDIA);
        ViewTag.tagView(carouselRenderer, ViewTag.INTERNAL_AD_MEDIA);
    }

    /**
     * A null listener clears the video listener. Any other listener is wrapped in O000OOoO
     * together with this manager before it reaches the renderer.
     */
    public void setMediaViewListener(MediaViewListener mediaViewListener) {
        if (mediaViewListener == null) {
            ((VideoRendererAdapter) videoRenderer.O000Oooo()).setVideoListener(null);
        } else {
            videoRenderer.O000Oooo().setVideoListener(new O000OOoO(this, mediaViewListener));
        }
    }

    /**
     * Only the current recyclerView, video renderer, image renderer or ImageView are forwarded;
     * any other view is ignored. The cover is attached after the content view.
     */
    public void notifyViewChanged(final View view) {
        if (view != recyclerView && view != videoRenderer && view != imageRenderer && view != imageView) {
            return;
        }
        listener.attachView(view);
        if (coverImageView != null) {
            listener.attachView(coverImageView);
        }
    }

    /**
     * The image renderer is checked first, then the video renderer. A carousel or a state with
     * nothing visible yields 0.
     */
    public int getCurrentHeight() {
        if (imageRenderer.getVisibility() == View.VISIBLE) {
            return imageRenderer.getImageHeight();
        }
        if (videoRenderer.getVisibility() == View.VISIBLE) {
            return ((VideoRendererAdapter) videoRenderer.O000Oooo()).getVideoView().getHeight();
        }
        return 0;
    }

    public void stopVideo() {
        videoRenderer.O0000O0o(false);
        videoRenderer.O000Oooo().stopPlayback();
    }

    /**
     * Uses the same order as getCurrentHeight: image width, then the video view's width, and 0
     * otherwise.
     */
    public int getCurrentWidth() {
        if (imageRenderer.getVisibility() == View.VISIBLE) {
            return imageRenderer.getImageWidth();
        }
        if (videoRenderer.getVisibility() != View.VISIBLE) {
            return 0;
        }
        return ((VideoRendererAdapter) videoRenderer.O000Oooo()).getVideoView().getWidth();
    }

    /**
     * Null until renderNativeAd has picked a branch.
     */
    public View getCurrentView() {
        return this.currentView;
    }
}
