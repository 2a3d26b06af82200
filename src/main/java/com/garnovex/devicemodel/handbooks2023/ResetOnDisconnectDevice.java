/*
 * Re-initialises the GNSS receiver when a disconnection is reported. open registers a listener
 * with DeviceManager.cors, and close removes it. On DEVICE_DISCONNECTED, and only when the gnss
 * manager has auto-reconnect enabled, the listener sends a warm reset and then two AT commands to
 * the gnss manager, one second apart.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;

public class ResetOnDisconnectDevice extends DeviceBase {

    private DeviceListener deviceListener;

    @Override
    public void open() {
        deviceListener = new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String key, int what, Object... args) {
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    // 如果设备 gnss 开启了自动重置功能，断开连接自动进行重置操作
                    if (DeviceManager.gnss.isAutoReconnect()) {
                        DeviceManager.gnss.sendCommand(new SicCommand("AT+WARM_RESET\r\n", GnssCommand.RTKSettingType.TOTAL));
                        // These two sleeps block the thread that delivers the event for about two
                        // seconds in all.
                        SystemClock.sleep(1000);
                        DeviceManager.gnss.sendCommand(new SicCommand("AT+GPGST=UART1,1\n", GnssCommand.RTKSettingType.TOTAL));
                        SystemClock.sleep(1000);
                        DeviceManager.gnss.sendCommand(new SicCommand("AT+GPSAT=UART1,1\n", GnssCommand.RTKSettingType.TOTAL));
                    }
                }
            }
        };
        DeviceManager.cors.addListener(deviceListener);
    }

    @Override
    public void close() {
        // The null check lets close be called before any open without error.
        if (deviceListener != null) {
            DeviceManager.cors.removeListener(deviceListener);
        }
    }
}
