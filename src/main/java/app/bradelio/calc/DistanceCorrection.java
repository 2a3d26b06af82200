package app.bradelio.calc;

/**
 * Reduces a total-station reading (zenith angle, slope distance, horizontal direction) to a
 * height difference, a horizontal distance and station-based coordinates. Angles come in
 * 1/36000 degree (degrees times 36000), as every parser passes them.
 */
public final class DistanceCorrection {

    /** Mean earth radius in metres, for the curvature and refraction term. */
    private static final double EARTH_RADIUS = 6371000.0;

    private DistanceCorrection() {
    }

    /**
     * Zenith angle and slope distance to {height difference, horizontal distance}; the height
     * difference carries the earth curvature and refraction term with coefficient k.
     */
    public static double[] reduce(double zenith, double slopeDistance, double k) {
        double z = Math.toRadians(zenith / 36000.0);
        double hd = slopeDistance * Math.sin(z);
        double vd = slopeDistance * Math.cos(z) + (1.0 - k) * hd * hd / (2.0 * EARTH_RADIUS);
        return new double[]{vd, hd};
    }

    /**
     * Direction to the target in radians (setup[0]) and the face (setup[1]); the known point on
     * the other side (side other than 1) counts the horizontal reading counter-clockwise.
     */
    public static double[] prepare(int side, int face, double horizontal) {
        double hz = horizontal / 36000.0;
        if (side != 1) {
            hz = 360.0 - hz;
        }
        hz = ((hz % 360.0) + 360.0) % 360.0;
        return new double[]{Math.toRadians(hz), face};
    }

    /**
     * Target coordinates {north, east, height} from the station (n0, e0, h0); the horizontal
     * distance is scaled by the grid factor when gridEnable is 1.
     */
    public static double[] compute(double[] setup, double hd, double vd, double gridFactor, int gridEnable,
                                   double instrumentHeight, double targetHeight, double n0, double e0, double h0) {
        double d = gridEnable == 1 ? hd * gridFactor : hd;
        return new double[]{n0 + d * Math.cos(setup[0]), e0 + d * Math.sin(setup[0]),
                h0 + instrumentHeight + vd - targetHeight};
    }

    /** Rounds half up to the given number of decimals. */
    public static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        return Math.round(value * scale) / scale;
    }
}
