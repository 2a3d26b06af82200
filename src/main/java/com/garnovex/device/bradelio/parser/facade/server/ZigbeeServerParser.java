package com.garnovex.device.bradelio.parser.facade.server;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.RemoteEnum;

/**
 * Vendor-protocol server parser behind a Zigbee module: the client wraps every command as
 * "DEVICE,&lt;command&gt;,TAIL" (BradeLioZigbeeDevice.sendCommand); the wrapping is removed and the
 * commands are handled as BradeLioCommandParser handles them.
 */
public class ZigbeeServerParser extends BradeLioCommandParser {
    public final RemoteEnum remoteEnum;

    public ZigbeeServerParser(Device sourceDevice, Device destinationDevice, RemoteEnum remoteEnum) {
        super(sourceDevice, destinationDevice);
        this.remoteEnum = remoteEnum;
    }

    @Override
    public void parse(byte[] data, int length) throws Exception {
        byte[] text = new String(data, 0, length).replace("DEVICE,", "").replace(",TAIL", "").getBytes();
        super.parse(text, text.length);
    }
}
