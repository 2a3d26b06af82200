package com.garnovex.device.bradelio.parser.facade.server;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.RemoteEnum;

import device.data.DeviceDataStore;

/**
 * Server-side parser for a remote link that hands its received text to a DeviceDataStore instead
 * of to data parsers (the long-range Bluetooth plate and the ZM8258 module): each new command
 * text in the store goes to the protocol parser the facade chose for the remote.
 */
public class ConfiguredSerialServerParser extends FacadeServerParser implements DataObservable.DataChangeListener {
    private final DeviceDataStore store;

    public ConfiguredSerialServerParser(Device localDevice, Device remoteDevice, RemoteEnum remoteEnum, DeviceDataStore store) {
        super(localDevice, remoteDevice, remoteEnum);
        this.store = store;
        store.command.addListener(this);
    }

    @Override
    public void onDataChanged() {
        String text = store.command.text;
        if (text == null || parser == null) {
            return;
        }
        byte[] bytes = text.getBytes();
        try {
            parser.parse(bytes, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
