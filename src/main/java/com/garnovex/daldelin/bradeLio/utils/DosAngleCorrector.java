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

    /**
     * Slope and vertical distance from a horizontal distance (m) and an elevation angle (ticks, see
     * BradeLioCalculator.calcVerticalAngle); a refraction coefficient k of 0.001 or more applies
     * the curvature and refraction correction. Returns {vertical, slope}.
     */
    public static double[] calcDistances(double elevation, double horizontalDistance, double k) {
        BradeLioCalculator calc = BradeLioCalculator.getInstance();
        double slope = horizontalDistance / Math.cos(calc.toRadians(elevation));
        double vertical = calc.computeOffsetDelta(elevation, slope, (float) k)[0];
        return new double[]{vertical, slope};
    }

    /**
     * The target's {north, east, height} from the station (n0, e0, h0), the horizontal distance,
     * the horizontal and elevation angles (ticks), the scale factor, the refraction coefficient,
     * the instrument height and the target height.
     */
    public static double[] calcCoordinate(double n0, double e0, double h0, double horizontalDistance,
                                          double horizontal, double elevation, double scale, double k,
                                          double instrumentHeight, double targetHeight) {
        double vertical = calcDistances(elevation, horizontalDistance, k)[0];
        return BradeLioCalculator.getInstance().computeTargetPosition(horizontal, horizontalDistance, vertical,
                scale, 0, instrumentHeight, targetHeight, n0, e0, h0);
    }

    /**
     * Vertical and horizontal distance from a slope distance (m) and an elevation angle (ticks), k
     * as in calcDistances (BradeLioCalculator.computeOffsetDelta). Returns {vertical, horizontal}.
     */
    public static double[] correctDistance(double elevation, double slopeDistance, double k) {
        return BradeLioCalculator.getInstance().computeOffsetDelta(elevation, slopeDistance, (float) k);
    }

    /**
     * As calcCoordinate, from a slope distance (m), reduced with the refraction coefficient
     * (correctDistance); no scale is handed, and the correction type takes no part.
     */
    public static double[] computeTargetCoordinate(double n0, double e0, double h0, double slopeDistance,
                                                   double horizontal, double elevation, double refractionCoefficient,
                                                   double correctionType, double instrumentHeight, double targetHeight) {
        double[] d = correctDistance(elevation, slopeDistance, refractionCoefficient);
        return BradeLioCalculator.getInstance().computeTargetPosition(horizontal, d[1], d[0],
                1, 0, instrumentHeight, targetHeight, n0, e0, h0);
    }

    /**
     * As calcStakeDelta, from a slope distance (m), reduced with the refraction coefficient
     * (correctDistance); no scale is handed, and the correction type takes no part.
     */
    public static double[] computeOffsets(double refractionCoefficient, double correctionType, double slopeDistance,
                                          double horizontal, double elevation, double[] station, double[] measured,
                                          double[] target) {
        return calcStakeDelta(1, refractionCoefficient, correctDistance(elevation, slopeDistance, refractionCoefficient)[1],
                horizontal, elevation, station, measured, target);
    }

    /**
     * What is left to stake out, as SurveyDataBus.putOffsetValues reads it: {angle to turn
     * (degrees, clockwise, [0, 360)), left/right (m, + right), forward/backward (m, + away from
     * the station), fill/dig (m, + dig: the measured point above the target; the stake panel's
     * total-station view reads a leading "-" as fill)}. The measured direction is the horizontal angle (ticks)
     * and its plan distance the horizontal distance times the scale; target and measured are
     * {north, east, height}. The refraction coefficient and elevation were already applied to the
     * measured height.
     */
    public static double[] calcStakeDelta(double scale, double k, double horizontalDistance, double horizontal,
                                          double elevation, double[] station, double[] measured, double[] target) {
        double dn = target[0] - station[0];
        double de = target[1] - station[1];
        double toTarget = Math.hypot(dn, de);
        double turn = Math.atan2(de, dn) - horizontal / 6480000 * Math.PI;
        double turnDegrees = Math.toDegrees(turn) % 360;
        if (turnDegrees < 0) {
            turnDegrees += 360;
        }
        return new double[]{
                turnDegrees,
                toTarget * Math.sin(turn),
                toTarget * Math.cos(turn) - horizontalDistance * scale,
                measured[2] - target[2]
        };
    }
}
