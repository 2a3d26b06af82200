package com.garnovex.devicemodel.handbooks2024;

import com.garnovex.device.DeviceBase;

/**
 * Only the name is set here; everything else is left to DeviceBase.
 */
public class X1Device extends DeviceBase {

    public X1Device() {
        super();
        this.name = "X1";
    }

}
