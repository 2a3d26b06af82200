/*
 * Process-wide shared radio device, created once when the class loads.
 */
package com.garnovex.device.radio;

import com.garnovex.device.radio.imp.AbstractRadioDevice;

public class RadioDeviceHolder {
    public static AbstractRadioDevice INSTANCE = new RadioDevice();
}
