/*
 * Holds one known control point for coordinate conversion: its name, known north/east/height,
 * source latitude/longitude/height, two RMS-style values, flags for plane and elevation
 * correction, and whether its source was entered as geographic. Every accessor reads or writes a
 * field directly. It is Serializable with no declared serialVersionUID, so renaming, adding or
 * retyping fields changes its serialized form.
 */
package com.renvalor.daldelin_general.calculationtool;

import java.io.Serializable;

/**
 * 参数项
 */
public class ControlCoordParItem implements Serializable {
    private String Name;
    private double DKnownN;
    private double DKnownE;
    private double DKnownH;
    /**
     * The add screen stores latitude, longitude and height here in both input modes, converting
     * plane input with neh2blh first.
     */
    private double DSourceB;
    private double DSourceL;
    private double DSourceH;
    /**
     * Both default to 0.0, and the add screen also sets them to zero explicitly.
     */
    private double DHrms;
    private double DVrms;
    private boolean BUseHeight;
    private boolean BUsePlane;
    /**
     * True means the source was entered as latitude/longitude/height, false as north/east/height;
     * exposed as isGeographic.
     */
    private boolean EarthOrPlane;


    public double getHrms() {
        return DHrms;
    }

    public double getKnownEast() {
        return DKnownE;
    }

    public double getKnownHeight() {
        return DKnownH;
    }

    public double getKnownNorth() {
        return DKnownN;
    }

    public double getSourceLatitude() {
        return DSourceB;
    }

    public double getSourceHeight() {
        return DSourceH;
    }

    public double getSourceLongitude() {
        return DSourceL;
    }

    public String getName() {
        return Name;
    }

    public double getVrms() {
        return DVrms;
    }

    public boolean isUseHeight() {
        return BUseHeight;
    }

    public boolean isUsePlane() {
        return BUsePlane;
    }

    public boolean isGeographic() {
        return EarthOrPlane;
    }

    public void setUseHeight(boolean useHeight) {
        this.BUseHeight = useHeight;
    }

    public void setUsePlane(boolean usePlane) {
        this.BUsePlane = usePlane;
    }

    public void setHrms(double hrms) {
        this.DHrms = hrms;
    }

    public void setKnownEast(double knownEast) {
        this.DKnownE = knownEast;
    }

    public void setKnownHeight(double knownHeight) {
        this.DKnownH = knownHeight;
    }

    public void setKnownNorth(double knownNorth) {
        this.DKnownN = knownNorth;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.DSourceB = sourceLatitude;
    }

    public void setSourceHeight(double sourceHeight) {
        this.DSourceH = sourceHeight;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.DSourceL = sourceLongitude;
    }

    public void setVrms(double vrms) {
        this.DVrms = vrms;
    }

    public void setGeographic(boolean geographic) {
        this.EarthOrPlane = geographic;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
