/*
 * Registers the radio device builder with the device manager on init. The key combines a fixed
 * name, an empty second field, the Radio type and the SerialPort type. unInit does nothing, so the
 * registration stays for the life of the process.
 */
package com.garnovex.device.radio;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.radio.imp.RadioDeviceBuilder;

public class RadioDeviceModule implements Module {

    ModuleInfo moduleInfo;

    public RadioDeviceModule() {
        // The name is the class's simple name, and both name() and info() report it.
        moduleInfo = new ModuleInfo();
        moduleInfo.name = RadioDeviceModule.class.getSimpleName();
        moduleInfo.aliasName = "RadioDevice 模块";
    }

    @Override
    public void init(Application application) {
        DeviceManager.INSTANCE.register(new DeviceManager.DeviceKey("South", "", DeviceType.Radio, DeviceType.SerialPort), RadioDeviceBuilder.class);
    }

    @Override
    public void unInit(Application application) {

    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }
}
