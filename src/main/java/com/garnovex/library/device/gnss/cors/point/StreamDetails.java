/*
 * Plain holder for one stream's mountpoint, address text and distance text, all empty by default.
 */
package com.garnovex.library.device.gnss.cors.point;

public class StreamDetails {
    public String strMountpoint;
    public String ipAndPort;
    public String distance;

    public StreamDetails(){
        strMountpoint = "";
        ipAndPort = "";
        distance = "";
    }
}
