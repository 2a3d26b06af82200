/*
 * Keeps one process-wide list of DeviceConnection entries, published through a single LiveData so
 * observers see every change, plus the last connected MAC string. getInstance lazily creates the
 * single instance under the class lock. addBluetoothBean appends to the current list and publishes
 * it again, while clearBluetoothList swaps in a fresh empty list.
 */
package com.garnovex.library.device.bradelio;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import protocol.DeviceConnection;

public class LongBluetoothListManager {
    private static LongBluetoothListManager instance;
    private MutableLiveData<ArrayList<DeviceConnection>> mLongBluetoothSearchListLiveData = new MutableLiveData<>();
    private String lastConnectLongBluetoothMac;

    /**
     * Seeding an empty list keeps getValue non-null for the first observers; because setValue is
     * used here, the first getInstance call must run on the main thread.
     */
    private LongBluetoothListManager() {
        mLongBluetoothSearchListLiveData.setValue(new ArrayList<>());
    }

    public static synchronized LongBluetoothListManager getInstance() {
        if (instance == null) {
            instance = new LongBluetoothListManager();
        }
        return instance;
    }

    /**
     * Null input is ignored and duplicates are not checked, so adding the same entry twice lists
     * it twice. The same list object is changed and set again, and setValue must run on the main
     * thread.
     */
    public void addBluetoothBean(DeviceConnection deviceConnectionBean) {
        if (deviceConnectionBean != null) {
            ArrayList<DeviceConnection> list = mLongBluetoothSearchListLiveData.getValue();
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(deviceConnectionBean);
            mLongBluetoothSearchListLiveData.setValue(list);
        }
    }

    public void clearBluetoothList() {
        mLongBluetoothSearchListLiveData.setValue(new ArrayList<>());
    }

    public MutableLiveData<ArrayList<DeviceConnection>> getBluetoothListLiveData() {
        return mLongBluetoothSearchListLiveData;
    }

    public String getLastConnectLongBluetoothMac() {
        return lastConnectLongBluetoothMac;
    }

    public void setLastConnectLongBluetoothMac(String lastBluetoothDeviceId) {
        this.lastConnectLongBluetoothMac = lastBluetoothDeviceId;
    }
}
