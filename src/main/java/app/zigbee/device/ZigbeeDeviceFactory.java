/*
 * Each create call builds a new ZigbeeDevice around the same ByteListener, while configure returns
 * null instead of a configured creator.
 */
package app.zigbee.device;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import device.stream.ByteListener;

public class ZigbeeDeviceFactory extends DeviceCreator {
    private ByteListener controller;

    public ZigbeeDeviceFactory(ByteListener controller) {
        this.controller = controller;
    }

    @Override
    public Device create() {
        return new ZigbeeDevice(controller);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore content) {
        return null;
    }

}
