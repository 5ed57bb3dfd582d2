/*
 * Two plain second counters, both zero on a new instance.
 */
package com.facebook.ads.internal;

/**
 * What a VideoViewabilityCheck has counted: the seconds that met its rule in all and in the
 * current unbroken run.
 */
class cj {
    double viewableSeconds;
    double runSeconds;
}
