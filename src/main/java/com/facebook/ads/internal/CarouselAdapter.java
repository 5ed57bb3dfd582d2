/*
 * RecyclerView adapter showing one square, centre-cropped image card for each NativeAdProvider in
 * a CarouselView. Building the adapter starts a ViewabilityChecker on the carousel with an
 * O000000o_2 given this adapter. Binding a card loads its image with an O00000Oo_2 as listener and
 * registers the image view for the card's interactions. Card size comes from the subclass's
 * cardWidth.
 */
package com.facebook.ads.internal;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/**
 * The cards of a carousel ad: each card shows its image and takes its own clicks; once the
 * carousel is seen, the ad is told its media shows.
 */
public abstract class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CardHolder> {
    // Hears the carousel for its ad.
    public interface a {
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final SquareImageView image;

        CardHolder(SquareImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Nullable
    a O00oOo0O;
    final CarouselView O00oOo0o;
    private final List<NativeAdProvider> cards;

    CarouselAdapter(CarouselView carouselView, List<NativeAdProvider> cards) {
        this.O00oOo0o = carouselView;
        this.cards = cards;
        // The checker is started here and not kept, so nothing in this class can stop it later.
        new ViewabilityChecker(carouselView, 1, new O000000o_2(this)).start();
    }

    public void setListener(a listener) {
        O00oOo0O = listener;
    }

    // The width of a card in a carousel this wide.
    abstract int cardWidth(int carouselWidth);

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareImageView image = new SquareImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Before the parent is laid out its width is 0, so the screen width is used instead; for
        // example a fresh carousel on a 1080 px wide screen sizes its cards by cardWidth(1080).
        int width = cardWidth(parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels);
        // The same value for width and height keeps each card square.
        image.setLayoutParams(new RecyclerView.LayoutParams(width, width));
        return new CardHolder(image);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        NativeAdProvider card = cards.get(position);
        NativeAdProvider.Image image = card.getImage();
        // A card without an image still registers for interaction but loads nothing.
        if (image != null) {
            new ImageLoadRequest(holder.image).setListener(new O00000Oo_2(this, position, card)).load(image.getUrl());
        }
        // Runs on every bind, so a recycled holder is registered again with its new card.
        card.registerViewForInteraction(holder.image, null, Collections.<View>singletonList(holder.image));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
