/*
 * Creates LocationReceiverGnssDevice instances. configure wraps the settings store and reads the
 * Android Context from the "context" key. isAvailable is true only when that Context was supplied,
 * because the device needs it to register its broadcast receiver.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;

public class LocationReceiverDeviceFactory extends DeviceCreator {
    DeviceSettingsStore content;
    Context context;

    @Override
    public Device create() {
        return new LocationReceiverGnssDevice(this);
    }

    @Override
    public DeviceCreator configure( DefaultContentStore store ) {
        this.content = new DeviceSettingsStore( store.getStore() );
        this.context = store.getValue( "context", null );
        return this;
    }

    @Override
    public boolean isAvailable() { return context != null; }
}
