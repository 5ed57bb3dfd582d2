/*
 * Maps animation progress through one fixed cubic Bezier curve held in a static interpolator that
 * all instances share; an instance carries no state of its own.
 */
package com.anthonycr.progress;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/**
 * Stateless, so every instance shares the single static curve.
 */
final class EasingInterpolator implements Interpolator {

    // Cubic Bezier easing curve.
    private static final Interpolator CURVE = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f);

    @Override
    public float getInterpolation(float input) {
        // Input and output both run from 0 to 1 along the curve.
        return CURVE.getInterpolation(input);
    }

}
