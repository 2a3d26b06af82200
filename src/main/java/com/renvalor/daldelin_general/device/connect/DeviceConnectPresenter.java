/*
 * Presenter for the device connect screen. It reads the saved device-type config and relies on
 * LinkerTypeHelper for the communication-mode index. refreshDeviceView pushes both into the
 * activity's selectors, and onCommunicationModeChanged applies a new mode to the device manager
 * and the layouts. The activity is held weakly, and every UI call dereferences it without a check,
 * so those calls must happen while the activity is alive.
 */
package com.renvalor.daldelin_general.device.connect;

import com.garnovex.library.configure.ConnectConfigInfo;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.daldelin.base.ActivityEventHandler;

import java.lang.ref.WeakReference;

public class DeviceConnectPresenter extends ActivityEventHandler {
    /**
     * Held weakly so the presenter does not keep a finished activity in memory.
     */
    private WeakReference<DeviceConnectActivity> activityRef;
    private LinkerTypeHelper linkerHelper;
    private ConnectConfigInfo.DeviceTypeConfig deviceTypeConfig;

    public DeviceConnectPresenter(DeviceConnectActivity activity) {
        activityRef = new WeakReference<>(activity);
        // The helper sets its starting index from the data linker that is currently selected.
        linkerHelper = new LinkerTypeHelper(activityRef);

        TopDeviceManage.getInstance().getAvailableLinker();

        ConnectConfigInfo connectConfigInfo = ConnectConfigManager.getInstance().getConfig();
        // Captured once here; later config changes are not seen by this presenter.
        deviceTypeConfig = connectConfigInfo.getDeviceTypeConfig();
    }

    @Override
    public void onOptionButtonPressed() {
    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    public TopDataIOFactory.DataLinkerType mapToLinkerType(int index) {
        return linkerHelper.indexToLinkerType(index);
    }

    public int getDeviceType() {
        return deviceTypeConfig.getDeviceType();
    }

    public int getLinkerIndex() {
        return linkerHelper.getLinkerIndex();
    }

    public void refreshDeviceView() {
        // Device type comes first, then the communication mode, then the layouts for that mode.
        activityRef.get().selectDeviceType(deviceTypeConfig.getDeviceType());
        activityRef.get().selectCommunicationMode(linkerHelper.getLinkerIndex());
        activityRef.get().updateLayoutsForType(linkerHelper.getLinkerIndex());
        // TS_RTK and TS share the TS equipment model and SLAM has its own; any other type leaves
        // the equipment selector as it is.
        if ((deviceTypeConfig.getDeviceType() == DeviceConnectType.TS_RTK.getValue()) ||
                (deviceTypeConfig.getDeviceType() == DeviceConnectType.TS.getValue())) {
            activityRef.get().selectEquipmentModel(deviceTypeConfig.getTsEquipmentModel());
        } else if (deviceTypeConfig.getDeviceType() == DeviceConnectType.SLAM.getValue()) {
            activityRef.get().selectEquipmentModel(deviceTypeConfig.getSlamEquipmentModel());
        }
    }

    public void onCommunicationModeChanged(int index) {
        // In combined TS+RTK mode, the index is stored for whichever device is currently working,
        // and the global linker is still applied below.
        if (ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            if (ConnectDeviceByTsAndRtk.Companion.getWorkDevice() == DeviceConnectType.TS) {
                ConnectDeviceByTsAndRtk.Companion.setTsCommunicationMode(index);
            } else {
                ConnectDeviceByTsAndRtk.Companion.setRtkCommunicationMode(index);
            }
        }
        // This updates the helper's index and the device manager's selected linker before the
        // layouts change.
        linkerHelper.applyLinkerType(index);
        activityRef.get().updateLayoutsForType(index);
    }

    public void setWorkIndex(int index) {
        linkerHelper.setWorkIndex(index);
    }

    public void setCommIndex(int index) {
        linkerHelper.setCommIndex(index);
    }

    public void setLinkerIndex(int index) {
        linkerHelper.setLinkerIndex(index);
    }

    public void refreshLinkerView() {
        activityRef.get().selectCommunicationMode(linkerHelper.getLinkerIndex());
    }
}
