/*
 * Caches one laser range reading in a shared instance: the distance, the module's latitude,
 * longitude and altitude, and heading, pitch and roll. updateData pulls all seven values from the
 * shared SouthLocation instance. The static accessors let callers read or replace the shared
 * reference directly.
 */
package com.garnovex.library.device.gnss.state;

public class LaserLocation {
    private double laserDistance;
    private double laserModuleLat;
    private double laserModuleLon;
    private double laserModuleAlt;
    private double laserHeading;
    private double laserPitch;
    private double laserRoll;
    /**
     * volatile so the double-checked getInstance publishes a fully built object; setLaserLocation
     * writes it too.
     */
    private static volatile LaserLocation laserLocation;

    private LaserLocation() {
    }


    /**
     * Creates the instance lazily; the second null test under the lock keeps two racing threads
     * from both creating one.
     */
    public static LaserLocation getInstance() {
        if (laserLocation == null) {
            synchronized (LaserLocation.class) {
                if (laserLocation == null) {
                    laserLocation = new LaserLocation();
                }
            }
        }
        return laserLocation;
    }

    /**
     * Returns the field as it is, without creating anything, so it is null until getInstance or
     * setLaserLocation has stored an object.
     */
    public static LaserLocation getLaserLocation() {
        return laserLocation;
    }

    /**
     * Replaces the shared reference that getInstance returns; after passing null, the next
     * getInstance builds a fresh all-zero instance.
     */
    public static void setLaserLocation(LaserLocation laserLocation) {
        LaserLocation.laserLocation = laserLocation;
    }

    public double getLaserDistance() {
        return laserDistance;
    }

    public double getLaserHeading() {
        return laserHeading;
    }

    public double getLaserModuleAlt() {
        return laserModuleAlt;
    }

    public double getLaserModuleLat() {
        return laserModuleLat;
    }

    public double getLaserModuleLon() {
        return laserModuleLon;
    }

    public double getLaserPitch() {
        return laserPitch;
    }

    public double getLaserRoll() {
        return laserRoll;
    }

    public void setLaserDistance(double laserDistance) {
        this.laserDistance = laserDistance;
    }

    public void setLaserHeading(double laserHeading) {
        this.laserHeading = laserHeading;
    }

    public void setLaserModuleAlt(double laserModuleAlt) {
        this.laserModuleAlt = laserModuleAlt;
    }

    public void setLaserModuleLat(double laserModuleLat) {
        this.laserModuleLat = laserModuleLat;
    }

    public void setLaserModuleLon(double laserModuleLon) {
        this.laserModuleLon = laserModuleLon;
    }

    public void setLaserPitch(double laserPitch) {
        this.laserPitch = laserPitch;
    }

    public void setLaserRoll(double laserRoll) {
        this.laserRoll = laserRoll;
    }

    /**
     * A distance or latitude of exactly 0.0 counts as no reading, and the call returns leaving the
     * previous seven values in place. Longitude and altitude are not tested, so a zero there is
     * copied. SouthLocation.GetInstance is called again for each field read.
     */
    public void updateData() {
        if(SouthLocation.GetInstance().laserDistance==0.0||SouthLocation.GetInstance().laserModuleLat==0.0)
        {
            return;
        }
        setLaserDistance(SouthLocation.GetInstance().laserDistance);
        setLaserRoll(SouthLocation.GetInstance().laserRoll);
        setLaserPitch(SouthLocation.GetInstance().laserPitch);
        setLaserHeading(SouthLocation.GetInstance().laserHeading);
        setLaserModuleLat(SouthLocation.GetInstance().laserModuleLat);
        setLaserModuleLon(SouthLocation.GetInstance().laserModuleLon);
        setLaserModuleAlt(SouthLocation.GetInstance().laserModuleAlt);


    }
}
