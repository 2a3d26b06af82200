/*
 * Converts between geodetic coordinates in degrees and a grid-corrected projected system, using an
 * oblique stereographic projection plus two binary grids read from disk: a horizontal shift grid
 * with two offsets per node and a height grid with one value per node. The forward path in
 * projectWithShift projects the point, hands it to the subclass's applyForwardShift, finds the
 * surrounding 4×4 node block with locateCell, smooths the node values with the bicubic interpolate
 * and adds the offsets. inverseProjectWithShift runs the same steps in reverse order. Both paths
 * then call interpolateHeight at the geodetic position to adjust the height. All lookups share the
 * grid arrays, their bounds and the protected loaded flag, so a load must succeed before any
 * transform returns true.
 */
package com.garnovex.coordtransformext;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class GridDatumTransform {

    /**
     * Mutable point used on every path: projected methods fill easting and northing, while
     * projectedToGeodetic stores longitude in easting and latitude in northing (radians) and
     * inverseProjectWithShift stores them in degrees. As a non-static inner class it needs an
     * enclosing transform, so code outside the class creates it with transform.new Coordinate2().
     */
    public class Coordinate2 {
        public double easting, northing, height;
        /**
         * Zeroing all three fields is how the transform methods report failure, since they reset
         * their output before any early return.
         */
        public void reset() { easting = 0; northing = 0; height = 0; }
        public Coordinate2() { easting = 0; northing = 0; height = 0; }
        public Coordinate2(double a2, double b2, double c2) { easting = a2; northing = b2; height = c2; }
        public Coordinate2(Coordinate2 p) { easting = p.easting; northing = p.northing; height = p.height; }
    }

    /**
     * Out-parameter for interpolateHeight; a is written only on success, so a fresh instance still
     * holds 0 after a failed lookup.
     */
    public class GeoidOffset {
        public double a;
    }

    final double semiMajorAxis = 6378137.0;
    final double inverseFlattening = 298.257222101;
    final double scaleFactor = 0.99975;

    // Horizontal shift grid bounds and spacing
    private double shiftMinY;
    private double shiftMaxY;
    private double shiftMinX;
    private double shiftMaxX;
    private double shiftStepY;
    private double shiftStepX;
    /**
     * Length of shiftGrid, twice the node count because each node stores an easting and a northing
     * offset.
     */
    private long shiftCellCount;

    // Height grid bounds and spacing
    private double heightMinY;
    private double heightMaxY;
    private double heightMinX;
    private double heightMaxX;
    private double heightStepY;
    private double heightStepX;
    /**
     * Equals the heightGrid length, one value per node.
     */
    private long heightCellCount;

    // Load flag
    protected boolean loaded;

    // Height grid values
    private double[] heightGrid;

    // Horizontal shift grid values
    private double[] shiftGrid;

    /**
     * Starts unloaded, so every lookup method returns false until a load call stores a successful
     * result in loaded.
     */
    public GridDatumTransform() {
        loaded = false;
        heightGrid = null;
        shiftGrid = null;
    }

    /**
     * File layout: a 48-byte header of six little-endian doubles in the order minX, maxX, minY,
     * maxY, stepX, stepY, then one little-endian double per node, row after row with X advancing
     * fastest (the order locateCell assumes). An unopenable or unreadable file prints the stack
     * trace and returns false.
     */
    private boolean readHeightGrid(String filename) {
        try {
            FileInputStream in = new FileInputStream(filename);
            double minX, maxX, minY, maxY, stepX, stepY;
            byte[] buff = new byte[8];

            try {
                in.read(buff);
                minX = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                maxX = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                minY = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                maxY = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                stepX = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                stepY = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();

                // Counts whole 8-byte values after the header; integer division drops a trailing
                // partial value, and gridCellCount rejects a header whose node count exceeds this.
                long availableValues = (in.getChannel().size() - 48) / 8;
                long cells = gridCellCount(minX, maxX, minY, maxY, stepX, stepY, availableValues);
                if (cells < 0) {
                    in.close();
                    return false;
                }

                heightMinY = minY;
                heightMaxY = maxY;
                heightMinX = minX;
                heightMaxX = maxX;
                heightStepX = stepX;
                heightStepY = stepY;
                heightCellCount = cells;
                // The int cast keeps the exact count because gridCellCount refuses counts above
                // Integer.MAX_VALUE / 2.
                heightGrid = new double[(int) heightCellCount];

                int idx = 0;

                // Reads until fewer than 8 bytes arrive; one value beyond the array pushes idx
                // past its length so the check below rejects the file. Example: a 3 × 4 header
                // means 12 nodes; a file holding 13 values ends with idx 13 and the load fails.
                while (in.read(buff) == 8) {
                    if (idx == heightGrid.length) {
                        idx++;
                        break;
                    }
                    double d = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                    heightGrid[idx++] = d;
                }

                if (idx != heightCellCount) {
                    heightCellCount = 0;
                    heightGrid = null;
                    in.close();
                    return false;
                }
            } catch (Throwable throwable) {
                try {
                    in.close();
                } catch (Throwable throwable1) {
                    throwable.addSuppressed(throwable1);
                }
                throw throwable;
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Latitude and longitude are in degrees, and azimuth is used as the input height. The point is
     * projected and passed through applyForwardShift first, so the shift grid is indexed by those
     * projected coordinates, while the height grid is indexed by the original degrees. On success
     * p holds the shifted easting and northing and azimuth minus the height-grid value; on failure
     * p stays zeroed.
     */
    public boolean projectWithShift(double lat, double longitude, double azimuth, Coordinate2 p) {
        p.reset();
        // Slot 0 of these 17-slot arrays is unused; slots 1 to 16 hold the 4×4 block in the order
        // locateCell and interpolate share.
        long[] c = new long[17];
        double[] r = new double[17];

        if (!loaded)
            return false;

        Coordinate2 q = new Coordinate2();
        geodeticToProjected(lat, longitude, q);
        applyForwardShift(q);

        if (!locateCell(false, q.easting, q.northing, r, c))
            return false;

        double[] dt1 = new double[17];
        double[] dt2 = new double[17];
        boolean missing = false;

        for (int i = 1; i < r.length; i++) {
            // Node numbers from locateCell are 1-based and the shift grid interleaves two values
            // per node, so node k's easting offset sits at 2(k-1) and its northing offset at
            // 2(k-1)+1. Example: c[i] = 24 reads indices 46 and 47.
            double t = shiftGrid[(int) ((c[i] - 1) * 2)];
            // Any value truncating to 999, from 999 up to but not including 1000, marks the node
            // missing, and one missing node in the block fails the whole transform instead of
            // being interpolated across.
            if ((int) t == 999) {
                missing = true;
            }
            dt1[i] = t;

            t = shiftGrid[(int) ((c[i] - 1) * 2 + 1)];
            if ((int) t == 999) {
                missing = true;
            }
            dt2[i] = t;
        }

        if (missing)
            return false;

        // interpolate overwrites dt1 and dt2 with polynomial coefficients, so they hold node
        // values only until these calls.
        double sc = interpolate(r, dt1);
        double nc = interpolate(r, dt2);
        p.easting = q.easting + sc;
        p.northing = q.northing + nc;
        GeoidOffset go = new GeoidOffset();
        interpolateHeight(lat, longitude, azimuth, go);
        // The forward direction subtracts the height-grid value; inverseProjectWithShift adds it
        // back.
        p.height = azimuth - go.a;
        return true;
    }

    /**
     * The shift offsets are looked up at the given easting and northing and subtracted, then
     * applyInverseShift and projectedToGeodetic yield radians that are converted to degrees. On
     * success result holds longitude in easting, latitude in northing and height plus the
     * height-grid value; on failure it stays zeroed.
     */
    public boolean inverseProjectWithShift(double easting, double northing, double height, Coordinate2 result) {
        result.reset();
        long[] cellNumbers = new long[17];
        double[] parameters = new double[17];

        if (!loaded) {
            return false;
        }

        if (!locateCell(false, easting, northing, parameters, cellNumbers)) {
            return false;
        }

        double[] dt1 = new double[17];
        double[] dt2 = new double[17];
        boolean missing = false;

        for (int i = 1; i < parameters.length; i++) {
            double t = shiftGrid[(int) ((cellNumbers[i] - 1) * 2)];
            if ((int) t == 999) {
                missing = true;
            }
            dt1[i] = t;
            t = shiftGrid[(int) ((cellNumbers[i] - 1) * 2 + 1)];
            if ((int) t == 999) {
                missing = true;
            }
            dt2[i] = t;
        }

        if (missing)
            return false;

        double scale = interpolate(parameters, dt1);
        double rotation = interpolate(parameters, dt2);
        Coordinate2 q = new Coordinate2();
        // scale and rotation hold the interpolated easting and northing offsets; subtracting them
        // reverses the addition in projectWithShift.
        q.easting = easting - scale;
        q.northing = northing - rotation;
        applyInverseShift(q);
        Coordinate2 geo = new Coordinate2();

        projectedToGeodetic(q.easting, q.northing, geo);

        // The height grid is indexed in degrees, so the radian latitude and longitude are
        // converted before the lookup. Example: π/4 radians becomes 45 degrees.
        double yRad = geo.northing;
        double xRad = geo.easting;
        double yDeg = yRad * 180.0 / Math.PI;
        double xDeg = xRad * 180.0 / Math.PI;
        GeoidOffset go = new GeoidOffset();

        interpolateHeight(yDeg, xDeg, height, go);
        result.height = height + go.a;
        result.northing = yDeg;
        result.easting = xDeg;
        return true;
    }

    /**
     * Looks up the height grid at a point in degrees, passing longitude as X and latitude as Y to
     * locateCell. Returns false without writing go.a when nothing is loaded, the point lies within
     * one step of the grid edge, or any of the 16 nodes is missing.
     */
    public boolean interpolateHeight(double lat, double longitude, double azimuth, GeoidOffset go) {
        long[] c = new long[17];
        double[] r = new double[17];

        if (!loaded)
            return false;

        if (!locateCell(true, longitude, lat, r, c))
            return false;

        double[] dt1 = new double[17];
        boolean missing = false;

        for (int i = 1; i < r.length; i++) {
            // Height nodes store one value each, so 1-based node k sits at index k-1.
            double t = heightGrid[(int) (c[i] - 1)];
            if ((int) t == 999) {
                missing = true;
            }
            dt1[i] = t;
        }

        if (missing)
            return false;

        go.a = interpolate(r, dt1);
        return true;
    }

    /**
     * Finds the 4×4 node block around a point in the shift grid (isHeight false) or the height
     * grid (isHeight true). It writes into r the 16 products u^i v^j of the fractional cell
     * position at index 1 + i + 4j, and into c the 1-based node numbers in the same order, X
     * advancing first. Callers pass arrays of at least 17 slots. longitude and lat are just the
     * grid's X and Y; for the shift grid they are projected easting and northing.
     */
    public boolean locateCell(boolean isHeight, double longitude, double lat, double[] r, long[] c) {
        double minY, maxY, minX, maxX, stepY, stepX;

        if (!loaded)
            return false;

        if (!isHeight) {
            minY = shiftMinY;
            maxY = shiftMaxY;
            minX = shiftMinX;
            maxX = shiftMaxX;
            stepY = shiftStepY;
            stepX = shiftStepX;
        } else {
            minY = heightMinY;
            maxY = heightMaxY;
            minX = heightMinX;
            maxX = heightMaxX;
            stepY = heightStepY;
            stepX = heightStepX;
        }

        // The block reaches one node before and two nodes after the point's cell on each axis, so
        // points within one step of either edge are refused to keep every node number inside the
        // grid. Example: minX 0, maxX 10000, stepX 1000 accepts only X strictly between 1000 and
        // 9000.
        if (longitude <= (minX + stepX) || longitude >= (maxX - stepX))
            return false;

        if (lat <= (minY + stepY) || lat >= (maxY - stepY))
            return false;

        // Nodes per row, used as the row stride; 11 for the example bounds above.
        long forsteCelle = Math.round((maxX - minX) / stepX + 1);
        // ersteZeile is the zero-based column along X and ersteSpalte the row along Y; the edge
        // checks make both differences positive, so the int truncation acts as a floor.
        long ersteZeile = Math.abs(Math.round((int) ((longitude - minX) / stepX)));
        long ersteSpalte = Math.abs(Math.round((int) ((lat - minY) / stepY)));
        // Fractional position u and v inside the cell, from 0 up to 1. Example: X 2500 with minX 0
        // and stepX 1000 gives column 2 and u 0.5.
        double fractionLongitude = ((longitude - (minX + ersteZeile * stepX)) / stepX);
        double fractionLatitude = ((lat - (minY + ersteSpalte * stepY)) / stepY);

        // r[1..4] are 1, u, u², u³, and each following group of four is the previous group times
        // v, ending with u³v³ in r[16].
        r[1] = 1.0;
        r[2] = fractionLongitude;
        r[3] = r[2] * r[2];
        r[4] = r[3] * r[2];
        r[5] = fractionLatitude;
        r[6] = r[2] * r[5];
        r[7] = r[3] * r[5];
        r[8] = r[4] * r[5];
        r[9] = r[5] * r[5];
        r[10] = r[6] * r[5];
        r[11] = r[7] * r[5];
        r[12] = r[8] * r[5];
        r[13] = r[9] * r[5];
        r[14] = r[10] * r[5];
        r[15] = r[11] * r[5];
        r[16] = r[12] * r[5];

        // With 1-based numbering, node (row, col) is row × stride + col + 1, so c[1] is one column
        // and one row before the cell's corner. Example: column 2, row 3, stride 11 gives c[1] =
        // 24 (row 2, column 1) and c[6] = 36, the cell's own corner at row 3, column 2.
        c[1] = (ersteSpalte - 1L) * forsteCelle + ersteZeile;
        c[2] = c[1] + 1L;
        c[3] = c[1] + 2L;
        c[4] = c[1] + 3L;
        c[5] = ersteSpalte * forsteCelle + ersteZeile;
        c[6] = c[5] + 1L;
        c[7] = c[5] + 2L;
        c[8] = c[5] + 3L;
        c[9] = (ersteSpalte + 1L) * forsteCelle + ersteZeile;
        c[10] = c[9] + 1L;
        c[11] = c[9] + 2L;
        c[12] = c[9] + 3L;
        c[13] = (ersteSpalte + 2L) * forsteCelle + ersteZeile;
        c[14] = c[13] + 1L;
        c[15] = c[13] + 2L;
        c[16] = c[13] + 3L;

        return true;
    }

    /**
     * Writes easting and northing into point and leaves its height untouched; latitude is first
     * mapped to a conformal latitude on a sphere, then projected stereographically from the
     * origin's conformal latitude.
     */
    public void geodeticToProjected(double lat, double longitude, Coordinate2 point) {
        // Oblique stereographic projection on the GRS80 ellipsoid: origin 46°N 25°E, scale 0.99975,
        // false easting and northing 500000 m. Input latitude and longitude in degrees.
        double eSquared = 0.006694380022900686;
        double originLat = 0.8028514559173915;
        double originLon = 0.4363323129985824;
        double e = Math.sqrt(eSquared);
        double sinOriginLat = Math.sin(originLat);
        double cosOriginLat = Math.cos(originLat);
        double w = 1.0 - Math.pow(sinOriginLat, 2.0) * eSquared;
        // Radius of the conformal sphere
        double radius = Math.sqrt(6.335439327083876E06 / Math.pow(w, 1.5) * (6.378137E06 / Math.sqrt(w)));
        // 0.9933056199770993 equals 1 minus eSquared, so n is sqrt(1 + e²cos⁴φ0 / (1 − e²)), the
        // exponent used when mapping latitudes onto the conformal sphere.
        double n = Math.sqrt(eSquared * Math.pow(cosOriginLat, 4.0) / 0.9933056199770993 + 1.0);
        double eSinOrigin = e * sinOriginLat;
        double w1 = Math.exp(Math.log((sinOriginLat + 1.0) / (1.0 - sinOriginLat)
                * Math.exp(Math.log((1.0 - eSinOrigin) / (eSinOrigin + 1.0)) * e)) * n);
        double s1 = (w1 - 1.0) / (w1 + 1.0);
        double c = (n + sinOriginLat) * (1.0 - s1) / ((n - sinOriginLat) * (s1 + 1.0));
        double w2 = w1 * c;
        double sinChi0 = (w2 - 1.0) / (w2 + 1.0);
        Math.atan(sinChi0 / Math.sqrt(1.0 - sinChi0 * sinChi0));
        // Conformal latitude of the origin
        double chi0 = Math.asin(sinChi0);
        double sinLat = Math.sin(lat * Math.PI / 180.0);
        double eSinLat = sinLat * e;
        // Same construction as for the origin: w3 = c·(((1 + sinφ)/(1 − sinφ))·((1 − e sinφ)/(1 +
        // e sinφ))^e)^n, written with exp and log, and (w3 − 1)/(w3 + 1) is the sine of the
        // conformal latitude.
        double w3 = c * Math.exp(Math.log((sinLat + 1.0) / (1.0 - sinLat)
                * Math.exp(e * Math.log((1.0 - eSinLat) / (eSinLat + 1.0)))) * n);
        double sinChi = (w3 - 1.0) / (w3 + 1.0);
        Math.sinh(sinChi);
        // Conformal latitude of the point
        double chi = Math.asin(sinChi);
        double b1 = Math.sin(chi) * Math.sin(chi0) + 1.0;
        double cosProduct = Math.cos(chi) * Math.cos(chi0);
        // Conformal longitude relative to the origin
        double lambda = (Math.PI * longitude / 180.0 - originLon) * n + originLon - originLon;
        // Both outputs share this denominator and are offset by 500000, the false origin that
        // projectedToGeodetic subtracts before inverting.
        double denominator = b1 + cosProduct * Math.cos(lambda);
        double twoRk0 = radius * 2.0 * 0.99975;
        double northing = (Math.sin(chi) * Math.cos(chi0) - Math.cos(chi) * Math.sin(chi0) * Math.cos(lambda))
                * twoRk0 / denominator + 500000.0;
        point.easting = twoRk0 * Math.cos(chi) * Math.sin(lambda) / denominator + 500000.0;
        point.northing = northing;
    }

    /**
     * Latitude ends up in geo.northing and longitude in geo.easting; height is untouched. The
     * false offsets are removed, conformal latitude and longitude are recovered from the plane
     * through g and h, and the isometric latitude psi is turned back into geodetic latitude by
     * Newton iteration.
     */
    public void projectedToGeodetic(double easting, double northing, Coordinate2 geo) {
        // Inverse of geodeticToProjected; result in radians (a: longitude, b: latitude)
        double originLat = 0.8028514559173915;
        double originLon = 0.4363323129985824;
        double e = Math.sqrt(0.006694380022900686);
        double eSquared = e * e;
        double w = Math.sqrt(1.0 - Math.sin(originLat) * eSquared * Math.sin(originLat));
        double oneMinusESquared = 1.0 - eSquared;
        // Radius of the conformal sphere
        double radius = Math.sqrt(oneMinusESquared * 6.378137E06 / (w * w * w) * 6.378137E06 / w);
        double n = Math.sqrt(Math.cos(originLat) * eSquared * Math.cos(originLat)
                * Math.cos(originLat) * Math.cos(originLat) / oneMinusESquared + 1.0);
        double w1 = Math.exp(Math.log((Math.sin(originLat) + 1.0) / (1.0 - Math.sin(originLat))
                * Math.exp(Math.log((1.0 - Math.sin(originLat) * e)
                / (Math.sin(originLat) * e + 1.0)) * e)) * n);
        double nPlusSin = n + Math.sin(originLat);
        double s1 = (w1 - 1.0) / (w1 + 1.0);
        double c = nPlusSin * (1.0 - s1) / ((n - Math.sin(originLat)) * (s1 + 1.0));
        double w2 = w1 * c;
        double sinChi0 = (w2 - 1.0) / (w2 + 1.0);
        // Conformal latitude of the origin
        double chi0 = Math.atan(sinChi0 / Math.sqrt(1.0 - sinChi0 * sinChi0));
        double twoRk0 = radius * 2.0 * 0.99975;
        // g and h are plane distances derived from chi0; the angles i and j built from them give
        // the conformal longitude as j + 2i and, with x and y, the conformal latitude.
        double g = Math.tan(0.7853981633974483 - chi0 / 2.0) * twoRk0;
        double h = radius * 4.0 * 0.99975 * Math.tan(chi0) + g;
        double x = easting - 500000.0;
        double y = northing - 500000.0;
        double i = Math.atan(x / (h + y));
        double j = Math.atan(x / (g - y)) - i;
        // Dividing by n undoes the forward scaling of longitude about originLon.
        double lon = (j + i * 2.0 + originLon - originLon) / n + originLon;
        double chi = chi0 + Math.atan((y - x * Math.tan(j / 2.0)) / twoRk0) * 2.0;
        // psi is the isometric latitude; the loop solves ln(tan(π/4 + φ/2)·((1 − e sinφ)/(1 + e
        // sinφ))^(e/2)) = psi for φ.
        double psi = Math.log((Math.sin(chi) + 1.0) / (c * (1.0 - Math.sin(chi)))) * 0.5 / n;
        double latitude = Math.atan(Math.exp(psi)) * 2.0 - Math.PI / 2;
        // Iterate the geodetic latitude until the change is below 1e-6 arc seconds (at most 50 steps)
        int iteration = 0;
        double change = 100.0;
        while (change > 1e-06 && iteration < 50) {
            iteration++;
            double next = latitude - (Math.log(Math.tan(latitude / 2.0 + 0.7853981633974483)
                    * Math.exp(e / 2.0 * Math.log((1.0 - Math.sin(latitude) * e) / (Math.sin(latitude) * e + 1.0))))
                    - psi) * Math.cos(latitude) * (1.0 - Math.sin(latitude) * eSquared * Math.sin(latitude))
                    / oneMinusESquared;
            // The step is measured in arc seconds, radians × 180 × 3600 / π, so 1e-6 arc seconds
            // is about 4.8e-12 radians.
            change = Math.abs(next * 180.0 * 60.0 * 60.0 / Math.PI
                    - latitude * 180.0 * 60.0 * 60.0 / Math.PI);
            latitude = next;
        }
        geo.northing = latitude;
        geo.easting = lon;
    }

    /**
     * Bicubic interpolation over the block from locateCell: DT holds node values at index 1 + col
     * + 4·row, with the target cell's corners at 6, 7, 10 and 11, and r holds the products u^i
     * v^j. DT is overwritten with the 16 polynomial coefficients and the result is their dot
     * product with r. Example: if all 16 values equal k, every difference cancels, leaving DT[1] =
     * k and the result k.
     */
    public double interpolate(double[] r, double[] DT) {
        double[] r2 = new double[17];

        // r2[1..4] are corner values, r2[5..8] their X slopes, r2[9..12] their Y slopes and
        // r2[13..16] their cross slopes, each group in corner order (0,0), (1,0), (0,1), (1,1).
        r2[1] = DT[6];
        r2[2] = DT[7];
        r2[3] = DT[10];
        r2[4] = DT[11];
        // X slopes, in units of one grid step, use second-order one-sided differences: forward
        // (−DT8 + 4DT7 − 3DT6)/2 at corner DT6 and backward (3DT7 − 4DT6 + DT5)/2 at corner DT7.
        r2[5] = (-DT[8] + 4.0 * DT[7] - 3.0 * DT[6]) / 2.0;
        r2[6] = (3.0 * DT[7] - 4.0 * DT[6] + DT[5]) / 2.0;
        r2[7] = (-DT[12] + 4.0 * DT[11] - 3.0 * DT[10]) / 2.0;
        r2[8] = (3.0 * DT[11] - 4.0 * DT[10] + DT[9]) / 2.0;
        // Y slopes follow the same pattern along columns, stepping the index by 4: forward at the
        // lower corners, backward at the upper ones.
        r2[9] = (-DT[14] + 4.0 * DT[10] - 3.0 * DT[6]) / 2.0;
        r2[10] = (-DT[15] + 4.0 * DT[11] - 3.0 * DT[7]) / 2.0;
        r2[11] = (3.0 * DT[10] - 4.0 * DT[6] + DT[2]) / 2.0;
        r2[12] = (3.0 * DT[11] - 4.0 * DT[7] + DT[3]) / 2.0;
        // Cross slopes are centred differences of the four diagonal neighbours over 4, e.g. (DT1 +
        // DT11 − DT3 − DT9)/4 at DT6.
        r2[13] = (DT[1] + DT[11]- (DT[3] + DT[9])) / 4.0;
        r2[14] = (DT[2] + DT[12]- (DT[4] + DT[10])) / 4.0;
        r2[15] = (DT[5] + DT[15]- (DT[7] + DT[13])) / 4.0;
        r2[16] = (DT[6] + DT[16]- (DT[8] + DT[14])) / 4.0;

        // Turns values and slopes into the coefficients a_ij of Σ a_ij u^i v^j, stored at index 1
        // + i + 4j to pair with r; DT[1] is the (0,0) value and DT[2], DT[5], DT[6] its X, Y and
        // cross slopes.
        DT[1] = r2[1];
        DT[2] = r2[5];
        DT[3] = -3.0 * r2[1] + 3.0 * r2[2] - 2.0 * r2[5] - r2[6];
        DT[4] = 2.0 * r2[1] - 2.0 * r2[2] + r2[5] + r2[6];
        DT[5] = r2[9];
        DT[6] = r2[13];
        DT[7] = -3.0 * r2[9] + 3.0 * r2[10] - 2.0 * r2[13] - r2[14];
        DT[8] = 2.0 * r2[9] - 2.0 * r2[10] + r2[13] + r2[14];
        DT[9] = -3.0 * r2[1] + 3.0 * r2[3] - 2.0 * r2[9] - r2[11];
        DT[10] = -3.0 * r2[5] + 3.0 * r2[7] - 2.0 * r2[13] - r2[15];
        DT[11] = 9.0 * r2[1] - 9.0 * r2[2] - 9.0 * r2[3] + 9.0 * r2[4] + 6.0
                * r2[5] + 3.0 * r2[6] - 6.0 * r2[7] - 3.0 * r2[8] + 6.0 * r2[9]
                - 6.0 * r2[10] + 3.0 * r2[11] - 3.0 * r2[12] + 4.0 * r2[13]
                + 2.0 * r2[14] + 2.0 * r2[15] + r2[16];
        DT[12] = -6.0 * r2[1] + 6.0 * r2[2] + 6.0 * r2[3] - 6.0 * r2[4] - 3.0
                * r2[5] - 3.0 * r2[6] + 3.0 * r2[7] + 3.0 * r2[8] - 4.0 * r2[9]
                + 4.0 * r2[10] - 2.0 * r2[11] + 2.0 * r2[12] - 2.0 * r2[13]
                - 2.0 * r2[14] - r2[15] - r2[16];
        DT[13] = 2.0 * r2[1] - 2.0 * r2[3] + r2[9] + r2[11];
        DT[14] = 2.0 * r2[5] - 2.0 * r2[7] + r2[13] + r2[15];
        DT[15] = -6.0 * r2[1] + 6.0 * r2[2] + 6.0 * r2[3] - 6.0 * r2[4] - 4.0
                * r2[5] - 2 * r2[6] + 4 * r2[7] + 2 * r2[8] - 3 * r2[9] + 3
                * r2[10] - 3 * r2[11] + 3 * r2[12] - 2 * r2[13] - r2[14] - 2
                * r2[15] - r2[16];
        DT[16] = 4.0 * r2[1] - 4.0 * r2[2] - 4.0 * r2[3] + 4.0 * r2[4] + 2.0
                * r2[5] + 2.0 * r2[6] - 2.0 * r2[7] - 2.0 * r2[8] + 2.0 * r2[9]
                - 2.0 * r2[10] + 2.0 * r2[11] - 2.0 * r2[12] + r2[13] + r2[14]
                + r2[15] + r2[16];

        // Sums coefficient times monomial for indices 1 to 16; slot 0 of both arrays is ignored.
        double maximumOffset = 0;
        double dt; // Intermediate sum variable;
        for (int i = 1; i < r2.length; i++) {
            dt = DT[i] * r[i];
            maximumOffset += dt;
        }
        return maximumOffset;
    }

    /**
     * Same file layout as the height grid, except each node stores two consecutive doubles, the
     * easting and northing offsets, so the value count must equal twice the node count. On a count
     * mismatch the array, count and bounds are all cleared before returning false.
     */
    protected boolean readShiftGrid(String filename) {
        try {
            FileInputStream in = new FileInputStream(filename);
            double minX, maxX, minY, maxY, stepX, stepY;
            byte[] buff = new byte[8];

            try {
                in.read(buff);
                minX = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                maxX = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                minY = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                maxY = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                stepX = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                in.read(buff);
                stepY = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();

                long availableValues = (in.getChannel().size() - 48) / 8;
                // Halved so the header's node count is compared against value pairs.
                long cells = gridCellCount(minX, maxX, minY, maxY, stepX, stepY, availableValues / 2);
                if (cells < 0) {
                    in.close();
                    return false;
                }

                shiftMinY = minY;
                shiftMaxY = maxY;
                shiftMinX = minX;
                shiftMaxX = maxX;
                shiftStepY = stepY;
                shiftStepX = stepX;
                shiftCellCount = cells * 2;
                shiftGrid = new double[(int) shiftCellCount];

                int idx = 0;

                while (in.read(buff) == 8) {
                    if (idx == shiftGrid.length) {
                        idx++;
                        break;
                    }
                    double d = ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getDouble();
                    shiftGrid[idx++] = d;
                }

                if (idx != shiftCellCount) {
                    shiftCellCount = 0;
                    shiftGrid = null;
                    shiftMinY = shiftMaxY = shiftMinX = shiftMaxX = shiftStepY = shiftStepX = 0;
                    in.close();
                    return false;
                }
            } catch (Throwable throwable) {
                try {
                    in.close();
                } catch (Throwable throwable1) {
                    throwable.addSuppressed(throwable1);
                }
                throw throwable;
            }
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Sets loaded from the height grid alone, replacing whatever an earlier load stored, so loaded
     * reflects only the most recent load call.
     */
    public void loadSecondaryGridFile(String filename) {
        loaded = readHeightGrid(filename);
    }

    /**
     * Returns the header's node count, or -1. The negated comparisons also reject NaN bounds and
     * steps. Columns and rows are span/step + 1 rounded, so minX 0, maxX 10000, stepX 1000 gives
     * 11 columns; their product may exceed neither maxCells, the nodes the file can hold, nor
     * Integer.MAX_VALUE / 2, which keeps twice the count within an int for the shift array.
     */
    private static long gridCellCount(double minX, double maxX, double minY, double maxY,
                                      double stepX, double stepY, long maxCells) {
        if (!(stepX > 0) || !(stepY > 0) || !(maxX >= minX) || !(maxY >= minY)) {
            return -1;
        }
        long columns = Math.round((maxX - minX) / stepX + 1);
        long rows = Math.round((maxY - minY) / stepY + 1);
        if (columns < 1 || rows < 1 || (double) columns * (double) rows > maxCells
                || (double) columns * (double) rows > Integer.MAX_VALUE / 2) {
            return -1;
        }
        return columns * rows;
    }

    /**
     * Joins the directory and file name with a forward slash; like loadSecondaryGridFile it
     * overwrites loaded with this result alone.
     */
    public void loadSecondaryGrid(String path) {
        loaded = readHeightGrid(path + "/EGG97_QGRJ.GRD");
    }

    /**
     * Subclass hook applied in place to the projected point before the shift-grid lookup;
     * applyInverseShift is called on the inverse path after the grid offsets are removed.
     */
    public abstract void applyForwardShift(Coordinate2 p);

    public abstract void applyInverseShift(Coordinate2 p);
}
