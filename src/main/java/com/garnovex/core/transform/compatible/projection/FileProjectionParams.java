package com.garnovex.core.transform.compatible.projection;

/**
 * One projection group as a coordinate system file lays it out (bytes 160-223 of its parameter
 * block): false northing and easting, central meridian, base latitude, the standard parallels and
 * azimuth where the projection has them, and the scale. StationSettings reads every group from
 * the same bytes; the project type tells which one counts.
 */
public class FileProjectionParams {
    private double falseNorthing;
    private double falseEasting;
    private double centralMeridian;
    private double baseLatitude;
    private double standardParallel1;
    private double standardParallel2;
    private double azimuth;
    private double scale;

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public void setFalseNorthing(double falseNorthing) {
        this.falseNorthing = falseNorthing;
    }

    public double getFalseEasting() {
        return falseEasting;
    }

    public void setFalseEasting(double falseEasting) {
        this.falseEasting = falseEasting;
    }

    public double getCentralMeridian() {
        return centralMeridian;
    }

    public void setCentralMeridian(double centralMeridian) {
        this.centralMeridian = centralMeridian;
    }

    public double getBaseLatitude() {
        return baseLatitude;
    }

    public void setBaseLatitude(double baseLatitude) {
        this.baseLatitude = baseLatitude;
    }

    public double getStandardParallel1() {
        return standardParallel1;
    }

    public void setStandardParallel1(double standardParallel1) {
        this.standardParallel1 = standardParallel1;
    }

    public double getStandardParallel2() {
        return standardParallel2;
    }

    public void setStandardParallel2(double standardParallel2) {
        this.standardParallel2 = standardParallel2;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }
}
