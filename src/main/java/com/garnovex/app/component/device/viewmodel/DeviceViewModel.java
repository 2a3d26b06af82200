/*
 * Keeps the Bluetooth device-picker state for the GNSS receiver connection screen and exposes it
 * to the UI through LiveData. The constructor fills the device list with bonded devices and moves
 * the active device to the top. The scan methods then replace that list with BLE scan results,
 * filtered by model name unless all devices are shown. connect() builds a content store from the
 * device at selectedIndex and hands it to DeviceManager.gnss. The listener reacts to connection
 * events by resetting the selection and re-posting each event to observers. Nearly every Bluetooth
 * call is guarded by an SDK-dependent runtime permission check.
 */
package com.garnovex.app.component.device.viewmodel;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceViewModel extends AndroidViewModel {

    /**
     * Null when the hardware has no Bluetooth adapter; the constructor, requestEnableBluetooth and
     * stopScan2 check for this before using it.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The list the picker shows; selectedIndex indexes into it. It starts as a copy of the bonded
     * devices, is cleared when a scan starts, and is restored to the bonded devices on disconnect.
     * The same instance is posted to devicesLive, so observers see later changes to it.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    private List<BluetoothDevice> bondedDevices = new ArrayList<>();

    /**
     * -1 means no device is chosen; it is reset to -1 when a connection fails or drops.
     */
    private int selectedIndex = -1;
    /**
     * Cleared only when moveSavedDeviceFirst finds the active device and preselects it at index 0.
     */
    private boolean pendingSelect = true;
    /**
     * Read by the scan callback to skip model filtering. It is refreshed only by isAllDevices or
     * setAllDevices, so until one of them runs it is false and the filter applies.
     */
    private boolean allDevices;
    private String selectedAddress = "";
    private MutableLiveData<DeviceEvent> deviceEvent = new MutableLiveData<>();
    /**
     * true means idle and false means scanning; it starts as true and startScan2 posts false just
     * before the scan begins.
     */
    private MutableLiveData<Boolean> scanState = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedIndexLive = new MutableLiveData<>();
    /**
     * Scroll position for the list view; 0 is posted whenever the list is rebuilt from bonded
     * devices.
     */
    private MutableLiveData<Integer> listPosition = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> devicesLive = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> bondedDevicesLive = new MutableLiveData<>();

    /**
     * When true, a DEVICE_CONNECTED event does not send the init command to the receiver.
     */
    private boolean reconnecting = false;

    public DeviceViewModel(@NonNull Application application) {
        super(application);
        // If a connection is already open or in progress when this ViewModel is created, it
        // attaches the listener at once so it still gets that connection's events. An in-progress
        // attempt is marked as reconnecting.
        if (DeviceManager.gnss.isConnecting() || isConnected()) {
            if (DeviceManager.gnss.isConnecting()) {
                setReconnecting(true);
            }
            DeviceManager.gnss.addListener(deviceListener);
        }

        // The UI starts out in the idle, not-scanning state.
        scanState.postValue(true);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> oDevices = new HashSet<>();
        // Bonded devices are read only if the runtime permission for this SDK level is granted;
        // otherwise oDevices stays empty and the list starts empty.
        if (bluetoothAdapter == null) {
            // No adapter, so there are no bonded devices to list.
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                oDevices = bluetoothAdapter.getBondedDevices();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                oDevices = bluetoothAdapter.getBondedDevices();
            }
        } else {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
                oDevices = bluetoothAdapter.getBondedDevices();
            }
        }

        // bondedDevicesLive receives the bondedDevices field itself, so restoring the list later
        // from bondedDevices reuses the same objects.
        bondedDevices.addAll(oDevices);
        devices.addAll(bondedDevices);
        bondedDevicesLive.postValue(bondedDevices);

        // Must run after devices is filled, because it searches that list.
        moveSavedDeviceFirst();
    }

    /**
     * Returns false only when an adapter exists and is already enabled; every other path returns
     * true, so startScan2 stops. When the adapter is disabled it either asks for missing
     * permissions or launches the system enable prompt, and the caller has to start the scan again
     * afterwards.
     */
    private boolean requestEnableBluetooth() {
        if (bluetoothAdapter == null) {
            return true;
        }

        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions();
                    return true;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions();
                    return true;
                }
            } else {
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
            // The intent is started from the Application context rather than an Activity, which
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        }
        return false;
    }


    /**
     * Asks for location permissions, plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT on Android 12 and
     * later. Both callbacks are empty, so nothing resumes on its own after a grant; the user has
     * to trigger the scan or connect again.
     */
    private void requestPermissions() {
        final String[] PERMISSIONS = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        } : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionUtils.permission(PERMISSIONS)
                .callback(new PermissionUtils.FullCallback() { // 设置权限请求结果监听
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    }
                })
                .request();
    }

    /**
     * Moves the device whose name matches the active device's serial to the front and preselects
     * it. Example: with devices [A, B, C] and C's name matching the serial ignoring case, the list
     * becomes [C, A, B], selectedIndex becomes 0 and pendingSelect false. Only devicesLive and
     * listPosition are posted, not selectedIndexLive. With no active device, or a failed
     * permission check, nothing is posted.
     */
    private void moveSavedDeviceFirst() {
        if (DeviceConnectHelper2.getActiveDevice() == null)
            return;

        if (devices != null && devices.size() > 0) {
            for (int index = 0; index < devices.size(); index++) {
                BluetoothDevice bluetoothDevice = devices.get(index);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        return;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                // Only the first match is moved; the break also prevents further iteration over a
                // list just changed by remove and add.
                if (DeviceConnectHelper2.getActiveDevice().getContent().getDeviceInfoSn().equalsIgnoreCase(bluetoothDevice.getName())) {
                    this.devices.remove(index);
                    this.devices.add(0, bluetoothDevice);
                    selectedIndex = 0;
                    pendingSelect = false;
                    break;
                }
            }
        }

        // Posted even when no device matched, so the list still refreshes and scrolls to the top.
        devicesLive.postValue(this.devices);
        listPosition.postValue(0);
    }

    public List<BluetoothDevice> getDevices() {
        return devices;
    }

    public MutableLiveData<List<BluetoothDevice>> getDevicesLiveData() {
        return devicesLive;
    }

    public LiveData<Integer> getSelectedIndexLive() {
        return selectedIndexLive;
    }

    public boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    public boolean isPendingSelect() {
        return pendingSelect;
    }

    public boolean isAllDevices() {
        // Reading this also refreshes the field the scan callback uses, so calling it before a
        // scan applies the saved setting.
        allDevices = DeviceSettings.getInstance().isShowAllBluetooth();
        return allDevices;
    }

    public void setReconnecting(final boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public void setAllDevices(final boolean allDevices) {
        this.allDevices = allDevices;
        // Persists the choice so that isAllDevices returns it later.
        DeviceSettings.getInstance().setShowAllBluetooth(allDevices);
    }


    public void startScan2() {
        // Skips the scan when there is no adapter or Bluetooth is off; in the off case the user
        // has just been prompted.
        if (requestEnableBluetooth())
            return;
        // Blocks the calling thread for 200 ms before the enabled check is read again.
        SystemClock.sleep(200);
        if (bluetoothAdapter.isEnabled()) {
            // The list is emptied before the permission check, so a denied permission leaves an
            // empty list posted.
            devices.clear();
            devicesLive.postValue(devices);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions();
                    return;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions();
                    return;
                }
            } else {
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // Posted before startScan, so observers see the scanning state even though results
            // arrive later through scanCallback.
            scanState.postValue(false);
            bluetoothAdapter.getBluetoothLeScanner().startScan(scanCallback);
        }
    }

    public void stopScan2() {
        // The idle state is posted first, even if a permission check below returns before the scan
        // is actually stopped.
        scanState.postValue(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        // getBluetoothLeScanner can return null, for example while Bluetooth is off, so it is
        // checked before stopScan.
        if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        // Updates the field used by connect and notifies observers of the new selection.
        this.selectedIndex = selectedIndex;
        selectedIndexLive.postValue(selectedIndex);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops any running scan and detaches the listener so neither keeps calling into this
        // cleared ViewModel.
        stopScan2();
        DeviceManager.gnss.removeListener(deviceListener);
    }

    /**
     * Receives each BLE scan result and adds new devices to the shown list.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            BluetoothDevice dev = result.getDevice();
            if (dev == null)
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    return;
                }
            } else {
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }

            // Devices without an address or name are ignored; the name is needed for the model
            // check and for matching against the active device.
            if (!TextUtils.isEmpty(dev.getAddress()) && !TextUtils.isEmpty(dev.getName())) {
                // contains relies on BluetoothDevice equality, so repeated advertisements from one
                // device add it only once.
                if (!devices.contains(dev)) {
                    // With allDevices false, only names accepted by
                    // DeviceConnectHelper2.isSupportedModel get in; for example, an unsupported
                    // name is dropped here.
                    boolean supported = allDevices ? true : DeviceConnectHelper2.isSupportedModel(dev.getName());
                    if (supported) {
                        devices.add(dev);
                    }
                    // Posted for every new named device, including ones that failed the model
                    // check.
                    devicesLive.postValue(devices);
                }
            }
        }
    };

    /**
     * Turns GNSS connection events into LiveData updates and selection resets. It is attached in
     * the constructor when a connection already exists or is in progress, and in connect.
     */
    private com.garnovex.device.DeviceListener deviceListener = new com.garnovex.device.DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String eventMsg, int embedEvent, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                // Forwards the connected gnss device to the app-level DeviceManager's listeners
                // before the init command is sent.
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);
                // The init command is sent only for connections started from this ViewModel, not
                // for the in-progress one it joined in its constructor.
                if (!reconnecting) {
                    DeviceManager.gnss.getSource().sendInitCommand();
                }
                DeviceViewModel.this.deviceEvent.postValue(deviceEvent);
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // A failed connection clears the selection so the next connect cannot reuse a
                // stale index.
                selectedIndex = -1;
                selectedIndexLive.postValue(selectedIndex);
                DeviceViewModel.this.deviceEvent.postValue(deviceEvent);
                setReconnecting(false);
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                selectedIndex = -1;
                selectedIndexLive.postValue(selectedIndex);
                DeviceViewModel.this.deviceEvent.postValue(deviceEvent);
                setReconnecting(false);
            } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                // The exception is reported to observers only if a live connection had to be torn
                // down; reconnecting is cleared in both cases.
                if (DeviceManager.gnss.isConnected()) {
                    DeviceManager.gnss.disconnect();
                    DeviceViewModel.this.deviceEvent.postValue(deviceEvent);
                }
                setReconnecting(false);
            }
        }
    };

    /**
     * Requires selectedIndex to be a valid index into devices; with -1, the get throws
     * IndexOutOfBoundsException.
     */
    public void connect(DeviceManager.DeviceKey key) {
        BluetoothDevice bluetoothDevice = devices.get(selectedIndex);
        DefaultContentStore spp = new DefaultContentStore();
        spp.put("bt_address", bluetoothDevice.getAddress());
        // selectedAddress is recorded before the permission check, so it changes even when the
        // method then returns without connecting.
        selectedAddress = bluetoothDevice.getAddress();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions();
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions();
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        // getUuids can return null when the device's service UUIDs are not cached, so the key is
        // set only when present.
        if (bluetoothDevice.getUuids() != null) {
            spp.put("bt_uuid", bluetoothDevice.getUuids());
        }
        spp.put("context", getApplication());
        // These four keys give the read and write service and characteristic UUIDs that the BLE
        // connection uses.
        spp.put("ble_uuid_service_read", "0000ffe0-0000-1000-8000-00805f9b34fb");
        spp.put("ble_uuid_service_write", "0000ffe5-0000-1000-8000-00805f9b34fb");
        spp.put("ble_uuid_read", "0000ffe4-0000-1000-8000-00805f9b34fb");
        spp.put("ble_uuid_write", "0000ffe9-0000-1000-8000-00805f9b34fb");

        // Adds decoder settings to the same store before it is handed to the builder.
        DeviceConnectHelper2.fillDecoderConfig(spp);

        DeviceManager.DeviceBuilder builder = new DeviceManager.DeviceBuilder().withContent(spp).withName("Meridian").withKey(key)
                .withCategory(DeviceType.Gnss).withSubType(DeviceType.BLE);
        // connect(builder) configures the device and the no-argument connect() below opens it. The
        // listener is added between the two calls so that the connected or failed event is not
        // missed.
        DeviceManager.gnss.connect(builder);
        DeviceManager.selectedKey = key;
        DeviceManager.gnss.addListener(deviceListener);

        DeviceManager.gnss.connect();
    }

    /**
     * Does nothing unless connected; after disconnecting, the list goes back to the bonded devices
     * and scrolls to the top, which drops any scan results.
     */
    public void disconnect() {
        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();
            devices.clear();
            devices.addAll(bondedDevices);
            devicesLive.postValue(devices);
            listPosition.postValue(0);
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }


    public List<BluetoothDevice> getBondedDevices() {
        return bondedDevices;
    }

    public MutableLiveData<List<BluetoothDevice>> getBondedDevicesLiveData() {
        return bondedDevicesLive;
    }

    public LiveData<DeviceEvent> getDeviceEventLiveData() {
        return deviceEvent;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public LiveData<Boolean> getScanStateLiveData() {
        return scanState;
    }

    public String getSelectedAddress() {
        return selectedAddress;
    }

    public MutableLiveData<Integer> getListPositionLiveData() {
        return listPosition;
    }
}
