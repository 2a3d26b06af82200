/*
 * Holds the device key chosen for a connection screen and writes four of its properties into the
 * shared SettingStore, so the last device definition can be recalled later; subclasses add their
 * own settings on top of this save.
 */
package com.garnovex.app.component.device.connect;

import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.ui.fragment.BaseFragment;

public class BaseDeviceConnectFragment extends BaseFragment {
    protected DeviceManager.DeviceKey selectedDevice;

    public void saveLastDeviceConfig() {
        // Nothing is written without an attached context and a chosen device, so saving before
        // setSelectedDevice leaves earlier stored values untouched.
        if (getContext() == null || selectedDevice == null) {
            return;
        }
        SettingStore settingStore = SettingStore.getInstance();
        settingStore.putValue("strLastDeviceDefineBrand", selectedDevice.getName());
        settingStore.putValue("strLastDeviceDefineDataLink", selectedDevice.getSubType().name());
        settingStore.putValue("strLastDeviceDefineProductType", selectedDevice.getAddress());
        settingStore.putValue("strLastDeviceDefineDeviceType", selectedDevice.getCategory().name());
    }

    public void setSelectedDevice(DeviceManager.DeviceKey selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    public DeviceListener getDeviceListener() {
        return null;
    }
}
