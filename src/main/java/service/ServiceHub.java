package service;

import com.renvalor.meta.MetaSDK;

/**
 * The analytics SDK's settings: the server (host), the app's id, key and secret for signing, fast
 * mode (upload every 2 minutes instead of 5) and the last position the app reported.
 */
public class ServiceHub {
    private static final ServiceHub INSTANCE = new ServiceHub();

    public volatile String host = "http://127.0.0.1/";
    public volatile String appId = "";
    public volatile String appKey = "";
    public volatile String appSecret = "";
    public volatile boolean fastMode;

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    /** latitude, longitude, altitude (WGS84); zeros until the app reports a position. */
    public double[] getLocation() {
        double[] location = ((MetaSDK.Config) MetaSDK.getConfigApi()).wgs84Location;
        return location != null ? location : new double[3];
    }
}
