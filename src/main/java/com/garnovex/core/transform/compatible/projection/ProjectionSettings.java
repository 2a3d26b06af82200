/*
 * Flat holder for a projection's settings: enabled flag, origin latitude, scale factor, two
 * parallels, central meridian, false offsets, zone, projection index, azimuth, height offset and
 * rotation. After these come a seven-parameter datum shift with mode, model type and centre, then
 * a grid mode and a file extension block. Every field is private, starts false or zero, and is
 * returned exactly as last set. No conversion, range check or link between fields happens here;
 * projectionIndex, for example, is not tied to zone.
 */
package com.garnovex.core.transform.compatible.projection;

public class ProjectionSettings {
    /**
     * enabled starts false, and nothing here stops the other values being read or set while it is
     * false.
     */
    private boolean enabled;
    private double latOrigin;
    /**
     * The scale factor starts at 0, not 1, until it is set.
     */
    private double scaleFactor;
    private double parallel1;
    private double parallel2;
    private double centralMeridian;
    private double falseEasting;
    private double falseNorthing;
    /**
     * zone and projectionIndex are ints. Because 0 is both the default and a value a caller can
     * set, an unset zone cannot be told apart from zone 0.
     */
    private int zone;
    private int projectionIndex;
    /**
     * azimuth and rotation are separate fields; setting one does not change the other.
     */
    private double azimuth;
    /**
     * heightOffset is independent of the seven-parameter dz below, and neither is added to the
     * other here.
     */
    private double heightOffset;
    private double rotation;

    public boolean isEnabled() {
        return enabled;
    }

    public double getLatOrigin() {
        return latOrigin;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getParallel1() {
        return parallel1;
    }

    public double getParallel2() {
        return parallel2;
    }

    public double getCentralMeridian() {
        return centralMeridian;
    }

    public double getFalseEasting() {
        return falseEasting;
    }

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public int getZone() {
        return zone;
    }

    public int getProjectionIndex() {
        return projectionIndex;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public double getHeightOffset() {
        return heightOffset;
    }

    public double getRotation() {
        return rotation;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLatOrigin(double latOrigin) {
        this.latOrigin = latOrigin;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setParallel1(double parallel1) {
        this.parallel1 = parallel1;
    }

    public void setParallel2(double parallel2) {
        this.parallel2 = parallel2;
    }

    public void setCentralMeridian(double centralMeridian) {
        this.centralMeridian = centralMeridian;
    }

    public void setFalseEasting(double falseEasting) {
        this.falseEasting = falseEasting;
    }

    public void setFalseNorthing(double falseNorthing) {
        this.falseNorthing = falseNorthing;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public void setProjectionIndex(int projectionIndex) {
        this.projectionIndex = projectionIndex;
    }

    public void setAzimuth(double azimuth) {
        this.azimuth = azimuth;
    }

    public void setHeightOffset(double heightOffset) {
        this.heightOffset = heightOffset;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    // The seven-parameter datum shift CompatibleTransform keeps here (rotations in degrees, scale as a factor).
    private int transformMode;
    /**
     * transformMode and modelType are ints with no named values here, and each reads 0 until set.
     */
    private int modelType;
    /**
     * The shifts are stored apart from the centre fields, and nothing here subtracts the centre
     * from anything.
     */
    private double dx;
    private double dy;
    private double dz;
    private double rx;
    private double ry;
    private double rz;
    /**
     * This scale is separate from the projection scaleFactor above and starts at 0 until it is
     * set.
     */
    private double scale;
    /**
     * The centre X/Y/Z are kept beside the shifts and rotations; this class never applies them.
     */
    private double centerX;
    private double centerY;
    private double centerZ;

    public int getTransformMode() {
        return transformMode;
    }

    public void setTransformMode(int transformMode) {
        this.transformMode = transformMode;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public double getDx() {
        return dx;
    }

    public void setDx(double dx) {
        this.dx = dx;
    }

    public double getDy() {
        return dy;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public double getDz() {
        return dz;
    }

    public void setDz(double dz) {
        this.dz = dz;
    }

    public double getRx() {
        return rx;
    }

    public void setRx(double rx) {
        this.rx = rx;
    }

    public double getRy() {
        return ry;
    }

    public void setRy(double ry) {
        this.ry = ry;
    }

    public double getRz() {
        return rz;
    }

    public void setRz(double rz) {
        this.rz = rz;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public double getCenterX() {
        return centerX;
    }

    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }

    public double getCenterZ() {
        return centerZ;
    }

    public void setCenterZ(double centerZ) {
        this.centerZ = centerZ;
    }
    /**
     * gridMode is set on its own, apart from transformMode and modelType.
     */
    private int gridMode;

    public int getGridMode() {
        return gridMode;
    }

    public void setGridMode(int gridMode) {
        this.gridMode = gridMode;
    }

    // The extension block of a coordinate system file (its mode and X/Y/Z values), kept as read.
    private int extendMode;
    /**
     * These values are independent of the seven-parameter values above, so setting extendX does
     * not change dx.
     */
    private double extendX;
    private double extendY;
    private double extendZ;

    public int getExtendMode() {
        return extendMode;
    }

    public void setExtendMode(int extendMode) {
        this.extendMode = extendMode;
    }

    public double getExtendX() {
        return extendX;
    }

    public void setExtendX(double extendX) {
        this.extendX = extendX;
    }

    public double getExtendY() {
        return extendY;
    }

    public void setExtendY(double extendY) {
        this.extendY = extendY;
    }

    public double getExtendZ() {
        return extendZ;
    }

    public void setExtendZ(double extendZ) {
        this.extendZ = extendZ;
    }
}
