package com.garnovex.core.transform.compatible.projection;

// ==================== 数据模型类 ====================

/**
 * 转换结果
 */
public class ConversionResult {
    /**
     * ControlPointFile.compute fills northing from Param4.getDy, easting from getDx, scaleFactor
     * from getR and convergence from getK. success stays false until a compute succeeds. A failed
     * compute leaves earlier values as they were.
     */
    private boolean success;
    private double northing;
    private double easting;
    private double elevation;
    private double geoidHeight;
    private double scaleFactor;
    private double convergence;

    public boolean isSuccess() {
        return success;
    }

    public double getNorthing() {
        return northing;
    }

    public double getEasting() {
        return easting;
    }

    public double getElevation() {
        return elevation;
    }

    public double getGeoidHeight() {
        return geoidHeight;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getConvergence() {
        return convergence;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setNorthing(double northing) {
        this.northing = northing;
    }

    public void setEasting(double easting) {
        this.easting = easting;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public void setGeoidHeight(double geoidHeight) {
        this.geoidHeight = geoidHeight;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setConvergence(double convergence) {
        this.convergence = convergence;
    }

}
