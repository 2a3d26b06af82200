/*
 * Holds one point of a stored shape: north, east and height coordinates, a name and code, the ID
 * of the geometry it belongs to, a surveyBaseId and a pointOrder value. SimpleGeometryPointDao
 * stores every one of these fields in its table. It builds objects with the nine-argument
 * constructor and refreshes existing ones through the setters.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SimpleGeometryPoint implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted; SimpleGeometryPointDao then copies the table's new row ID back here.
     */
    private Long pointId;
    //几何ID
    private Long geometryId;
    //控制点ID
    private Long surveyBaseId;
    //点名称
    private String name;
    /**
     * Coordinates default to 0; unlike the ID, name and code fields, they are NOT NULL in the
     * table.
     */
    private double north = 0;
    private double east = 0;
    private double high = 0;
    private String code;

    /**
     * Stored as a plain int column; nothing here checks that values are unique or contiguous
     * within one geometry.
     */
    private int pointOrder = 0;


    public SimpleGeometryPoint(){

    }

    public String getCode() {
        return code;
    }

    public double getEast() {
        return east;
    }

    public Long getGeometryId() {
        return geometryId;
    }

    public double getHigh() {
        return high;
    }

    public String getName() {
        return name;
    }

    public double getNorth() {
        return north;
    }

    public Long getPointId() {
        return pointId;
    }

    public int getPointOrder() {
        return pointOrder;
    }

    public Long getSurveyBaseId() {
        return surveyBaseId;
    }

    /**
     * Used by SimpleGeometryPointDao.readEntity, which passes the values in the table's column
     * order.
     */
    public SimpleGeometryPoint(Long pointId, Long geometryId, Long surveyBaseId,
                               String name, double north, double east, double high, int pointOrder,
                               String code) {
        this.pointId = pointId;
        this.geometryId = geometryId;
        this.surveyBaseId = surveyBaseId;
        this.name = name;
        this.north = north;
        this.east = east;
        this.high = high;
        this.pointOrder = pointOrder;
        this.code = code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEast(double east) {
        this.east = east;
    }

    public void setGeometryId(Long geometryId) {
        this.geometryId = geometryId;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNorth(double north) {
        this.north = north;
    }

    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }

    public void setPointOrder(int pointOrder) {
        this.pointOrder = pointOrder;
    }

    public void setSurveyBaseId(Long surveyBaseId) {
        this.surveyBaseId = surveyBaseId;
    }

    @NonNull
    @Override
    public String toString() {
        return "SimpleGeometryPoint{" +
                "pointId=" + pointId +
                ", geometryId=" + geometryId +
                ", surveyBaseId=" + surveyBaseId +
                ", name='" + name + '\'' +
                ", north=" + north +
                ", east=" + east +
                ", high=" + high +
                ", code=" + code +
                ", pointOrder=" + pointOrder +
                '}';
    }
}
