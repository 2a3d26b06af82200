/*
 * Immutable record of a coordinate azimuth, a distance, and X/Y increments with their corrected
 * counterparts. NaN stands for a value that was not supplied or was given as -1.
 */
package com.garnovex.bradelio.manager.wire;

public class MiddleItem {
    private double coordinateAzimuth = Double.NaN;
    private double distance = Double.NaN;
    private double incrementalX = Double.NaN;
    private double incrementalY = Double.NaN;
    private double incrementalCorrectX = Double.NaN;
    private double incrementalCorrectY = Double.NaN;

    /**
     * Only azimuth and distance are set; the four increment fields keep their NaN defaults. Either
     * argument equal to -1 is stored as NaN.
     */
    public MiddleItem(double coordinateAzimuth, double distance) {
        this.coordinateAzimuth = coordinateAzimuth == -1 ? Double.NaN : coordinateAzimuth;
        this.distance = distance == -1 ? Double.NaN : distance;
    }

    public double getCoordinateAzimuth() {
        return coordinateAzimuth;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * NaN means absent, so test with Double.isNaN rather than ==.
     */
    public double getIncrementalCorrectX() {
        return incrementalCorrectX;
    }

    public double getIncrementalCorrectY() {
        return incrementalCorrectY;
    }

    public double getIncrementalX() {
        return incrementalX;
    }

    public double getIncrementalY() {
        return incrementalY;
    }


    public MiddleItem(double coordinateAzimuth, double distance, double incrementalX, double incrementalY, double incrementalCorrectX, double incrementalCorrectY, boolean needJudageNaN) {
        // Each of the six values is checked on its own, so a computed value of exactly -1 is also
        // stored as NaN. With the flag off, all six are stored as given, -1 included.
        if (needJudageNaN) {
            this.coordinateAzimuth = coordinateAzimuth == -1 ? Double.NaN : coordinateAzimuth;
            this.distance = distance == -1 ? Double.NaN : distance;
            this.incrementalX = incrementalX == -1 ? Double.NaN : incrementalX;
            this.incrementalY = incrementalY == -1 ? Double.NaN : incrementalY;
            this.incrementalCorrectX = incrementalCorrectX == -1 ? Double.NaN : incrementalCorrectX;
            this.incrementalCorrectY = incrementalCorrectY == -1 ? Double.NaN : incrementalCorrectY;
        } else {
            this.coordinateAzimuth = coordinateAzimuth;
            this.distance = distance;
            this.incrementalX = incrementalX;
            this.incrementalY = incrementalY;
            this.incrementalCorrectX = incrementalCorrectX;
            this.incrementalCorrectY = incrementalCorrectY;
        }
    }
}
