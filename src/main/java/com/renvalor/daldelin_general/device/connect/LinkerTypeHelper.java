/*
 * Maps between the screen's communication-mode index and the device manager's data linker. The
 * constructor reads the currently selected linker into linkerIndex. applyLinkerType writes a
 * chosen index back as a numeric linker code, and indexToLinkerType turns an index into a linker
 * enum. workIndex and commIndex are only stored here for callers.
 */
package com.renvalor.daldelin_general.device.connect;

import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;

public class LinkerTypeHelper {
    private String[] deviceNames;
    private WeakReference<DeviceConnectActivity> activityRef;

    private int workIndex = 0;
    private int linkerIndex = 0;
    private int commIndex = 0;

    public LinkerTypeHelper(WeakReference<DeviceConnectActivity> activityRef) {
        this.activityRef = activityRef;
        // Holds one name, loaded from resources, so the activity must still exist when the helper
        // is built.
        deviceNames = new String[1];
        deviceNames[0] = activityRef.get().getResources().getString(R.string.south);

        TopDataIOFactory.DataLinkerType linkerType = TopDeviceManage.getInstance().getSelectedDataLinker();
        // Linker types not listed here leave linkerIndex at 0.
        switch (linkerType) {
            case BLUETOOTH:
                linkerIndex = 0;
                break;
            case WIFI:
                linkerIndex = 1;
                break;
            case DEMO:
                linkerIndex = 2;
                break;
            case SERIALLINE:
                linkerIndex = 3;
                break;
            case LOCAL:
                linkerIndex = 4;
                break;
            case INTERNAL_SERIAL_PORT:
                linkerIndex = 5;
                break;
        }
    }

    /**
     * Index 3 gives UNKNOWN rather than SERIALLINE, and any index outside 0–4, 5 included, gives
     * BLUETOOTH. This is not the inverse of the constructor's mapping.
     */
    public TopDataIOFactory.DataLinkerType indexToLinkerType(int index) {
        switch (index) {
            case 0:
                return TopDataIOFactory.DataLinkerType.BLUETOOTH;
            case 1:
                return TopDataIOFactory.DataLinkerType.WIFI;
            case 2:
                return TopDataIOFactory.DataLinkerType.DEMO;
            case 3:
                return TopDataIOFactory.DataLinkerType.UNKNOWN;
            case 4:
                return TopDataIOFactory.DataLinkerType.LOCAL;
        }
        return TopDataIOFactory.DataLinkerType.BLUETOOTH;
    }

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public int getCommIndex() {
        return commIndex;
    }

    public int getLinkerIndex() {
        return linkerIndex;
    }

    public void setLinkerIndex(int linkerIndex) {
        this.linkerIndex = linkerIndex;
    }

    public void setWorkIndex(int workIndex) {
        this.workIndex = workIndex;
    }

    public void setCommIndex(int commIndex) {
        this.commIndex = commIndex;
    }

    /**
     * linkerIndex is set even when t is outside 0–5; in that case the device manager's selection
     * is left unchanged. Indexes 0–5 pass codes 1, 2, 5, 6, 0 and 7 in that order.
     */
    public void applyLinkerType(int t) {
        linkerIndex = t;
        switch (t) {
            case 0:
                TopDeviceManage.getInstance().setSelectedDataLinker(1);
                break;
            case 1:
                TopDeviceManage.getInstance().setSelectedDataLinker(2);
                break;
            case 2:
                TopDeviceManage.getInstance().setSelectedDataLinker(5);
                break;
            case 3:
                TopDeviceManage.getInstance().setSelectedDataLinker(6);
                break;
            case 4:
                TopDeviceManage.getInstance().setSelectedDataLinker(0);
                break;
            case 5:
                TopDeviceManage.getInstance().setSelectedDataLinker(7);
                break;
        }
    }
}
