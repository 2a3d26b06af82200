/*
 * Chooses a concrete device from the Build.HARDWARE string and forwards open and close to it. It
 * keeps N80Device when the string is empty or matches none of the three known values, and copies
 * the chosen device's content under the fixed name "N80-BD".
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.Build;
import android.text.TextUtils;

import com.garnovex.device.DeviceBase;

public class HardwareDeviceSelector extends DeviceBase {
    /**
     * This initializer runs before the constructor body, so an N80Device is built even when it is
     * replaced below.
     */
    DeviceBase delegate = new N80Device();

    public HardwareDeviceSelector() {
        String hardwareVersion = Build.HARDWARE;
        if(!TextUtils.isEmpty(hardwareVersion)) {
            if (hardwareVersion.equals("mt6789")) {
                delegate = new N80BdPowerDevice();
            } else if (hardwareVersion.equals("mt6771")) {
                delegate = new N80BdConfigDevice();
            } else if (hardwareVersion.equals("mt8788")) {
                delegate = new PogoPinN80Device();
            }
        }

        this.name = "N80-BD";
        this.address = "";
        this.content = delegate.getContent();
    }

    @Override
    public void open() {
          if(delegate != null){
              delegate.open();
          }
    }

    @Override
    public void close() {
        if(delegate != null){
            delegate.close();
        }
    }
}
