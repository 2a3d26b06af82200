/*
 * Base state for a device: a name, an address and a content store, with open and close hooks that
 * do nothing here.
 */
package com.garnovex.device;

import com.garnovex.device.base.content.DefaultContentStore;

public class DeviceBase {
    protected String name;
    protected String address;
    protected DefaultContentStore content;

    public DeviceBase(String name, DefaultContentStore content) {
        this.name = name;
        this.content = content;
    }

    public DefaultContentStore getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    /**
     * Neither constructor sets address, so this returns null until a subclass assigns it.
     */
    public String getAddress() {
        return address;
    }

    public DeviceBase() {

    }

    public void open() {

    }

    public void close() {

    }
}
