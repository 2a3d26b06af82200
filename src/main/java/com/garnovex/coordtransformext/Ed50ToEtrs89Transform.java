package com.garnovex.coordtransformext;

/**
 * ED50/ETRS89 variant: the Helmert steps are fixed 2D transforms applied in projected metres.
 */
public class Ed50ToEtrs89Transform extends GridDatumTransform {

    // Translation X
    final double forwardOffsetX;
    // Translation Y
    final double forwardOffsetY;
    // Scale PPM
    final double forwardScalePpm;
    // Rotation
    final double forwardRotation;

    // Inverse values
    // Translation X
    final double inverseOffsetX;
    // Translation Y
    final double inverseOffsetY;
    // Scale PPM
    final double inverseScalePpm;
    // Rotation
    final double inverseRotation;

    public Ed50ToEtrs89Transform() {
        // 2D Helmert parameters, forward and inverse
        forwardOffsetX = -32701.3610;
        forwardOffsetY = 13962.1632;
        forwardScalePpm = 13.97707176;
        forwardRotation = -1006.26886396;

        // The methods below use literal copies of these values, so changing a field here changes
        // no result.
        inverseOffsetX = 32768.6284;
        inverseOffsetY = -13802.2702;
        inverseScalePpm = -13.97689927;
        inverseRotation = 1006.26886393;
    }

    @Override
    public void applyForwardShift(Coordinate2 p) {
        // Scale, rotate (rotation in radians) and translate
        double p2x = p.easting;
        double p2y = p.northing;
        // 1 + 13.97707176 ppm = 1.00001397707176.
        double scaledX = p2x * 1.00001397707176;
        // −1006.26886396″ × π / 648000 ≈ −0.0048785291 rad.
        double t = Math.cos(-0.0048785291212235845) * scaledX + -32701.361;
        double scaledY = p2y * 1.00001397707176;
        p.easting = t - Math.sin(-0.0048785291212235845) * scaledY;
        p.northing = scaledX * Math.sin(-0.0048785291212235845) + 13962.1632 + scaledY * Math.cos(-0.0048785291212235845);
    }

    @Override
    public void applyInverseShift(Coordinate2 p) {
        // Scale, rotate (rotation in radians) and translate
        double p2x = p.easting;
        double p2y = p.northing;
        // 1 − 13.97689927 ppm = 0.99998602310073.
        double scaledX = p2x * 0.99998602310073;
        double t = Math.cos(0.00487852912107814) * scaledX + 32768.6284;
        double scaledY = p2y * 0.99998602310073;
        p.easting = t - Math.sin(0.00487852912107814) * scaledY;
        p.northing = scaledX * Math.sin(0.00487852912107814) + -13802.2702 + scaledY * Math.cos(0.00487852912107814);
    }

    /**
     * Projects geodetic coordinates and applies the loaded shift grid. Returns zeros if no grid is loaded or the
     * point lies outside the grid.
     *
     * @param y        input   Latitude in degrees
     * @param x        input   Longitude in degrees
     * @param azimuth   input   Ellipsoidal height in meters
     */
    public Coordinate2 toProjected(double y, double x, double azimuth) {
        Coordinate2 ed50Coordinates = new Coordinate2();

        if (!loaded) {
            // No grid loaded
            return ed50Coordinates;
        }

        // On failure projectWithShift already zeroes the result; the reset keeps the zero return
        // explicit here.
        if (!projectWithShift(y, x, azimuth, ed50Coordinates)) {
            // Grid location failed
            ed50Coordinates.reset();
            return ed50Coordinates;
        }

        return ed50Coordinates;
    }

    /**
     * Loads the default shift grid file from a directory.
     *
     * @param path input Path to the directory in which the ETRS89_Stereo30_2DJ.GRD file is located
     */
    public void loadPrimaryGrid(String path) {
        loaded = readShiftGrid(path + "/ETRS89_Stereo30_2DJ.GRD");
    }

    /**
     * Loads a shift grid from the given file. If loading fails, no grid is loaded.
     *
     * @param filename input Path of the shift grid file
     */
    public void loadPrimaryGridFile(String filename) {
        loaded = readShiftGrid(filename);
    }

    /**
     * Returns zeros when no grid is loaded or the point cannot be located. Otherwise easting is
     * longitude and northing latitude in degrees.
     */
    public Coordinate2 toGeodetic(double easting, double northing, double height) {
        Coordinate2 result = new Coordinate2();

        if (!loaded)
            return result;

        if (!inverseProjectWithShift(easting, northing, height, result)) {
            result.reset();
            return result;
        }
        return result;
    }
}
