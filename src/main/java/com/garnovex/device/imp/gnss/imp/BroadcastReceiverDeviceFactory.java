/*
 * Creates BroadcastReceiverDevice instances. configure wraps the settings store and takes the
 * Android Context stored under "context". isAvailable is true only when that Context is present,
 * because the device needs it to register its receiver.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;

public class BroadcastReceiverDeviceFactory extends DeviceCreator {
    DeviceSettingsStore content;
    Context context;

    @Override
    public Device create() {
        return new BroadcastReceiverDevice(this);
    }

    @Override
    public DeviceCreator configure( DefaultContentStore store ) {
        content = new DeviceSettingsStore( store.getStore() );
        context = store.getValue( "context", null );
        return this;
    }

    @Override
    public boolean isAvailable() { return context != null; }

}
