/*
 * Mutable holder for one collected point: a Coordinate plus several double readings and an int
 * mode, each set and read through a plain setter and getter. SeaSaveRunnable takes the coordinate
 * to store in the database and compares the LF elevation of consecutive saved points.
 */
package com.garnovex.depthsounderlibrary;

import com.garnovex.library.data.Coordinate;

public class SeaPoint {


    private Coordinate coordinate;
    /**
     * Separate storage from LFUnderwaterElevation and HFUnderwaterElevation below:
     * getUnderwaterElevationLF reads this field, while getLFUnderwaterElevation reads the other
     * one, so set the pair that callers actually read.
     */
    private double UnderwaterElevationHF;
    private double UnderwaterElevationLF;
    private double SeaOffsetDistance;
    /**
     * Read by getHFUnderwaterElevation; the tolerance check in SeaSaveRunnable compares the LF
     * twin of this field, not UnderwaterElevationLF.
     */
    private double HFUnderwaterElevation;
    private double LFUnderwaterElevation;
    private double SeaStartDistance;
    private double SeaEndDistance;
    private int PMode;
    /**
     * Returns the stored object itself, so when SeaSaveRunnable.save sets the name and code on it,
     * this point changes too.
     */
    public Coordinate getCoordinate() {
        return coordinate;
    }

    public double getHFUnderwaterElevation() {
        return HFUnderwaterElevation;
    }

    public double getLFUnderwaterElevation() {
        return LFUnderwaterElevation;
    }

    public int getPMode() {
        return PMode;
    }

    public double getSeaEndDistance() {
        return SeaEndDistance;
    }

    public double getSeaOffsetDistance() {
        return SeaOffsetDistance;
    }

    public double getSeaStartDistance() {
        return SeaStartDistance;
    }

    public double getUnderwaterElevationHF() {
        return UnderwaterElevationHF;
    }

    public double getUnderwaterElevationLF() {
        return UnderwaterElevationLF;
    }

    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public void setHFUnderwaterElevation(double HFUnderwaterElevation) {
        this.HFUnderwaterElevation = HFUnderwaterElevation;
    }

    public void setLFUnderwaterElevation(double LFUnderwaterElevation) {
        this.LFUnderwaterElevation = LFUnderwaterElevation;
    }

    public void setPMode(int PMode) {
        this.PMode = PMode;
    }

    /**
     * The parameter name differs only by case, so the field can be assigned without "this.".
     */
    public void setSeaEndDistance(double seaEndDistance) {
        SeaEndDistance = seaEndDistance;
    }

    public void setSeaOffsetDistance(double seaOffsetDistance) {
        SeaOffsetDistance = seaOffsetDistance;
    }

    public void setSeaStartDistance(double seaStartDistance) {
        SeaStartDistance = seaStartDistance;
    }

    public void setUnderwaterElevationHF(double underwaterElevationHF) {
        UnderwaterElevationHF = underwaterElevationHF;
    }

    public void setUnderwaterElevationLF(double underwaterElevationLF) {
        UnderwaterElevationLF = underwaterElevationLF;
    }
}
