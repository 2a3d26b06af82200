/*
 * Defines a GNSS location receiver device. Its settings live in an in-memory key-value store that
 * holds the application context and a data link type of LocationReceiver. Each open call registers
 * a new listener with the GNSS device manager. That listener starts the shared GnssPositionManager
 * on connect. On disconnect it stops the manager and unregisters itself, so positioning resumes
 * after a later reconnect only if open is called again.
 */
package com.garnovex.app.component.device.handbooks;

import com.garnovex.app.component.device.GnssPositionManager;
import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class X2pDevice extends DeviceBase {
    public X2pDevice() {
        super.name = "eDubDub X2P";

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);

        content = new DeviceSettingsStore(store);
        // The data link type is recorded in the settings store as a location receiver.
        content.put("real_device_data_link_type", DeviceType.LocationReceiver);
    }

    @Override
    public void open() {
        // 监听,一旦设备连接成功就开启定位数据自动更新.
        DeviceManager.gnss.addListener(new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo info, String function, int error, Object... objects) {
                if (event == DeviceEvent.DEVICE_CONNECTED) {
                    GnssPositionManager.getInstance().start();
                } else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    GnssPositionManager.getInstance().stop();
                    // Removing the listener here means each one serves a single connect/disconnect
                    // cycle.
                    DeviceManager.gnss.removeListener(this);
                }
            }
        });
    }
}
