/*
 * Common base for stored records. It keeps a creation time in wall-clock milliseconds, taken when
 * the object is built, plus an uploaded flag and a last upload time. Latitude, longitude and
 * altitude stay 0 until they are set. MetaService reads the location and creation time from
 * subclasses when it builds upload beans.
 */
package com.renvalor.meta.database.model.base;

public class BaseModel{
    /*======EXTRA COMMON INFO======*/
    private long createTime = System.currentTimeMillis();
    private boolean isUploaded;
    private long lastUploadTime;

    private double latitude = 0d;
    private double longitude = 0d;
    private double altitude = 0d;

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }


}
