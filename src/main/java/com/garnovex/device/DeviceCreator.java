/*
 * Base for factories that are configured with a content store and then asked to create a Device.
 */
package com.garnovex.device;

import com.garnovex.device.base.content.DefaultContentStore;

public abstract class DeviceCreator {
    public boolean isAvailable() {
        return true;
    }

    public abstract DeviceCreator configure(DefaultContentStore content);

    public abstract Device create();
}
