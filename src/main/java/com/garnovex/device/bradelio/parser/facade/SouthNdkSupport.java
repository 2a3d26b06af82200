/*
 * Loads the native library when the class initializes and exposes native angle, coordinate and
 * distance queries returning string arrays.
 */
package com.garnovex.device.bradelio.parser.facade;

public class SouthNdkSupport {

    static {
        System.loadLibrary("belretec");

    }

    public native String[] getAngle(int protYpe,String protLinkStr);

    public native String[] getCoords(int protYpe,String protLinkStr,int nheightmode);

    public native String[] getDistance(int protYpe,String protLinkStr);
}
