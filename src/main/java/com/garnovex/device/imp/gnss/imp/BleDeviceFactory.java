/*
 * Builds BLE-backed GNSS devices from a settings store. configure reads the target address and the
 * read and write service and characteristic UUIDs, and sets up a BleDeviceProvider from the same
 * store. create then passes the whole factory to BleGnssDevice. isAvailable reports true only when
 * all five strings are non-empty, so configure must run before it.
 */
package com.garnovex.device.imp.gnss.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.ble.impl.BleDeviceProvider;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;

public class BleDeviceFactory extends DeviceCreator {
    GnssInfo content;
    String address;
    String readServiceUuid;
    String writeServiceUuid;
    String readCharUuid;
    String writeCharUuid;
    BleDeviceProvider provider;

    @Override
    public Device create() {
        return new BleGnssDevice( this );
    }

    @Override
    public DeviceCreator configure( DefaultContentStore store ) {
        content = new DeviceSettingsStore(store.getStore());
        // Each lookup defaults to an empty string, so a missing key leaves the factory unavailable
        // rather than holding null.
        address = store.getValue("bt_address", "");
        readServiceUuid = store.getValue("ble_uuid_service_read", "");
        writeServiceUuid = store.getValue("ble_uuid_service_write", "");
        readCharUuid = store.getValue("ble_uuid_read", "");
        writeCharUuid = store.getValue("ble_uuid_write", "");
        provider = new BleDeviceProvider();
        provider.configure( store );
        return this;
    }

    @Override
    public boolean isAvailable() {
        return !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty( readServiceUuid )
                && !TextUtils.isEmpty( writeServiceUuid )
                && !TextUtils.isEmpty(readCharUuid)
                && !TextUtils.isEmpty(writeCharUuid);
    }
}
