/*
 * Plugs the device-connection feature into the component framework. The framework calls init with
 * the Application. It loads the command resource maps, registers the GNSS device service,
 * initialises the gnss and cors managers, opens the template database, registers the X2P device
 * model, and calls registerOnline. unInit does nothing, and name() returns the class's simple name
 * set in the constructor.
 */
package com.garnovex.app.component.device;

import android.app.Application;

import com.garnovex.app.component.device.setting.template.database.DeviceDatabaseManager;
import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps;
import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.component.ServiceManager;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceModelRegistry;
import com.garnovex.app.component.device.handbooks.X2pDevice;

public class DeviceConnectModule implements Module {

    ModuleInfo moduleInfo;

    /**
     * The module name is the class's simple name, so it follows a rename of the class. The alias
     * and description are display text.
     */
    public DeviceConnectModule() {
        moduleInfo = new ModuleInfo();
        moduleInfo.name = DeviceConnectModule.class.getSimpleName();
        moduleInfo.aliasName = "设备连接模块";
        moduleInfo.description = "基础库设备连接模块";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application application) {
        CommandResourceMaps.Companion.load(application);
        ServiceManager.registerService(new GnssDeviceServiceImp());
        DeviceManager.initGnss(application,"");
        DeviceManager.initCors(application,"");
        DeviceDatabaseManager.getInstance().open();

        // Maps the "eDubDub X2P" model name to the X2pDevice class in the shared model registry.
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("eDubDub X2P"), X2pDevice.class);

        DeviceConnectHelper2.registerOnline(null);
    }

    @Override
    public void unInit(Application application) {

    }

    @Override
    public String name() {
        return moduleInfo.name;
    }
}
