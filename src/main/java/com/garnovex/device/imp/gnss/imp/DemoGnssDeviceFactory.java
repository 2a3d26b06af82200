/*
 * Creates demo GNSS devices, handing each one the settings that configure wraps from the given
 * content store.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class DemoGnssDeviceFactory extends DeviceCreator {
    /**
     * The empty in-memory default keeps create() usable before configure() has run.
     */
    DeviceSettingsStore content = new DeviceSettingsStore(new MemoryKeyValueStore());

    @Override
    public Device create() {
        return new DemoGnssDevice(this);
    }

    @Override
    public DeviceCreator configure(DefaultContentStore contentStore) {
        content = new DeviceSettingsStore(contentStore.getStore());
        return this;
    }

}
