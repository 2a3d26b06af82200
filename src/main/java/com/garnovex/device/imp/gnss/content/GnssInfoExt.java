/*
 * Extends GnssInfo only to redeclare its SIC version getter and setter with unchanged signatures.
 */
package com.garnovex.device.imp.gnss.content;

public interface GnssInfoExt extends GnssInfo {

    @Override
    String getDeviceSicVersion();

    @Override
    void setDeviceSicVersion(String text);
}
