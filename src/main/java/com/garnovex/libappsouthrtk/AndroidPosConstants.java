/*
 * Integer limits that AndroidPosApi inherits by implementing this interface.
 */
package com.garnovex.libappsouthrtk;

public interface AndroidPosConstants {
    public final static int MAX_SV_COUNT = 70;
    public final static int BUFFER_SIZE = 1024;
}
