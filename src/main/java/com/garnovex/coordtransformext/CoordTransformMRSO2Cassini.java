/*
 * Converts points between two planar grids for one of thirteen regions, using a quadratic
 * correction series with sixteen values per region taken from the table built in CassiniParams.
 * The constructor looks up one region's row and copies it into fields. project then maps forward
 * and unproject maps back, and both overwrite the easting and northing of the Point2 passed in
 * rather than returning a new point. Both methods divide their inputs by scaleFactor before
 * applying the series and multiply the results by it afterwards, and the series works on offsets
 * divided by 10000. Height is carried along untouched.
 */
package com.garnovex.coordtransformext;

import java.util.HashMap;
import java.util.Map;

public class CoordTransformMRSO2Cassini {
    /**
     * Holds one coefficient row per region; a fresh table is built for every transform
     * constructed, and getParams hands out the stored array itself.
     */
    static class CassiniParams {
        public CassiniParams() {
            paramsByType = new HashMap<>();

            // Each row holds 16 values in this order: originNorthing, originEasting,
            // falseNorthing, falseEasting, then six pairs of easting/northing series coefficients
            // for the offset, dx, dy, dx*dy, dx squared and dy squared terms; the constructor
            // reads them purely by index.
            double[] paramsJohor = new double[]{
                    0, 0, 30745.124, 11227.927,
                    -0.0098, 0.021, -2.0871, 5.29886,
                    -5.27113, -1.83579, -0.47547, -0.74017,
                    -0.64384, 0.17978, 0.58805, -0.66614};
            paramsByType.put(MRSO2CassiniType.Johor, paramsJohor);

            double[] paramsKedahPerlis = new double[]{
                    0, 0, 14652.327, 32818.535,
                    0.0229, -0.0139, -1.67791, 43.48222,
                    -43.47877, -1.60907, -0.78177, 0.02231,
                    -0.71284, 0.28692, -0.00789, -0.05668};
            paramsByType.put(MRSO2CassiniType.Kedah_Perlis, paramsKedahPerlis);

            double[] paramsKelantan = new double[]{
                    0, 0, 23123.367, 32402.468,
                    -0.0055, 0.0093, 0.09802, 16.79903,
                    -16.90028, 0.03457, 3.08499, 2.12603,
                    1.30902, -1.83988, -0.43245, 1.14088};
            paramsByType.put(MRSO2CassiniType.Kelantan, paramsKelantan);

            double[] paramsNSMelaka = new double[]{
                    -12.03, -47.152, 21786.154, 14918.998,
                    -0.0132, -0.011, 0.04887, 19.88167,
                    -19.7519, -0.08787, -5.29544, -3.60882,
                    -1.48678, 2.40011, 1.39966, -1.63052};
            paramsByType.put(MRSO2CassiniType.NS_Melaka, paramsNSMelaka);

            // The four Pahang rows share the same origin and false origin values and differ only
            // in their series coefficients.
            double[] paramsBaratLautPahang = new double[]{
                    0, 0, 24530.257, 20402.611,
                    -0.0402, -0.0392, -1.17721, 16.45555,
                    -15.97246, -1.60681, 2.36266, 0.79414,
                    -0.47438, -1.33406, 0.31267, 0.56153};
            paramsByType.put(MRSO2CassiniType.Barat_Laut_Pahang, paramsBaratLautPahang);

            double[] paramsTimurLautPahang = new double[]{
                    0, 0, 24530.257, 20402.611,
                    0.0074, 0.0167, -1.85804, 15.74953,
                    -15.531, -1.98886, -0.26344, 1.13755,
                    0.6903, -0.37557, -0.80353, 0.92214};
            paramsByType.put(MRSO2CassiniType.Timur_Laut_Pahang, paramsTimurLautPahang);

            double[] paramsBaratDayaPahang = new double[]{
                    0, 0, 24530.257, 20402.611,
                    -0.0190, 0.0142, -2.05550, 15.96743,
                    -15.85, -1.75774, -0.87963, -0.77691,
                    -0.85008, 0.84104, 0.51332, -0.57895};
            paramsByType.put(MRSO2CassiniType.Barat_Daya_Pahang, paramsBaratDayaPahang);

            double[] paramsTenggaraPahang = new double[]{
                    0, 0, 24530.257, 20402.611,
                    0.1201, -0.1127, -0.65021, 15.98562,
                    -15.75245, -1.29342, -3.58230, 1.27091,
                    0.62127, 1.81814, -0.85946, 0.18890};
            paramsByType.put(MRSO2CassiniType.Tenggara_Pahang, paramsTenggaraPahang);

            double[] paramsPinang = new double[]{
                    0, 0, 13032.613, 29837.058,
                    0.0035, -0.002, -0.70331, 47.88313,
                    -48.434, -0.97433, -7.83333, 0,
                    0, 0, 0, 0};
            paramsByType.put(MRSO2CassiniType.Pinang, paramsPinang);

            double[] paramsPerakUtara = new double[]{
                    0, 6633.947, 15613.508, 26737.765,
                    0.0097, -0.0085, -1.26936, 38.94896,
                    -38.99859, -1.19500, -2.48409, -0.42360,
                    -0.09546, 1.13201, 0.38284, -0.44895};
            paramsByType.put(MRSO2CassiniType.Perak_Utara, paramsPerakUtara);

            double[] paramsPerakSelatan = new double[]{
                    0, 6633.947, 15613.508, 26737.765,
                    0.0164, 0.0098, -0.94169, 39.34524,
                    -39.34054, -0.98511, -4.55691, -2.53941,
                    -1.11538, 2.35634, 1.73550, -1.56404};
            paramsByType.put(MRSO2CassiniType.Perak_Selatan, paramsPerakSelatan);

            double[] paramsSelangor = new double[]{
                    -1081.656, 2781.802, 19407.061, 20245.210,
                    0.00454, -0.01114, -1.05487, 27.09565,
                    -26.99523, -0.88007, -4.56972, -4.10737,
                    -2.38486, 2.26095, 1.43565, -2.38064};
            paramsByType.put(MRSO2CassiniType.Selangor, paramsSelangor);

            double[] paramsTerengganu = new double[]{
                    0, 0, 27071.372, 27187.737,
                    0.0023, 0.0022, 0.12995, 8.65674,
                    -8.66038, 0.21035, 4.43690, 3.95148,
                    1.61249, -2.29659, -1.96429, 2.52198};
            paramsByType.put(MRSO2CassiniType.Terengganu, paramsTerengganu);
        }

        /**
         * The constructor puts an entry for every MRSO2CassiniType value, so a lookup comes back
         * null only for a null key.
         */
        Map<MRSO2CassiniType, double[]> paramsByType;
        double[] getParams(MRSO2CassiniType type) {
            return paramsByType.get(type);
        }
    }

    public enum MRSO2CassiniType {
        Johor,
        Kedah_Perlis,
        Kelantan,
        NS_Melaka,
        Barat_Laut_Pahang,
        Timur_Laut_Pahang,
        Barat_Daya_Pahang,
        Tenggara_Pahang,
        Pinang,
        Perak_Utara,
        Perak_Selatan,
        Selangor,
        Terengganu
    }

    /**
     * A null type finds no row, so the first index read below throws NullPointerException.
     */
    public CoordTransformMRSO2Cassini(CoordTransformMRSO2Cassini.MRSO2CassiniType type) {
        params = new CassiniParams();
        double[] p = params.getParams(type);

        originNorthing = p[0];
        originEasting = p[1];
        falseNorthing = p[2];
        falseEasting = p[3];

        // The coefficients arrive interleaved: from index 4 on, even indices feed the easting
        // series and odd indices feed the northing series.
        seriesOffsetX = p[4];
        seriesOffsetY = p[5];
        seriesDeltaXCoeff = p[6];
        seriesYDeltaXCoeff = p[7];
        seriesDeltaYCoeff = p[8];
        seriesYDeltaYCoeff = p[9];
        seriesDeltaXYCoeff = p[10];
        seriesYDeltaXYCoeff = p[11];
        seriesDeltaX2Coeff = p[12];
        seriesYDeltaX2Coeff = p[13];
        seriesDeltaY2Coeff = p[14];
        seriesYDeltaY2Coeff = p[15];
    }

    /**
     * Works on offsets from the origin: each coordinate is divided by scaleFactor, shifted by the
     * origin, corrected by the series, moved to the false origin, then scaled back.
     */
    public void project(CoordTransformMRSO2Cassini.Point2 llh) {
        double x0 = falseEasting;
        double y0 = falseNorthing;
        double x = llh.easting / scaleFactor - originEasting;
        double y = llh.northing / scaleFactor - originNorthing;

        // the series is evaluated on offsets in units of 10000
        double dx = x / 10000;
        double dy = y / 10000;

        llh.easting = x + x0 + (seriesOffsetX + seriesDeltaXCoeff*dx + seriesDeltaYCoeff*dy +
                seriesDeltaXYCoeff*(dx*dy) + seriesDeltaX2Coeff*(dx*dx) + seriesDeltaY2Coeff*(dy*dy));
        llh.northing = y + y0 + (seriesOffsetY + seriesYDeltaXCoeff*dx + seriesYDeltaYCoeff*dy +
                seriesYDeltaXYCoeff*(dx*dy) + seriesYDeltaX2Coeff*(dx*dx) + seriesYDeltaY2Coeff*(dy*dy));

        // Multiplying back by the same factor used on input returns the result in the units the
        // caller passed in.
        llh.easting *= scaleFactor;
        llh.northing *= scaleFactor;
    }

    /**
     * Reverses project: offsets are taken from the false origin and the origin is added back. The
     * forward series depends on the unknown source offsets, so the correction is estimated and
     * then re-evaluated once, two evaluations in total.
     */
    public void unproject(CoordTransformMRSO2Cassini.Point2 llh) {
        double x0 = originEasting;
        double y0 = originNorthing;
        double xo = llh.easting / scaleFactor - falseEasting;
        double yo = llh.northing / scaleFactor - falseNorthing;

        double dxo = xo / 10000;
        double dyo = yo / 10000;
        // Both passes subtract their series from these uncorrected values, not from the previous
        // estimate.
        double xBase = xo + x0;
        double yBase = yo + y0;

        // first estimate, series evaluated on the input offsets
        llh.easting = xBase - (seriesOffsetX + seriesDeltaXCoeff*dxo + seriesDeltaYCoeff*dyo +
                seriesDeltaXYCoeff*(dxo*dyo) + seriesDeltaX2Coeff*(dxo*dxo) + seriesDeltaY2Coeff*(dyo*dyo));
        llh.northing = yBase - (seriesOffsetY + seriesYDeltaXCoeff*dxo + seriesYDeltaYCoeff*dyo +
                seriesYDeltaXYCoeff*(dxo*dyo) + seriesYDeltaX2Coeff*(dxo*dxo) + seriesYDeltaY2Coeff*(dyo*dyo));

        // second pass, series evaluated on the offsets of the first estimate
        double x = (llh.easting - x0) / 10000;
        double y = (llh.northing - y0) / 10000;

        llh.easting = xBase - (seriesOffsetX + seriesDeltaXCoeff*x + seriesDeltaYCoeff*y +
                seriesDeltaXYCoeff*(x*y) + seriesDeltaX2Coeff*(x*x) + seriesDeltaY2Coeff*(y*y));
        llh.northing = yBase - (seriesOffsetY + seriesYDeltaXCoeff*x + seriesYDeltaYCoeff*y +
                seriesYDeltaXYCoeff*(x*y) + seriesYDeltaX2Coeff*(x*x) + seriesYDeltaY2Coeff*(y*y));

        // As in project, scaling by scaleFactor returns values in the caller's units; height is
        // left as it was.
        llh.easting *= scaleFactor;
        llh.northing *= scaleFactor;
    }

    /**
     * A mutable holder that project and unproject overwrite in place; use the copy constructor
     * first to keep the original values.
     */
    public static class Point2 {
        /**
         * The arguments run northing first, then easting, which is the reverse of x/y order.
         */
        public Point2(double northing, double easting, double height) {
            this.northing = northing;
            this.easting = easting;
            this.height = height;
        }
        public Point2() {
        }
        /**
         * Zeroes all three fields, the same state the no-argument constructor leaves.
         */
        public void reset() {
            northing = easting = height = 0;
        }
        public Point2(Point2 other) {
            northing = other.northing;
            easting = other.easting;
            height = other.height;
        }
        public double northing;
        public double easting;
        public double height;
    }

    /**
     * Every input is divided by this value and every output multiplied by it, in both directions.
     */
    double scaleFactor = 20.11678249;

    /**
     * Still held after construction, although the constructor has already copied the chosen row
     * into the fields below.
     */
    CassiniParams params;

    /**
     * project subtracts the origin values and unproject adds them back; the false origin values
     * play the opposite role in each method.
     */
    double originNorthing;
    double originEasting;
    double falseNorthing;
    double falseEasting;

    // Series transform coefficients
    // Order of coefficients to applied is:
    // A: sets the offset at the origin of the transformation
    // B, C: linear scale factor for first and second co-ordinates
    // D: order one cross-term
    // E, F: order two terms for first and second co-ordinates
    // Coefficients affecting x2 have the form:
    // x2 = A2 + B2*x + C2*y + D2*x*y + E2*x*x + F2*y*y
    // Coefficients affecting y2 have the form:
    // y2 = A2p + B2p*x + C2p*y + D2p*x*y + E2p*x*x + F2p*y*y
    double seriesOffsetX;
    double seriesOffsetY;

    double seriesDeltaXCoeff;
    double seriesYDeltaXCoeff;

    double seriesDeltaYCoeff;
    double seriesYDeltaYCoeff;

    double seriesDeltaXYCoeff;
    double seriesYDeltaXYCoeff;

    double seriesDeltaX2Coeff;
    double seriesYDeltaX2Coeff;

    double seriesDeltaY2Coeff;
    double seriesYDeltaY2Coeff;
}
