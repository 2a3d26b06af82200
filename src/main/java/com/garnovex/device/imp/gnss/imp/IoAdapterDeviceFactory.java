/*
 * Keeps the settings for IoAdapterGnssDevice. The device reads its link types from content and
 * passes the raw store on to configure each inner device, so configure must run before create.
 */
package com.garnovex.device.imp.gnss.imp;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;

public class IoAdapterDeviceFactory extends DeviceCreator {
    GnssInfo content;
    DefaultContentStore store;

    @Override
    public Device create() {
        return new IoAdapterGnssDevice( this );
    }

    @Override
    public DeviceCreator configure( DefaultContentStore store ) {
        this.store = store;
        this.content = new DeviceSettingsStore( store.getStore() );
        return this;
    }
}
