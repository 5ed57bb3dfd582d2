/*
 * Sets the fader's view to GONE (8) once its animation ends, so a faded-out view no longer takes
 * layout space.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideAfterAnimationListener extends AnimatorListenerAdapter {
    final ViewFader owner;

    HideAfterAnimationListener(ViewFader owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.view.setVisibility(8);
    }
}
