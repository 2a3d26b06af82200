/*
 * Creates LocalGnssDevice instances and reports itself available only once configure has found a
 * Context under the "context" key.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.Context;

import com.garnovex.device.DeviceCreator;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class ContextGnssDeviceFactory extends DeviceCreator {
    Context context;
    /**
     * Starts as an empty in-memory store so content is non-null even if configure is never called;
     * configure replaces it with a store over the given settings.
     */
    DeviceSettingsStore content = new DeviceSettingsStore(new MemoryKeyValueStore());
    @Override
    public LocalGnssDevice create() {
        return new LocalGnssDevice(this);
    }


    @Override
    public DeviceCreator configure(DefaultContentStore contentStore) {
        content = new DeviceSettingsStore(contentStore.getStore());
        context = contentStore.getValue("context",null);
        return this;
    }

    @Override
    public boolean isAvailable() {
        return context!=null;
    }
}
