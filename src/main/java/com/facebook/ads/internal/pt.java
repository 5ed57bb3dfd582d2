/*
 * Binds carousel cards into pm views held by O00oOoo. Two SparseBooleanArrays track which
 * positions reported and which videos completed, and the holders share the reported map. px
 * creates the adapter, and the three card callbacks built in onCreateViewHolder hold it, so they
 * can reach O00000o and the static access methods. O0OO0O marks a playing video so that px's
 * onPause can pause the visible cards.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * The cards of a full-screen carousel in its row. Video cards play one after another: when one
 * completes the next plays, and once all have played the row goes back to the first card. The
 * cards' volume carries over from one card to the next.
 */
class pt extends RecyclerView.Adapter<O00oOoo> {
    // The volume the last video was set to.
    float O0OO0o0 = 1.0f;
    // The carousel holds videos, so whether one plays is kept.
    final boolean O0Oo0o0;
    // A card's video is playing.
    boolean O0OO0O;
    // Checks that the carousel is seen; the cards report only while it runs.
    final ViewabilityChecker O0OoOo;
    private final px ad;
    private final PagedCarouselView row;
    private final List<pu> cards;
    private final SparseBooleanArray reportedPositions = new SparseBooleanArray();
    private final SparseBooleanArray completedPositions = new SparseBooleanArray();
    @Nullable
    private final AdResourceCache cache;
    private final int cardWidth;
    private final int edgeMargin;
    private final int innerMargin;

    pt(px ad, PagedCarouselView row, List<pu> cards, ViewabilityChecker carouselChecker, @Nullable AdResourceCache cache, int cardWidth, int edgeMargin, int innerMargin) {
        this.ad = ad;
        this.row = row;
        this.cards = cards;
        this.O0OoOo = carouselChecker;
        this.cache = cache;
        this.cardWidth = cardWidth;
        this.edgeMargin = edgeMargin;
        this.innerMargin = innerMargin;
        // A card counts as video when its media's O0O0Ooo string is non-empty, and one such card
        // is enough to set O0Oo0o0.
        boolean hasVideo = false;
        for (pu card : cards) {
            hasVideo |= !TextUtils.isEmpty(card.OOOo0oO().O0OOo00().O0O0Ooo());
        }
        this.O0Oo0o0 = hasVideo;
    }

    @Override
    public O00oOoo onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new pm is made per holder. The holder gets the shared reportedPositions map, which
        // outlives any one holder as views are recycled.
        pm card = new pm(parent.getContext(), new pm.Callbacks(new O00oOOoO(this), new O00oOo00(this), new O00oOOo(this)), ad);
        return new O00oOoo(card, reportedPositions, O0OoOo, cardWidth, edgeMargin, innerMargin, cards.size());
    }

    @Override
    public void onBindViewHolder(O00oOoo holder, int position) {
        holder.O000000o(cards.get(position), ad.OOOo0oO, cache, ad.OOoo00, ad.OOo0O0o);
        // The first video plays once it is prepared, at the carousel's volume.
        ((pm) holder.itemView).O00OoO0().setVolume(O0OO0o0);
        // Only position 0 autoplays on bind, and only when O00Oo0oo holds. Later cards are started
        // by access$1500 when the one before completes.
        if (position == 0 && ((pm) holder.itemView).O00Oo0oo()) {
            ((pm) holder.itemView).O00OoO0().playWithReason(PlaybackStartReason.AUTO_STARTED);
        }
    }

    @Override
    public void onViewRecycled(O00oOoo holder) {
        ((pm) holder.itemView).O00OoO0().pause();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    void O00000o(int position, boolean completed) {
        // Completion is stored by adapter position and read in o00oOo0O by the card's own
        // position. These match because px numbers its cards 0..n-1 in order.
        completedPositions.put(position, completed);
    }

    // Every video card has played to its end.
    boolean o00oOo0O() {
        for (pu card : cards) {
            // Non-video cards are skipped. A video card missing from the map reads as false, so a
            // list with no video cards gives true.
            if (!TextUtils.isEmpty(card.OOOo0oO().O0OOo00().O0O0Ooo()) && !completedPositions.get(card.OOOo0o())) {
                return false;
            }
        }
        return true;
    }

    // Pauses the cards' videos.
    void pauseVideos() {
        // Only attached children are visited. Recycled cards were already paused by
        // onViewRecycled.
        for (int i = 0; i < row.getChildCount(); i++) {
            ((pm) row.getChildAt(i)).O00OoO0().pause();
        }
    }

    // Stops the cards' viewability checks.
    void stopCheckers() {
        for (int i = 0; i < row.getChildCount(); i++) {
            O00oOoo holder = (O00oOoo) row.getChildViewHolder(row.getChildAt(i));
            if (holder.O0OOOOo != null) {
                holder.O0OOOOo.stop();
            }
        }
    }

    // All videos played: the row goes back to the first card.
    static void access$1600(pt carousel) {
        carousel.O0OO0O = false;
        // Clearing completions lets the next round start over. Card 0 autoplays only if its view
        // is bound again.
        carousel.completedPositions.clear();
        carousel.row.smoothScrollToPosition(0);
    }

    // The card at position completed: the next video card plays.
    static void access$1500(pt carousel, int position) {
        carousel.O0OO0O = false;
        // Scans forward for the first video card. For example, with [video, image, video],
        // completing at 0 skips 1 and goes to 2. With no later video card, only the playing flag
        // is cleared.
        for (int next = position + 1; next < carousel.cards.size(); next++) {
            if (!TextUtils.isEmpty(carousel.cards.get(next).OOOo0oO().O0OOo00().O0O0Ooo())) {
                carousel.row.smoothScrollToPosition(next);
                // The holder is null when that card has no view laid out yet, and then no play is
                // started here.
                RecyclerView.ViewHolder holder = carousel.row.findViewHolderForAdapterPosition(next);
                if (holder != null) {
                    ((pm) holder.itemView).O00OoO0().playWithReason(PlaybackStartReason.AUTO_STARTED);
                }
                return;
            }
        }
    }
}
