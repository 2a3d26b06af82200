package com.garnovex.daldelin.bradeLio.utils;

/**
 * Angle corrections for DOS total stations, whose vertical circle reads as a zenith angle.
 * Angles are in ticks of 0.1″ (36000 per degree, 12960000 per turn).
 */
public final class DosAngleCorrector {
    private static final double QUARTER = 3240000;
    private static final double TURN = 12960000;

    private DosAngleCorrector() {
    }

    /** Zenith angle to elevation angle (90° − z), brought into [0, 360°). */
    public static double correct(double sec) {
        double v = (QUARTER - sec) % TURN;
        return v < 0 ? v + TURN : v;
    }
}
