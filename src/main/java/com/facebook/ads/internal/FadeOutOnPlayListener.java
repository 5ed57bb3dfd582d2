package com.facebook.ads.internal;

class FadeOutOnPlayListener extends UncheckedListenerBase {
    final ViewFader owner;

    @Override
    public void onEvent(EventType event) {
        // Does nothing unless the fader acts on play.
        if (this.owner.autoFadeIn) {
            // Clearing initialState makes the fade-out-on-play choice apply once, unless the fader
            // always fades out.
            if (this.owner.initialState == ViewFader.VisibilityState.FADE_OUT_ON_PLAY || this.owner.autoFadeOut) {
                this.owner.initialState = null;
                ViewFader.fadeOut(this.owner);
            } else {
                // Otherwise skips the animation; 8 is View.GONE.
                this.owner.reset(0, 8);
            }
        }
    }

    FadeOutOnPlayListener(ViewFader owner) {
        this.owner = owner;
    }
}
