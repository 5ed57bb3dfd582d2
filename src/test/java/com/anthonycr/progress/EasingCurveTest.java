/*
 * Checks that EasingInterpolator maps 0 to 0 and 1 to 1 within 0.001, and that in between it rises
 * ahead of a straight line. At 0.25 and 0.5 it returns more than its input, and the value at 0.5
 * stays below 1.
 */
package com.anthonycr.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasingCurveTest {

    @Test
    public void theCurveRunsFromZeroToOneEasingInBetween() {
        EasingInterpolator curve = new EasingInterpolator();

        assertEquals(0f, curve.getInterpolation(0f), 0.001f);
        assertEquals(1f, curve.getInterpolation(1f), 0.001f);
        float quarter = curve.getInterpolation(0.25f);
        float half = curve.getInterpolation(0.5f);
        assertTrue(quarter > 0.25f && half > quarter && half > 0.5f && half < 1f);
    }
}
