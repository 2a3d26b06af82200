package com.garnovex.library.coordinatesystem;

import com.garnovex.core.transform.ProjectionUtils;

/**
 * Grid-to-ground result of the project: the switch, the projection point (latitude, longitude,
 * height) and its scale, height and combined factors. parse takes them from the projection
 * builders; createGrid2GroundParas gives them back for scaling and unscaling coordinates.
 */
public class Grid2GroundResult {
    private boolean enabled;
    private double latitude;
    private double longitude;
    private double height;
    private double scaleFactor = 1;
    private double elevationFactor = 1;
    private double combinedFactor = 0;

    public void parse(ProjectionUtils.ProjectionParams params) {
        latitude = params.getCoordX();
        longitude = params.getCoordY();
        height = params.getCoordZ();
        scaleFactor = params.getScaleX();
        elevationFactor = params.getScaleY();
        combinedFactor = params.getScale();
    }

    /** A factor that can scale coordinates: finite and above zero. */
    public boolean isValid() {
        return combinedFactor > 0 && !Double.isInfinite(combinedFactor) && !Double.isNaN(combinedFactor);
    }

    public ProjectionUtils.ProjectionParams createGrid2GroundParas() {
        ProjectionUtils.ProjectionParams params = new ProjectionUtils.ProjectionParams(latitude, longitude, height);
        params.setScaleX(scaleFactor);
        params.setScaleY(elevationFactor);
        params.setScale(combinedFactor);
        return params;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getCombinedFactor() {
        return combinedFactor;
    }

    public void setCombinedFactor(double combinedFactor) {
        this.combinedFactor = combinedFactor;
    }
}
