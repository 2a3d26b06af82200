/*
 * Pairs model names with device classes in DeviceModelRegistry. The constructor fills a ModuleInfo
 * that name() and info() return; its name comes from the class's simple name, alongside a display
 * alias and a description. init() registers every model of this package in one pass through the
 * registry singleton. unInit() does nothing, so the entries stay registered.
 */
package com.garnovex.devicemodel.handbooks2024;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.device.DeviceModelRegistry;

public class Handbooks2024Module implements Module {

    ModuleInfo moduleInfo;

    public Handbooks2024Module() {
        moduleInfo = new ModuleInfo();
        // Taken from the class itself, so renaming the class changes the module name.
        moduleInfo.name = Handbooks2024Module.class.getSimpleName();
        moduleInfo.aliasName = "手持机机型模块2024";
        moduleInfo.description = "基础库手持机机型模块2024";
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application application) {
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("Z4"), Z4Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("Z4Serial"), Z4SerialDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("ioutdoor N630"), IoutdoorN630Device.class);
        // Two names, "R50_Pro" and "G50 Pro", go into one DeviceModel for a single class;
        // P300-Plus and XT100 below work the same way.
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("R50_Pro", "G50 Pro"), R50ProDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("X10S"), X10sGpsPowerDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("X10S_BD"), X10sBdDevice.class);
        // R60Device is a subclass of R50ProDevice, so this entry shares its settings and power
        // handling.
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("R60"), R60Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("WaterproofE81-RTK-PDT"),
                WaterproofE81RtkPdtDevice.class);
        // M210Device extends Z4Device and only changes the name.
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("M210"), M210Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("N60-BD"), N60BdDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("HG-X10"), HgX10Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("X10"), X10Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("P300-Plus", "XT100"), P300PlusDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("MC10"), Mc10Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("M2"), M2Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("M1"), M1Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("N60-H"), N60HDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("X1"), X1Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("G601"), G601Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModelRegistry.DeviceModel("H7"), H7Device.class);
    }

    /**
     * Nothing is removed from the registry here.
     */
    @Override
    public void unInit(Application application) {

    }
}
