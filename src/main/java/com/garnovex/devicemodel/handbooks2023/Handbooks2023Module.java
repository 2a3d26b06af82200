/*
 * Registers the 2023 handheld device models with the shared DeviceModelRegistry when the module is
 * initialised, mapping each model name to the class that builds it. info and name report the
 * ModuleInfo filled in by the constructor, and unInit does no work.
 */
package com.garnovex.devicemodel.handbooks2023;

import android.app.Application;

import com.garnovex.component.Module;
import com.garnovex.component.ModuleInfo;
import com.garnovex.device.DeviceModelRegistry;
import com.garnovex.device.DeviceModelRegistry.DeviceModel;

import java.util.ArrayList;
import java.util.List;

public class Handbooks2023Module implements Module {

    ModuleInfo moduleInfo = new ModuleInfo();

    public Handbooks2023Module() {
        // The module name is the class's simple name, "Handbooks2023Module"; the alias and
        // description are human-readable labels.
        moduleInfo.name = Handbooks2023Module.class.getSimpleName();
        moduleInfo.aliasName = "手持机机型模块2023";
        moduleInfo.description = "基础库手持机机型模块2023";
    }

    @Override
    public ModuleInfo info() {
        return moduleInfo;
    }

    @Override
    public void init(Application app) {
        // Thirteen models are registered here, one call each, all through the same registry
        // singleton.
        DeviceModelRegistry.getInstance().register(new DeviceModel("WaterproofE91-RTK"), WaterproofE91RtkDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("SD100"), SD100Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("N80S"), N80SDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("X1-S"), X1SDevice.class);

        List<String> n80Parents = new ArrayList<String>();
        n80Parents.add("N80");
        n80Parents.add("SE10");
        n80Parents.add("A80");
        n80Parents.add("X80");
        // N80T is registered with the extra value "N80", which matches the address N80TDevice
        // sets, plus a list of four parent models.
        DeviceModelRegistry.getInstance().register(new DeviceModel("N80T","N80", n80Parents), N80TDevice.class);

        DeviceModelRegistry.getInstance().register(new DeviceModel("GT100-PCM"), GT100PcmDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("N80G"), N80GDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("HT500"), HT500Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("T4023"), T4023PogoPinDevice.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("M5"), M5Device.class);
        DeviceModelRegistry.getInstance().register(new DeviceModel("P9000"), P9000Device.class);
        // A8004 also carries an extra value, "X80P", although A8004UdpDevice sets no address.
        DeviceModelRegistry.getInstance().register(new DeviceModel("A8004","X80P"), A8004UdpDevice.class);
        // The name N80-BD maps to HardwareDeviceSelector, not directly to either of the two
        // classes in this package that use that name.
        DeviceModelRegistry.getInstance().register(new DeviceModel("N80-BD"), HardwareDeviceSelector.class);
    }

    @Override
    public void unInit(Application app) {
    }

    @Override
    public String name() {
        return moduleInfo.name;
    }
}
