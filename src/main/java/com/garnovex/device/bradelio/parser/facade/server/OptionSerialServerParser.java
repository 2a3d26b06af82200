package com.garnovex.device.bradelio.parser.facade.server;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.RemoteEnum;

import device.data.DeviceDataStore;

/**
 * The store-fed server parser on the ZM8258 option link; it works as ConfiguredSerialServerParser.
 */
public class OptionSerialServerParser extends ConfiguredSerialServerParser {
    public OptionSerialServerParser(Device localDevice, Device remoteDevice, RemoteEnum remoteEnum, DeviceDataStore store) {
        super(localDevice, remoteDevice, remoteEnum, store);
    }
}
