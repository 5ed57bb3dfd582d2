/*
 * A carousel view holder that binds one pu item into a pm card. It sets the card's position tag,
 * margins, media and text. For positions not yet logged, it creates a viewability checker whose
 * O00oOoOO listener logs the impression. That checker is started by O00oOoo0 once the card's
 * assets load.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import java.util.Map;

class O00oOoo extends RecyclerView.ViewHolder {
    /**
     * Positions already logged; shared with other holders and written by O00oOoOO.
     */
    final SparseBooleanArray O0OOO0O;
    /**
     * Main checker; while it is stopped, O00oOoOO logs nothing.
     */
    ViewabilityChecker O0OOOo;
    /**
     * Per-card checker, replaced on each bind of an unlogged position.
     */
    @Nullable ViewabilityChecker O0OOOOo;

    private final pm O0OOO0;
    private final int O0OOO0o;
    private final int OO0oO;
    private final int O0OOOO;
    private final int O0OOOOO;

    private ViewabilityChecker.Listener O0OOOo0;

    O00oOoo(pm view, SparseBooleanArray loadedPositions, ViewabilityChecker loader, int itemWidth,
            int edgeMargin, int innerMargin, int itemCount) {
        super(view);

        this.O0OOO0 = view;
        this.O0OOO0O = loadedPositions;
        this.O0OOOo = loader;
        this.O0OOO0o = itemWidth;
        this.OO0oO = edgeMargin;
        this.O0OOOO = innerMargin;
        this.O0OOOOO = itemCount;
    }

    void O000000o(pu item, AdInfo listener,
                  AdResourceCache resolver, AdLoadConfig eventSink, String pageUrl) {
        int position = item.OOOo0o();

        // O00oOOO and O00oOo00 read this tag back as the card's position.
        O0OOO0.setTag(-1593835536, position);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(O0OOO0o, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With itemCount 3: position 0 gets an edge margin on the left and an inner margin on the
        // right, position 1 gets inner margins on both sides, and position 2 gets an inner margin
        // on the left and an edge margin on the right. A single item gets edge margins on both
        // sides.
        int leftMargin = position == 0 ? OO0oO : O0OOOO;
        int rightMargin = position >= O0OOOOO - 1 ? OO0oO : O0OOOO;
        params.setMargins(leftMargin, 0, rightMargin, 0);

        String imageUrl = item.OOOo0oO().O0OOo00().O0O0oO();
        String videoUrl = item.OOOo0oO().O0OOo00().O0O0Ooo();
        // The card counts as video whenever the video URL is non-empty.
        O0OOO0.setIsVideo(!TextUtils.isEmpty(videoUrl));

        if (O0OOO0.O00Oo0oo()) {
            O0OOO0.setVideoPlaceholderUrl(imageUrl);

            // A cached copy is preferred; a null resolver or null URL yields an empty string, so
            // the remote URL is used.
            String cachedUrl = (resolver == null || videoUrl == null) ? "" : resolver.O000OOo(videoUrl);
            O0OOO0.setVideoUrl(TextUtils.isEmpty(cachedUrl) ? videoUrl : cachedUrl);
        } else {
            O0OOO0.setImageUrl(imageUrl);
        }

        O0OOO0.setLayoutParams(params);
        O0OOO0.O00000o0(item.OOOo0oO().O0OOOoO().O0O0ooO(), item.OOOo0oO().O0OOOoO().O0OoOo());
        O0OOO0.O000000o(item.OOOo0oO().O0OOOoo(), item.OOOo0o0());
        O0OOO0.O00000Oo(item.OOOo0o0());

        // For already-logged positions no checker is created, and any earlier checker is left as
        // it is.
        if (!O0OOO0O.get(item.OOOo0o())) {
            if (O0OOOOo != null) {
                // The old checker is stopped before being dropped, so a recycled holder cannot log
                // for its previous card.
                O0OOOOo.stop();
                O0OOOOo = null;
            }

            Map params1 = item.OOOo0o0();
            O0OOOo0 = new O00oOoOO(this, pageUrl, item, params1, eventSink, listener);
            O0OOOOo = new ViewabilityChecker(O0OOO0, 10, O0OOOo0);
            // The checker only starts once O00oOoo0 reports that the assets are loaded.
            O0OOOOo.setInitialDelay(100);
            O0OOOOo.setCheckInterval(100);

            O0OOO0.setOnAssetsLoadedListener(new O00oOoo0(this, item));
        }
    }
}
