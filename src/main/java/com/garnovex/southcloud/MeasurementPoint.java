package com.garnovex.southcloud;

/**
 * Where the cloud session lives: the package of the app that runs SouthCloudService. Empty means
 * this app itself; another package makes LoginSessionStore read that app's session preferences.
 */
public final class MeasurementPoint {
    public static final MeasurementPoint instance = new MeasurementPoint();

    public volatile String servicePackage = "";

    private MeasurementPoint() {
    }
}
