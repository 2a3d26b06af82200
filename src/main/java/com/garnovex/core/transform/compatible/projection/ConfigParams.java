/*
 * Mutable holder of the fit settings that ControlParFile reads from and writes to its file header;
 * fields start at 0 and false. In computeTransform, projectionType picks the height fit method (0
 * AVERAGE, 1 PLANE, 2 SURFACE, 3 AUTO, 4 VERADJ, others AUTO). The two origin values are passed on
 * as LimitH and LimitV. useGrid is not stored in the file and is set to false on load.
 */
package com.garnovex.core.transform.compatible.projection;

public class ConfigParams {
    /**
     * Each int field is saved as one byte and read back signed, so only values from -128 to 127
     * survive a save and load.
     */
    int coordinateType;
    int projectionType; //Change the Height type
    int heightType;
    boolean useFourParam;
    double originLatitude;
    double originLongitude;
    boolean useGrid;

    public boolean isUseGrid() {
        return this.useGrid;
    }

    public boolean isUseFourParam() {
        return this.useFourParam;
    }

    public double getOriginLatitude() {
        return this.originLatitude;
    }

    public double getOriginLongitude() {
        return this.originLongitude;
    }

    public int getHeightType() {
        return this.heightType;
    }

    public int getCoordinateType() {
        return this.coordinateType;
    }

    public int getProjectionType() {
        return this.projectionType;
    }

    public void setUseGrid(boolean useGrid) {
        this.useGrid = useGrid;
    }

    public void setUseFourParam(boolean useFourParam) {
        this.useFourParam = useFourParam;
    }

    public void setOriginLatitude(double originLatitude) {
        this.originLatitude = originLatitude;
    }

    public void setOriginLongitude(double originLongitude) {
        this.originLongitude = originLongitude;
    }

    public void setHeightType(int heightType) {
        this.heightType = heightType;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public void setProjectionType(int projectionType) {
        this.projectionType = projectionType;
    }
}
