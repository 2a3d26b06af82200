/*
 * Module entry that, on init, registers CmccSettings as the creator class for the South CORS CMCC
 * device key; unInit does nothing, so the registration stays.
 */
package com.garnovex.device.corscmcc.imp;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;

public class CorsCMCCModule implements Module {
    ModuleInfo moduleInfo;

    public CorsCMCCModule(){
        moduleInfo = new ModuleInfo();
        moduleInfo.name = CorsCMCCModule.class.getSimpleName();
        moduleInfo.aliasName = "CorsCMCC 模块";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo ;
    }

    @Override
    public void unInit(Application app) {

    }

    @Override
    public String name() {
        return moduleInfo.name ;
    }

    @Override
    public void init(Application app) {
        // The key pairs DeviceType.Cors with DeviceType.CMCC, the type CmccDevice reports as its
        // connected device type.
        DeviceManager.INSTANCE.register(new DeviceManager.DeviceKey("South", "", DeviceType.Cors, DeviceType.CMCC), CmccSettings.class);
    }
}
