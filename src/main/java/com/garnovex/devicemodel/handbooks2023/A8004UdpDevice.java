/*
 * Configures the A8004 model so that output is written over a UDP link to localhost port 46435 and
 * position data is read from the local GPS link. While the device is open, a listener on
 * DeviceManager.cors waits for a disconnect event, then sends two timeout settings to the GNSS
 * device if it is still connected.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.os.SystemClock;

import com.garnovex.component.AppInfo;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class A8004UdpDevice extends DeviceBase {

    public A8004UdpDevice() {
        super();
        name = "A8004";

        // The two raw entries go straight into the backing key-value store; every later setting
        // goes through the DeviceSettingsStore that wraps it.
        MemoryKeyValueStore store = new MemoryKeyValueStore();
        store.putObject("context", AppInfo.app);
        store.putInt("NMEA_PARSE_TYPE", 94);
        content = new DeviceSettingsStore(store);
        content.put("UDP_HOST", "localhost");
        content.put("UDP_PORT", 46435);
        content.put("UDP_ENABLE_BROADCAST", false);
        content.put("UDP_ENABLE_MULTICAST", false);
        content.put("udp_write_device_data_link_type", DeviceType.Udp);
        content.put("read_device_data_link_type", DeviceType.LocalGps);
    }

    private DeviceListener eventListener = null;
    @Override
    public void open() {
        // A new listener is built on each open and kept in the field, so close can unregister that
        // same instance.
        eventListener = new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo device, String dataLinkUid, int dataLinkId, Object... args) {
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    // Commands go out only while the GNSS device reports connected. The 1500 ms
                    // sleep blocks the thread delivering the event, between the RTK and DGPS
                    // timeout commands.
                    if(DeviceManager.gnss.isConnected()) {
                        DeviceManager.gnss.sendCommand(new SicCommand("CONFIG RTK TIMEOUT 30\r\n", GnssCommand.RTKSettingType.TOTAL));
                        SystemClock.sleep(1500);
                        DeviceManager.gnss.sendCommand(new SicCommand("CONFIG DGPS TIMEOUT 40 \r\n", GnssCommand.RTKSettingType.TOTAL));
                    }
                }
            }
        };
        DeviceManager.cors.addListener(eventListener);
    }

    @Override
    public void close() {
        if (eventListener != null) {
            DeviceManager.cors.removeListener(eventListener);
        }
    }
}
