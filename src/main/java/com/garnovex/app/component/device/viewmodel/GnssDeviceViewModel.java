/*
 * Builds the state of the GNSS device picker. At construction it reads the GNSS device names from
 * DeviceManager and preselects either the device in DeviceManager.selectedKey or the first name.
 * It then loads the connection sub-types for that device and preselects one, taken from
 * selectedKey or from the saved setting. Each choice is written into deviceConfig and published
 * through LiveData. onDeviceSelected reloads the sub-type list, and onDeviceTypeSelected sets the
 * sub-type. Every update uses postValue, so observers receive it later on the main thread.
 */
package com.garnovex.app.component.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class GnssDeviceViewModel extends ViewModel {
    /**
     * The key assembled from the user's choices: category, name and sub-type are filled in by
     * loadDefaults and by the selection handlers.
     */
    private DeviceManager.DeviceKey deviceConfig = new DeviceManager.DeviceKey();
    /**
     * The sub-types of the current device name, after filterDeviceTypes has removed four types.
     * onDeviceTypeSelected indexes into this list, so UI positions must refer to the list last
     * posted to deviceTypesLive.
     */
    private List<DeviceType> deviceTypes = new ArrayList<>();
    private List<String> deviceNames;

    private MutableLiveData<Integer> selectedDeviceIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedTypeIndex = new MutableLiveData<>();
    private MutableLiveData<List<String>> deviceNamesLive = new MutableLiveData<>();
    private MutableLiveData<List<DeviceType>> deviceTypesLive = new MutableLiveData<>();

    public GnssDeviceViewModel() {
        loadDefaults();
    }

    private void loadDefaults() {
        this.deviceNames = DeviceManager.INSTANCE.getNames(DeviceType.Gnss);
        // With no GNSS names nothing is posted and deviceConfig stays unfilled, so every LiveData
        // here keeps no value.
        if (deviceNames.isEmpty()) {
            return;
        }
        int index = 0;
        String type = deviceNames.get(0);
        // A key selected earlier overrides the first entry; index becomes its position in
        // deviceNames, and indexOf gives -1 when the name is not in the list.
        DeviceManager.DeviceKey vkey = DeviceManager.selectedKey;
        if (vkey != null) {
            index = deviceNames.indexOf(vkey.getName());
            type = vkey.getName();
        }

        this.deviceNamesLive.postValue(deviceNames);
        this.selectedDeviceIndex.postValue(index);
        deviceConfig.setCategory(DeviceType.Gnss);
        deviceConfig.setName(type);
        filterDeviceTypes(type);
        // With no sub-types, the device name is set, but no type list, type index or sub-type is
        // posted.
        if (deviceTypes.isEmpty()) {
            return;
        }

        DeviceType subType = deviceTypes.get(0);
        // The sub-type comes from the earlier selected key; otherwise the name stored under
        // "strLastDeviceDefineDataLink" (default Bluetooth) is turned back into a DeviceType with
        // valueOf.
        DeviceManager.DeviceKey key = DeviceManager.selectedKey;

        if (key != null) {
            subType = key.getSubType();
        } else {
            String subTypeName = SettingStore.getInstance().getString("strLastDeviceDefineDataLink", DeviceType.Bluetooth.name());
            subType = DeviceType.valueOf(subTypeName);
        }

        this.deviceTypesLive.postValue(deviceTypes);
        // The posted index is subType's position in the filtered list; for a list [Bluetooth,
        // SerialPort, WLAN] and a saved WLAN, the index is 2.
        this.selectedTypeIndex.postValue(deviceTypes.indexOf(subType));
        deviceConfig.setSubType(subType);
    }

    private void filterDeviceTypes(String type) {
        this.deviceTypes = DeviceManager.INSTANCE.getSubTypes(type, DeviceType.Gnss, "");
        // List.remove(Object) drops the first match of each, so these four types never reach the
        // picker.
        this.deviceTypes.remove(DeviceType.Virtual);
        this.deviceTypes.remove(DeviceType.BroadcastReceiver);
        this.deviceTypes.remove(DeviceType.LocationReceiver);
        this.deviceTypes.remove(DeviceType.BLE);
    }

    /**
     * Reloads and posts the sub-type list for the chosen name, but leaves the sub-type in
     * deviceConfig and selectedTypeIndex as they were until onDeviceTypeSelected runs.
     */
    private void selectDevice(int position) {
        String name = getDeviceNames().get(position);
        filterDeviceTypes(name);
        deviceConfig.setCategory(DeviceType.Gnss);
        deviceConfig.setName(name);
        deviceTypesLive.postValue(deviceTypes);
    }

    public List<String> getDeviceNames() {
        return deviceNames;
    }

    public LiveData<List<String>> getDeviceNamesLive() {
        return deviceNamesLive;
    }

    public LiveData<Integer> getSelectedDeviceIndex() {
        return selectedDeviceIndex;
    }

    public LiveData<Integer> getSelectedTypeIndex() {
        return selectedTypeIndex;
    }

    public DeviceManager.DeviceKey getDeviceConfig() {
        return deviceConfig;
    }

    public List<DeviceType> getDeviceTypes() {
        return deviceTypes;
    }

    public LiveData<List<DeviceType>> getDeviceTypesLive() {
        return deviceTypesLive;
    }

    public Boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    /**
     * position must be a valid index into getDeviceNames(); the index is posted before the type
     * list is rebuilt.
     */
    public void onDeviceSelected(int position) {
        this.selectedDeviceIndex.postValue(position);
        selectDevice(position);
    }


    /**
     * position refers to deviceTypes as last loaded by filterDeviceTypes, so it must come from the
     * list currently shown.
     */
    public void onDeviceTypeSelected(int position) {
        this.selectedTypeIndex.postValue(position);
        deviceConfig.setSubType(this.deviceTypes.get(position));
    }

}
