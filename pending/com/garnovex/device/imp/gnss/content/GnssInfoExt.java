package com.garnovex.device.imp.gnss.content;

public interface GnssInfoExt extends GnssInfo {

    /**
     * Both redeclarations keep the inherited signatures, so one implementation satisfies both
     * interfaces.
     */
    @Override
    String getText173();

    @Override
    void setText193(String text);
}
