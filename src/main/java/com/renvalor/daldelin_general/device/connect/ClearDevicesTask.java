/*
 * Clears the bonded devices from the connect screen's lists, refreshes the adapter and turns off
 * the remove button. It also clears auto Bluetooth connect and the saved device name, which leaves
 * no device to reconnect to.
 */
package com.renvalor.daldelin_general.device.connect;

import com.garnovex.library.device.gnss.definition.DeviceConstant;
import com.garnovex.library.device.util.ProgramConfigWrapper;

class ClearDevicesTask implements Runnable {
    final DeviceConnectActivity activity;

    ClearDevicesTask(DeviceConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skipped once the activity is finishing or destroyed, because the task can run after the
        // screen has gone away.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.discoveredDevices.removeAll(activity.bondedDevices);
        activity.bondedDevices.clear();
        activity.deviceAdapter.notifyDataSetChanged();
        activity.removeDeviceButton.setEnabled(false);
        DeviceConstant.autoBlueConnect = false;
        ProgramConfigWrapper.GetInstance(null).setDevicesName("");
    }
}
