/*
 * Lazily creates one shared helper with double-checked locking and decides which device kind is
 * active. The configured device type wins when it equals TS's code. Otherwise, a combined
 * TS-and-RTK setup whose current work device is TS also yields TS, and every other case falls back
 * to RTK. isConnectBradeLio is true exactly when that decision is TS.
 */
package com.garnovex.library.device;

import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;

public class DeviceConnectHelper {
    private volatile static DeviceConnectHelper deviceConnectHelper;
    public static DeviceConnectHelper getInstance(){
        if(deviceConnectHelper==null){
            synchronized (DeviceConnectHelper.class){
                if(deviceConnectHelper==null){
                    deviceConnectHelper=new DeviceConnectHelper();
                }
            }
        }
        return deviceConnectHelper;
    }

    public  DeviceConnectType getConnectDeviceType(){
        int deviceType = ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType();
        if (deviceType==DeviceConnectType.TS.getValue()){
            return DeviceConnectType.TS;
        }
        // Reached only when the config value is not 1; e.g. a config of 0 still gives TS if both
        // the combined-mode check and the work-device check pass.
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()&&ConnectDeviceByTsAndRtk.Companion.getWorkDevice()==DeviceConnectType.TS){
            return DeviceConnectType.TS;
        }
        return DeviceConnectType.RTK;
    }
    public boolean isConnectBradeLio(){
        return (getConnectDeviceType()==DeviceConnectType.TS);
    }
}
