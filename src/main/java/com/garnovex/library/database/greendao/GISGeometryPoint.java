/*
 * One x, y, z point stored as a row and linked to a geometry row through geometryId; the
 * coordinates are primitive doubles, so they can't be null.
 */
package com.garnovex.library.database.greendao;

/**
 * Entity mapped to table "GISGeometryPoint".
 */
public class GISGeometryPoint {
    private Long Id;
    private Long geometryId;
    private double x;
    private double y;
    private double z;

    public GISGeometryPoint(Long Id, Long geometryId, double x, double y, double z) {
        this.Id = Id;
        this.geometryId = geometryId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Leaves Id and geometryId null and x, y and z at 0.0, so a point that was never set can't be
     * told from one at the origin.
     */
    public GISGeometryPoint() {
    }

    public Long getId() {
        return this.Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public Long getGeometryId() {
        return this.geometryId;
    }

    public void setGeometryId(Long geometryId) {
        this.geometryId = geometryId;
    }

    public double getX() {
        return this.x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return this.y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return this.z;
    }

    public void setZ(double z) {
        this.z = z;
    }
}
