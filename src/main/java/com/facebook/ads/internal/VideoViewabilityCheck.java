/*
 * Adds each qualifying sample to the result's viewableSeconds total and to its runSeconds run, and
 * a failing sample zeroes the run. The result goes to O000000o exactly once, guarded by done.
 * Callers feed addSample during play and call end when playback stops.
 */
package com.facebook.ads.internal;

/**
 * Checks a playing video's samples against a viewability rule: at least minVisible of the player
 * on screen and a volume of at least minVolume (a negative minVolume asks for none), for
 * requiredSeconds in all, or in one unbroken run when continuous. The subclass hears once whether
 * the rule was met: as soon as it is (passed), or when playback ends before it is (not passed).
 */
abstract class VideoViewabilityCheck {
    private final double minVisible;
    private final double minVolume;
    private final double requiredSeconds;
    private final boolean continuous;
    private final cj result = new cj();
    private boolean done;

    VideoViewabilityCheck(double minVisible, double minVolume, double requiredSeconds, boolean continuous) {
        this.minVisible = minVisible;
        this.minVolume = minVolume;
        this.requiredSeconds = requiredSeconds;
        this.continuous = continuous;
    }

    /**
     * One sample: the seconds played since the last one, the share of the player on screen (0..1)
     * and the volume (0..1) over them.
     */
    void addSample(double seconds, double visible, double volume) {
        if (done) {
            return;
        }
        // visible > 0 keeps a player with nothing on screen from qualifying even when minVisible
        // is 0.
        if (!(visible > 0 && visible >= minVisible && volume >= minVolume)) {
            result.runSeconds = 0;
            return;
        }
        result.viewableSeconds += seconds;
        result.runSeconds += seconds;
        // With requiredSeconds 2 and samples of 1 s viewable, 1 s not, then 1 s viewable, the
        // total reaches 2 and passes, but in continuous mode the run is only 1 and the rule is not
        // yet met.
        if ((continuous ? result.runSeconds : result.viewableSeconds) >= requiredSeconds) {
            done = true;
            O000000o(false, true, result);
        }
    }

    /** Playback ended: the rule is heard as not met unless it already was. */
    void end() {
        if (!done) {
            done = true;
            O000000o(true, false, result);
        }
    }

    /**
     * @param ended whether playback ended before this was heard
     * @param passed whether the rule was met
     */
    protected abstract void O000000o(boolean ended, boolean passed, cj result);
}
