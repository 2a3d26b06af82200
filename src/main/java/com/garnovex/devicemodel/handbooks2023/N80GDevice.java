/*
 * The GT100-PCM configuration unchanged, reported under the name N80G.
 */
package com.garnovex.devicemodel.handbooks2023;

public class N80GDevice extends GT100PcmDevice {

    public N80GDevice() {
        super();
        name = "N80G";
    }
}
