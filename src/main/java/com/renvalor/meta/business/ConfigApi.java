/*
 * Contract for supplying two external unique ids and a WGS84 latitude, longitude and altitude.
 */
package com.renvalor.meta.business;

public interface ConfigApi {
    void setThirdPartyAndroidUniqueId(String thirdPartyAndroidUniqueId);

    void setThirdPartyLinkedDeviceUniqueId(String thirdPartyLinkedDeviceUniqueId);

    void setCurrentWGS84Location(double latitude, double longitude, double altitude);
}
