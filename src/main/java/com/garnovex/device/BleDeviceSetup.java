package com.garnovex.device;

import java.util.UUID;

/**
 * A Bluetooth LE link: the peer and the GATT services and characteristics it reads and writes.
 */
public interface BleDeviceSetup extends Device2 {
    void setName(String name);

    void setAddress(String address);

    void setReadServiceUuid(UUID uuid);

    void setReadCharUuid(UUID uuid);

    void setWriteServiceUuid(UUID uuid);

    void setWriteCharUuid(UUID uuid);
}
