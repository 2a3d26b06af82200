/*
 * Immutable per-station record of the observation and correction values and X/Y coordinates. A -1
 * on input can be turned into NaN to mark a missing value.
 */
package com.garnovex.bradelio.manager.wire;

public class LeftAndRightItem {
    private double observationAngle = Double.NaN;
    private double correctTimes = Double.NaN;
    private double correctAngle = Double.NaN;
    private double X = Double.NaN;
    private double Y = Double.NaN;

    private String stationName;

    /**
     * The angle fields stay NaN. An X or Y of exactly -1 becomes NaN.
     */
    public LeftAndRightItem(String stationName, double X, double Y) {
        this.stationName = stationName;
        this.X = X == -1 ? Double.NaN : X;
        this.Y = Y == -1 ? Double.NaN : Y;
    }

    public LeftAndRightItem(String stationName, double observationAngle, double correctTimes, double correctAngle, double X, double Y, boolean needJudageNaN) {
        // With needJudageNaN set, an observationAngle of -1 blanks all three angle values
        // together, whatever correctTimes and correctAngle hold. X and Y are checked one by one.
        // Without the flag, every value is stored as given, -1 included.
        if (needJudageNaN) {
            this.stationName = stationName;
            if (observationAngle == -1) {
                this.observationAngle = Double.NaN;
                this.correctTimes = Double.NaN;
                this.correctAngle = Double.NaN;
            } else {
                this.observationAngle = observationAngle;
                this.correctTimes = correctTimes;
                this.correctAngle = correctAngle;
            }

            this.X = X == -1 ? Double.NaN : X;
            this.Y = Y == -1 ? Double.NaN : Y;
        } else {
            this.stationName = stationName;
            this.observationAngle = observationAngle;
            this.correctTimes = correctTimes;
            this.correctAngle = correctAngle;
            this.X = X;
            this.Y = Y;
        }
    }

    /**
     * Missing values are NaN, so callers must test with Double.isNaN. NaN compares unequal even to
     * itself.
     */
    public double getCorrectAngle() {
        return correctAngle;
    }

    public double getCorrectTimes() {
        return correctTimes;
    }

    public double getObservationAngle() {
        return observationAngle;
    }

    public String getStationName() {
        return stationName;
    }

    public double getX() {
        return X;
    }

    public double getY() {
        return Y;
    }


}
