/*
 * Base for models whose open and close switch power through subclass hooks and manage a disconnect
 * listener on DeviceManager.cors. On a disconnect event it sends RTK and then DGPS "timeout 5"
 * commands to the GNSS device, if that device is connected.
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

public abstract class PowerSwitchDevice extends DeviceBase {

    public PowerSwitchDevice() {
        super();
    }

    public abstract void powerOn() ;
    public abstract void powerOff() ;

    @Override
    public void open() {
        // Power is switched on before the listener is registered, and close switches it off before
        // unregistering.
        powerOn();

        eventListener = new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo device, String dataLinkUid, int dataLinkId, Object... args) {
                if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                    if(DeviceManager.gnss.isConnected()) {
                        DeviceManager.gnss.sendCommand(new SicCommand("config rtk timeout 5\r\n", GnssCommand.RTKSettingType.TOTAL));
                        // Blocks the thread delivering the event for 1500 ms between the two
                        // commands.
                        SystemClock.sleep(1500);
                        DeviceManager.gnss.sendCommand(new SicCommand("config dgps timeout 5\r\n", GnssCommand.RTKSettingType.TOTAL));
                    }
                }
            }
        };
        DeviceManager.cors.addListener(eventListener);
    }

    /**
     * Declared after open, which is legal in Java; only close reads it, to unregister.
     */
    private DeviceListener eventListener = null;

    @Override
    public void close() {
        powerOff();
        if (eventListener != null) {
            DeviceManager.cors.removeListener(eventListener);
        }
    }
}
