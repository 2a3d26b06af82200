/*
 * Plain holder for a nullable SurveyBaseId and seven laser readings: roll, pitch, heading,
 * distance, latitude, longitude and altitude, with an all-field constructor, an empty constructor
 * and a getter and setter for each field. Values are stored and returned exactly as given, with no
 * validation or derived values.
 */
package com.garnovex.library.database.greendao;

public class SurveyLaserEntity {
    /**
     * A boxed Long so it can be null, unlike the seven primitive doubles.
     */
    private Long SurveyBaseId;

    private double laserRoll;
    private double laserPitch;
    private double laserHeading;
    private double laserDistance;
    private double laserLatitude;
    private double laserLongitude;
    private double laserAltitude;

    /**
     * Arguments come in field order; only SurveyBaseId can be null.
     */
    public SurveyLaserEntity(Long SurveyBaseId, double laserRoll,
            double laserPitch, double laserHeading, double laserDistance,
            double laserLatitude, double laserLongitude, double laserAltitude) {
        this.SurveyBaseId = SurveyBaseId;
        this.laserRoll = laserRoll;
        this.laserPitch = laserPitch;
        this.laserHeading = laserHeading;
        this.laserDistance = laserDistance;
        this.laserLatitude = laserLatitude;
        this.laserLongitude = laserLongitude;
        this.laserAltitude = laserAltitude;
    }

    /**
     * Leaves SurveyBaseId null and every laser field at 0.0 until the setters are called.
     */
    public SurveyLaserEntity() {
    }

    public double getLaserAltitude() {
        return laserAltitude;
    }

    public double getLaserDistance() {
        return laserDistance;
    }

    public double getLaserHeading() {
        return laserHeading;
    }

    public double getLaserLatitude() {
        return laserLatitude;
    }

    public double getLaserLongitude() {
        return laserLongitude;
    }

    public double getLaserPitch() {
        return laserPitch;
    }

    public double getLaserRoll() {
        return laserRoll;
    }

    public Long getSurveyBaseId() {
        return SurveyBaseId;
    }

    public void setLaserAltitude(double laserAltitude) {
        this.laserAltitude = laserAltitude;
    }

    public void setLaserDistance(double laserDistance) {
        this.laserDistance = laserDistance;
    }

    public void setLaserHeading(double laserHeading) {
        this.laserHeading = laserHeading;
    }

    public void setLaserLatitude(double laserLatitude) {
        this.laserLatitude = laserLatitude;
    }

    public void setLaserLongitude(double laserLongitude) {
        this.laserLongitude = laserLongitude;
    }

    public void setLaserPitch(double laserPitch) {
        this.laserPitch = laserPitch;
    }

    public void setLaserRoll(double laserRoll) {
        this.laserRoll = laserRoll;
    }

    public void setSurveyBaseId(Long SurveyBaseId) {
        this.SurveyBaseId = SurveyBaseId;
    }

}
