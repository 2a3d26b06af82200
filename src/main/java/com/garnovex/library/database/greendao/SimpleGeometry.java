/*
 * Holds one stored shape: ten plain fields that SimpleGeometryDao writes to and reads from its
 * table, plus an ordered list of SimpleGeometryPoint objects and three cached results (area,
 * length and the time they were calculated). SimpleGeometryDao never writes the point list or the
 * cached values. Points go into their own table through SimpleGeometryPointDao, which records a
 * geometry ID for each one. The DAO builds new instances with the ten-argument constructor and
 * refreshes existing ones through the setters.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization skips the three transient cache fields, so a deserialized object reports zero
 * for area, length and calculation time.
 */
public class SimpleGeometry implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; SimpleGeometryDao treats null as no key, lets the
     * AUTOINCREMENT column pick one and writes the new row ID back here.
     */
    private Long geometryId;

    private String name;
    private String remark;
    /**
     * These defaults (0 here, 2 for geoType, true for isConnect, 0 for the times, line type and
     * color) apply only to the no-argument constructor; the ten-argument constructor overwrites
     * every stored field.
     */
    private int geometrySaveType = 0;

    private int geoType = 2;
    //创建时间
    private long buildTime = 0;
    //最后一次修改时间
    private long lastEditTime = 0;
    //是否连接，相当于闭合
    private boolean isConnect = true;
    //线型
    private int lineType = 0;
    //线颜色
    @ColorInt
    private int color = 0;

    /**
     * Not table columns and transient, so an object just read by the DAO or deserialized reports
     * 0.0 until setArea or setLength is called.
     */
    private transient double mArea =0.0;
    private transient double mLength = 0.0;

    /**
     * Set on its own by setCalculateTime; nothing in this class ties it to when mArea or mLength
     * were last changed.
     */
    private transient long mCalculateTime = 0;

    public SimpleGeometry(){

    }

    public double getArea() {
        return mArea;
    }

    public long getBuildTime() {
        return buildTime;
    }

    public long getCalculateTime() {
        return mCalculateTime;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    public int getGeoType() {
        return geoType;
    }

    public Long getGeometryId() {
        return geometryId;
    }

    public int getGeometrySaveType() {
        return geometrySaveType;
    }

    /**
     * Reads the same field as isConnect(); SimpleGeometryDao uses this getter and setIsConnect for
     * the GeometryIsConnect column.
     */
    public boolean getIsConnect() {
        return this.isConnect;
    }

    public long getLastEditTime() {
        return lastEditTime;
    }

    public double getLength() {
        return mLength;
    }

    public int getLineType() {
        return lineType;
    }

    public String getName() {
        return name;
    }

    @NonNull
    public List<SimpleGeometryPoint> getPoints() {
        // Creates the list on first use, so callers never get null; after setPoints(null) the next
        // call starts a fresh empty list.
        if(mPoints == null){
            mPoints = new ArrayList<>();
        }
        return mPoints;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Used by SimpleGeometryDao.readEntity with values in column order; the point list stays null
     * until getPoints creates it, and the cache fields stay at zero.
     */
    public SimpleGeometry(Long geometryId, String name, String remark, int geometrySaveType, int geoType,
            long buildTime, long lastEditTime, boolean isConnect, int lineType, int color) {
        this.geometryId = geometryId;
        this.name = name;
        this.remark = remark;
        this.geometrySaveType = geometrySaveType;
        this.geoType = geoType;
        this.buildTime = buildTime;
        this.lastEditTime = lastEditTime;
        this.isConnect = isConnect;
        this.lineType = lineType;
        this.color = color;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setArea(double area) {
        mArea = area;
    }

    public void setBuildTime(long buildTime) {
        this.buildTime = buildTime;
    }

    public void setCalculateTime(long calculateTime) {
        mCalculateTime = calculateTime;
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void setGeoType(int geoType) {
        this.geoType = geoType;
    }

    public void setGeometryId(Long geometryId) {
        this.geometryId = geometryId;
    }

    public void setGeometrySaveType(int geometrySaveType) {
        this.geometrySaveType = geometrySaveType;
    }

    public void setIsConnect(boolean isConnect) {
        this.isConnect = isConnect;
    }

    public void setLastEditTime(long lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public void setLength(double length) {
        mLength = length;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up
     * through getPoints.
     */
    public void setPoints(List<SimpleGeometryPoint> points) {
        mPoints = points;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes every point through each point's own toString, so the output grows with the
        // number of points.
        return "SimpleGeometry{" +
                "geometryId=" + geometryId +
                ", name='" + name + '\'' +
                ", remark='" + remark + '\'' +
                ", geometrySaveType=" + geometrySaveType +
                ", geoType=" + geoType +
                ", buildTime=" + buildTime +
                ", lastEditTime=" + lastEditTime +
                ", isConnect=" + isConnect +
                ", lineType=" + lineType +
                ", color=" + color +
                ", mPoints=" + mPoints +
                ", mArea=" + mArea +
                ", mLength=" + mLength +
                ", mCalculateTime=" + mCalculateTime +
                '}';
    }

    private List<SimpleGeometryPoint> mPoints;

}
