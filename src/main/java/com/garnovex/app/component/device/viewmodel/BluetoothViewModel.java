/*
 * Drives a Bluetooth device picker and connects the chosen device as the shared GNSS receiver in
 * DeviceManager.gnss. The constructor registers a broadcast receiver for discovery results, seeds
 * foundDevices with the bonded devices and moves any device whose name matches the active device's
 * serial number to the head of the list. startScan empties the list and lets ACTION_FOUND
 * broadcasts refill it, filtered by supported model unless filterEnabled is set. connectSelected
 * reads foundDevices at selectedIndex, so the list shown and the index must stay in step.
 * deviceListener turns connection events into LiveData posts and clears the selection, and
 * onCleared undoes both registrations.
 */
package com.garnovex.app.component.device.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppBootstrap;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lint's missing-permission warning is silenced for the whole class; the methods run their own
 * checkSelfPermission or hasBluetoothPermission tests before scanning, reading bonded devices or
 * connecting.
 */
@SuppressLint({"MissingPermission"})
public class BluetoothViewModel extends AndroidViewModel {
    // Read once in the constructor; it is null on hardware without Bluetooth, which
    // requestEnableBluetooth reports as handled so startScan stops early.
    private BluetoothAdapter bluetoothAdapter;
    // Backing list for the picker and the list connectSelected indexes into: it starts as the
    // bonded devices, is emptied by startScan, grows through ACTION_FOUND, and updateSelection and
    // initSelection reorder it in place.
    private List<BluetoothDevice> foundDevices = new ArrayList<>();
    // Filled once at construction and not refreshed afterwards; initSelectionAndReset refills
    // foundDevices from it.
    private List<BluetoothDevice> bondedDevices = new ArrayList<>();
    // Index into foundDevices, -1 meaning none; set by setSelectedIndex, forced to 0 when a
    // matched device is moved to the head, and set back to -1 on connect failure or disconnect.
    private int selectedIndex = -1;

    // Starts true and turns false once initSelection or updateSelection places a device at the
    // head of the list; the UI can change it through setAutoSelect.
    private boolean autoSelect = true;
    // Address of the last device passed to connectSelected; it is assigned before the permission
    // test there, so it changes even when that call returns early.
    private String selectedAddress = "";
    // Carries DEVICE_CONNECTED, DEVICE_CONNECT_FAILED, DEVICE_DISCONNECTED and, when a live
    // connection was dropped, DEVICE_EXCEPTION; postValue keeps only the latest value if several
    // arrive before the main thread runs.
    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    // True while no scan started by this model is running, false once startScan is about to call
    // startDiscovery; stopScan and ACTION_DISCOVERY_FINISHED set it back to true.
    private MutableLiveData<Boolean> discovering = new MutableLiveData<>();

    // Posted by setSelectedIndex and on failure or disconnect, but not when the list is reordered,
    // so after updateSelection the field can be 0 while observers still hold an older value.
    private MutableLiveData<Integer> selectedIndexLive = new MutableLiveData<>();
    // Always posted as 0, after the list is reordered or reset.
    private MutableLiveData<Integer> listPosition = new MutableLiveData<>();
    // Each post carries the same foundDevices instance rather than a copy, so observers also see
    // later in-place changes.
    private MutableLiveData<List<BluetoothDevice>> foundDevicesLive = new MutableLiveData<>();
    private MutableLiveData<List<BluetoothDevice>> bondedDevicesLive = new MutableLiveData<>();

    // 为 true 时，设备连接成功后不自动启动数据流
    private boolean connecting = false;

    // When true every named device found is listed; when false only names accepted by
    // DeviceConnectHelper2.isSupportedModel are. It starts false and is read from DeviceSettings
    // only in loadFilterEnabled, so the stored choice applies once that has been called.
    private boolean filterEnabled;

    /**
     * 构造函数：初始化蓝牙ViewModel
     * 
     * 功能说明：
     * 1. 检查当前设备连接状态，设置相应的连接标识
     * 2. 注册蓝牙相关广播接收器，监听设备发现、配对状态变化等事件
     * 3. 初始化蓝牙适配器和权限检查
     * 4. 加载已配对设备列表到界面显示
     * 5. 根据当前设备状态初始化设备选择UI
     * 
     * @param application 应用程序上下文，用于访问系统服务和权限检查
     */
    public BluetoothViewModel(Application application) {
        super(application);

        // 检查单例设备管理器是否已经启动或连接了设备
        if (DeviceManager.gnss.isConnecting() || isConnected()) {
            // The listener is attached here only when a connection already exists or is under way;
            // otherwise connectSelected attaches it. A pending connection sets connecting, so the
            // DEVICE_CONNECTED it later reports skips sendInitCommand in deviceListener.
            if (DeviceManager.gnss.isConnecting()) {
                // 标记为正在连接状态，连接成功后不再启动数据流
                this.setConnecting(true);
            }
            // 注册设备事件监听器，接收连接、断开、异常等事件
            DeviceManager.gnss.addListener(deviceListener);
        }

        // 创建广播过滤器，监听蓝牙相关事件
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);              // 设备被发现
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED); // 配对状态变化
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED); // 扫描模式变化
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);     // 蓝牙开关状态变化
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // 设备搜索完成
        // Registered on the Application context, so it outlives any screen; onCleared has to
        // unregister it.
        getApplication().registerReceiver(bluetoothReceiver, intentFilter);

        // 初始化蓝牙发现状态
        discovering.postValue(true);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The empty set stays in place when the permission test below fails, so the list simply
        // starts empty.
        Set<BluetoothDevice> bonded = new HashSet<>();
        
        // 根据Android版本检查所需的蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ 需要 BLUETOOTH_SCAN 权限来获取已配对设备
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
                bonded = bluetoothAdapter.getBondedDevices();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6-11 需要 BLUETOOTH 和位置权限
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                bonded = bluetoothAdapter.getBondedDevices();
            }
        } else {
            // Android 5.x 及以下只需要基本蓝牙权限
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {
                bonded = bluetoothAdapter.getBondedDevices();
            }
        }
        
        // 将已配对设备添加到列表中，并更新到界面
        bondedDevices.addAll(bonded);
        // The picker shows bonded devices before any scan; both lists hold the same
        // BluetoothDevice objects.
        foundDevices.addAll(bondedDevices);
        // foundDevicesLive is not posted here; initSelection posts it, but only when an active
        // device exists and the permission test passes.
        bondedDevicesLive.postValue(bondedDevices);
        
        // 初始化设备选择界面
        initSelection();

    }

    /**
     * 广播接收器
     * 用于监听蓝牙相关事件
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取广播动作，判断是哪种蓝牙事件
            String action = intent.getAction();
            // Runs on the main thread for each matching broadcast; only ACTION_FOUND and
            // ACTION_DISCOVERY_FINISHED are handled, so the bond, scan-mode and adapter-state
            // actions registered in the constructor have no effect.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 发现新设备事件
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                
                // 检查蓝牙相关权限
                if (!hasBluetoothPermission()) {
                    return;
                }
                
                // Devices without an address or a name are dropped; getName returns null for a
                // device that has not reported a name, and TextUtils.isEmpty treats null as empty.
                if (TextUtils.isEmpty(device.getAddress()) || TextUtils.isEmpty(device.getName())) {
                    return;
                }
                
                // 添加设备到列表中
                if (!foundDevices.contains(device)) {
                    // "显示所有蓝牙"开关
                    if (filterEnabled){
                        // contains relies on BluetoothDevice.equals, which compares hardware
                        // addresses, so repeated ACTION_FOUND reports for one device add it once.
                        foundDevices.add(device);
                    }else{
                        // 只有支持的设备型号才添加
                        if(DeviceConnectHelper2.isSupportedModel(device.getName())){
                            foundDevices.add(device);
                        }
                    }
                    // Posted whenever the device was not yet listed, even if the model filter
                    // rejected it, so observers can receive an unchanged list.
                    foundDevicesLive.postValue(foundDevices);
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 搜索完成事件
                discovering.postValue(true);
            }
        }
    };

    /**
     * 设备事件监听器
     * 用于监听设备连接状态变化
     */
    private DeviceListener deviceListener = new DeviceListener() {
        // Every update goes through postValue, which works from any thread, so the callback thread
        // does not matter; events outside the branches below are ignored.
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String key, int code, Object... objects) {
            // 设备连接成功事件
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                // 通知设备监听器
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);

                // 未标记为正在连接时，启动数据流
                if (!connecting) {
                    // connecting is not cleared on success; it stays set until a failure, a
                    // disconnect or an exception resets it.
                    DeviceManager.gnss.getSource().sendInitCommand();
                }

                // 发送连接成功事件
                eventLiveData.postValue(event);
            }

            // 设备连接失败事件
            else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
                // 清除选中的设备
                selectedIndex = -1;
                // Posting -1 clears the highlight; connectSelected needs a new valid index from
                // setSelectedIndex before it is called again, since get(-1) throws.
                selectedIndexLive.postValue(selectedIndex);
                eventLiveData.postValue(event);
                setConnecting(false);
            }

            // 设备断开连接事件
            else if (event == DeviceEvent.DEVICE_DISCONNECTED) {
                // 清除选中的设备
                selectedIndex = -1;
                selectedIndexLive.postValue(selectedIndex);
                eventLiveData.postValue(event);
                setConnecting(false);
            }

            // 设备异常事件
            else if (event == DeviceEvent.DEVICE_EXCEPTION) {
                // 如果设备仍在运行，需要断开连接
                if (DeviceManager.gnss.isConnected()) {
                    // DEVICE_EXCEPTION reaches the UI only when a live connection was torn down
                    // here; connecting is reset in either case.
                    DeviceManager.gnss.disconnect();
                    eventLiveData.postValue(event);
                }
                setConnecting(false);
            }
            else if (event == DeviceEvent.DEVICE_SIC_EVENT) {
                // Once the device reports its serial number, the list is reordered so the device
                // whose Bluetooth name equals that number comes first.
                if ("DEVICE.INFO.SN".equals(key)) {
                    // 更新设备列表选择状态
                    updateSelection();
                }
            }
        }
    };


    /**
     * 申请开启蓝牙（或提示权限）。
     *
     * 功能：
     * 1. 检查当前设备的蓝牙适配器是否已开启；若未开启，尝试拉起系统的蓝牙开启界面；
     * 2. 不同 Android 版本分支检查所需权限，Android 12+ 检查扫描与精定位权限；
     * 3. 若权限不足，引导请求运行时权限；
     * 4. 若已满足权限要求，则直接发起启用蓝牙的系统界面。
     *
     * @return true 表示没有蓝牙适配器，或已处理（权限申请、已启动启用蓝牙界面或权限不足）；false 表示蓝牙已是开启状态而无需操作。
     */
    private boolean requestEnableBluetooth() {
        // 若蓝牙适配器为空（不支持蓝牙），直接返回 true。
        if (bluetoothAdapter == null) return true;

        // 仅当蓝牙“未开启”时才触发开启流程。
        if (!bluetoothAdapter.isEnabled()) {
            // 构造“请求启用蓝牙”的系统界面 Intent。
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // 设置可被发现时长（秒）。
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);

            // 权限检查（不同版本策略不同）：
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+：需要扫描与精确定位运行时权限。
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 权限不足：弹出权限请求流程；本次不继续后续动作。
                    requestPermissions();
                    return true;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6~11：BLUETOOTH 与精确定位权限都缺失时请求权限。
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 权限不足：请求权限并返回 true，表示“正在处理权限相关流程”。
                    requestPermissions();
                    return true;
                }
            } else {
                // Android 5.x：仅需基础蓝牙权限。
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    // 权限不足，此处不申请权限。
                    return true;
                }
            }

            // 权限已满足：以 Application Context 启动系统界面。
            // 注意：从非 Activity 上下文启动 Activity 需要 FLAG_ACTIVITY_NEW_TASK。
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            // This path also returns true after launching the system screen, so startScan stops
            // and has to be called again once Bluetooth is on.
            return true;
        }

        // 蓝牙已开启，无需额外处理，返回 false 让调用方直接进行后续操作（如扫描）。
        return false;
    }

    // Moves the connected device to the head of foundDevices. Without a selection it searches by
    // serial number as initSelection does; with a valid selection it moves that entry, e.g.
    // selectedIndex 2 in [A, B, C, D] gives [C, A, B, D] and selectedIndex 0. Only the field
    // changes, selectedIndexLive is not posted, while the list and a scroll position of 0 are
    // posted whenever the early checks pass.
    private void updateSelection() {
        // 设备连接管理器没有获取到设备，不需要更新
        if (DeviceConnectHelper2.getActiveDevice() == null) {
            return;
        }
        
        // 检查蓝牙相关权限
        if (!hasBluetoothPermission()) {
            return;
        }
        
        // 根据设备SN来重新选中在列表里的位置
        if (foundDevices != null && foundDevices.size() > 0) {
            // 查找已经连接的设备在列表中的位置
            if (selectedIndex < 0) {
                // Stops at the first name match, so if two devices carry the same name only the
                // earlier one moves.
                for (int i = 0; i < foundDevices.size(); i++) {
                    BluetoothDevice btDevice = foundDevices.get(i);
                    // equalsIgnoreCase is called on the serial number, so a device whose name is
                    // null simply fails to match.
                    if (DeviceConnectHelper2.getActiveDevice().getContent().getDeviceInfoSn()
                            .equalsIgnoreCase(btDevice.getName())) {
                        // 将该设备移到首位
                        foundDevices.remove(i);
                        foundDevices.add(0, btDevice);
                        selectedIndex = 0;
                        autoSelect = false;
                        break;
                    }
                }
            } else if (selectedIndex < foundDevices.size()) {
                // 已有选中项时，将其移到首位
                BluetoothDevice btDevice = foundDevices.get(selectedIndex);
                // remove(int) takes the entry out by index before it is reinserted at 0; an index
                // at or past the list size is left alone by the guard above.
                foundDevices.remove(selectedIndex);
                foundDevices.add(0, btDevice);
                selectedIndex = 0;
                autoSelect = false;
            }
        }

        foundDevicesLive.postValue(foundDevices);
        listPosition.postValue(0);
    }
    
    /**
     * 检查是否具有蓝牙权限
     */
    private boolean hasBluetoothPermission() {
        // Looser than the test in startScan: on Android 6 to 11 either BLUETOOTH or fine location
        // is enough here, while startScan needs both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ 需要 BLUETOOTH_SCAN 权限
            return ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6-11 需要 BLUETOOTH 或位置权限之一
            return ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED ||
                   ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Android 5.x 及以下只需要 BLUETOOTH 权限
            return ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
        }
    }
    
    /**
     * 请求蓝牙相关权限（集中封装）。
     *
     * 功能：
     * 1. 根据不同 Android 版本选择权限清单（Android 12+ 需要扫描与连接权限）；
     * 2. 使用 PermissionUtils 进行权限申请，回调中不做处理。
     */
    private void requestPermissions() {
        // 根据设备版本动态选择需要申请的权限集合
        String[] permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                }
                : new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                };

        // Android 12+ 申请扫描与连接权限；旧版本仅需定位权限
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            // Both callbacks are empty, so a grant or denial triggers nothing; the action that
            // asked has already returned and must be started again after permissions are granted.
            @Override
            public void onGranted(@NonNull List<String> granted) {
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
            }
        }).request();
    }

    /**
     * 初始化设备选择
     * 根据当前连接的设备自动选中对应项
     */
    private void initSelection() {
        // 设备连接管理器没有获取到设备，不需要初始选择
        if (DeviceConnectHelper2.getActiveDevice() == null) {
            // Called only from the constructor, while foundDevices holds just the bonded devices,
            // so only a bonded device can be matched here.
            return;
        }
        
        // 检查蓝牙相关权限
        if (!hasBluetoothPermission()) {
            return;
        }
        
        // 根据设备SN来选取在列表里的位置
        if (foundDevices != null && foundDevices.size() > 0) {

            // 查找已经连接的设备在列表中的位置
            for (int i = 0; i < foundDevices.size(); i++) {
                // The match ignores case: a serial number "ab12" matches a device named "AB12".
                BluetoothDevice btDevice = foundDevices.get(i);
                if (DeviceConnectHelper2.getActiveDevice().getContent().getDeviceInfoSn()
                        .equalsIgnoreCase(btDevice.getName())) {
                    // 将该设备移到首位
                    foundDevices.remove(i);
                    foundDevices.add(0, btDevice);
                    selectedIndex = 0;
                    autoSelect = false;
                    break;
                }
            }
        }

        foundDevicesLive.postValue(foundDevices);
        listPosition.postValue(0);
    }

    public LiveData<Boolean> getDiscovering() {
        return discovering;
    }


    public String getSelectedAddress() {
        return selectedAddress;
    }


    public MutableLiveData<Integer> getListPosition() {
        return listPosition;
    }

    // Returns the internal list itself, so changes made by a caller alter what connectSelected
    // indexes.
    public List<BluetoothDevice> getFoundDevices() {
        return foundDevices;
    }

    public MutableLiveData<List<BluetoothDevice>> getFoundDevicesLive() {
        return foundDevicesLive;
    }


    public LiveData<Integer> getSelectedIndexLive() {
        return selectedIndexLive;
    }


    public boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    public boolean getAutoSelect() {
        return autoSelect;
    }

    // Loads the stored show-all choice into filterEnabled; until this runs the field keeps its
    // default of false.
    public boolean loadFilterEnabled() {
        filterEnabled = DeviceSettings.getInstance().isShowAllBluetooth();
        return filterEnabled;
    }

    /**
     * 设置设备的连接状态标识，用于跟踪当前是否正在连接设备。
     *
     * 功能：
     * 1. 仅将传入值保存到内部状态字段 `connecting`，不会触发其他副作用；
     * 2. 为 true 时，设备连接成功后不自动启动数据流。
     * @param connecting true 表示正在连接；false 表示未连接
     */
    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }


    // Persists the choice and applies it only to later ACTION_FOUND broadcasts; devices already
    // listed stay.
    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        DeviceSettings.getInstance().setShowAllBluetooth(filterEnabled);
    }


    /**
     * 开始搜索蓝牙设备。
     *
     * 功能：
     * 1. 若需要开启蓝牙或申请权限，本次不执行搜索；
     * 2. 确保蓝牙适配器已开启；
     * 3. 更新发现状态 LiveData，清空已发现设备列表；
     * 4. 根据不同 Android 版本检查并请求所需权限（Android 12+ 需要 BLUETOOTH_SCAN 与精确定位，旧版本需要 BLUETOOTH 与精确定位）；
     * 5. 若未在发现，则调用 bluetoothAdapter.startDiscovery() 启动搜索。
     */
    public void startScan() {
        // 若需要开启蓝牙或申请权限，本次不进行扫描。
        if(requestEnableBluetooth()) {
            return;
        }

        // Blocks the calling thread for 200 ms before the adapter state is read.
        SystemClock.sleep(200);

        // 确保适配器确实已开启。
        if (bluetoothAdapter.isEnabled()) {
            // 清空历史结果，重新填充本轮搜索新增的设备。
            foundDevices.clear();
            // The list is emptied and posted before the permission test, so a scan stopped for
            // missing permission still leaves the picker empty, bonded devices included.
            foundDevicesLive.postValue(foundDevices);

            // 根据版本检查权限：
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+：需要 BLUETOOTH_SCAN 与精确定位权限。
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 如缺失任一权限，触发权限请求流程并终止当前调用。
                    requestPermissions();
                    return;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Android 6~11：BLUETOOTH 与精确定位权限任一缺失时请求权限。
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 权限缺失：发起权限请求并返回。
                    requestPermissions();
                    return;
                }
            } else {
                // Android 5.x：仅需基础 BLUETOOTH 权限。
                if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    // 权限缺失：此处不进入请求分支。
                    return;
                }
            }

            // 将“发现状态”设为 false，表示开始搜索。
            discovering.postValue(false);
            // 如果已经处于“发现中”，避免重复调用启动，直接返回。
            if (bluetoothAdapter.isDiscovering()) {
                // discovering has already been posted as false, so a second call while a scan runs
                // keeps the scanning state without restarting discovery.
                return;
            }
            // 权限满足、蓝牙已开启且未处于扫描状态：正式开始扫描。
            bluetoothAdapter.startDiscovery();
        }

    }

    // The idle state is posted first, so the UI shows scanning stopped even when the permission
    // test below returns without cancelling discovery.
    public void stopScan() {
        // 恢复扫描状态为 true，表示停止扫描
        discovering.postValue(true);

        // 检查蓝牙相关权限
        if (!hasBluetoothPermission()) {
            return;
        }

        // 取消扫描
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    // Not bounds-checked: the value is stored and posted as given, and connectSelected later reads
    // foundDevices at this index.
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        selectedIndexLive.postValue(selectedIndex);

    }

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
    // the constructor registers this one unconditionally, so the single call here matches it.
    @Override
    protected void onCleared() {
        super.onCleared();
        // 在ViewModel被清除时，停止扫描
        stopScan();
        
        // 注销设备事件监听器
        DeviceManager.gnss.removeListener(deviceListener);
        
        // 注销广播接收器
        getApplication().unregisterReceiver(bluetoothReceiver);
    }

    /**
     * 连接选中的蓝牙设备。
     *
     * 功能：
     * 1. 从候选列表中取出选中索引处的蓝牙设备；
     * 2. 在 ContentStore 中填充必要的配置（地址、上下文等）；
     * 3. 检查所需的运行时权限（不同版本策略不同），不满足时发起权限请求；
     * 4. 若设备提供 UUID 列表，将其写入配置；
     * 5. 使用 DeviceManager 以蓝牙通道配置设备并注册监听器；
     * 6. 记录选中的设备键并启动连接流程。
     *
     * @param deviceKey 所选设备的标识
     */
    public void connectSelected(DeviceManager.DeviceKey deviceKey) {
        // 取出用户当前选中的蓝牙设备对象。
        BluetoothDevice bluetoothDevice = foundDevices.get(selectedIndex);

        // 准备内容仓库，承载连接所需的必要信息（地址与上下文等）。
        DefaultContentStore defaultContentStore = new DefaultContentStore();
        // selectedIndex must be a valid index into foundDevices when this method runs; -1, left
        // after a failure or disconnect, makes the get above throw IndexOutOfBoundsException.
        defaultContentStore.put("bt_address", bluetoothDevice.getAddress());
        defaultContentStore.put("context", AppBootstrap.application);

        // 记录最终选择的地址，供后续流程引用或展示。
        selectedAddress = bluetoothDevice.getAddress();

        // 权限检查：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+：需要扫描与精确定位权限。
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 权限缺失：触发权限申请并中止后续流程。
                requestPermissions();
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6~11：BLUETOOTH 与精确定位权限都缺失时请求权限。
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // 权限缺失：发起请求并中止。
                requestPermissions();
                return;
            }
        } else {
            // Android 5.x：仅需基础蓝牙权限。
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        // 如果设备暴露了 UUID 列表，写入配置。
        if (bluetoothDevice.getUuids() != null) {
            // getUuids returns the cached service UUIDs and can be null when none have been
            // fetched, so the key is written only when present.
            defaultContentStore.put("bt_uuid", bluetoothDevice.getUuids());
        }

        // 将协议解析参数写入
        DeviceConnectHelper2.fillDecoderConfig(defaultContentStore);

        // 配置单例设备管理器，创建一个 GNSS 设备并标注为蓝牙通道类型。
        DeviceManager.DeviceBuilder instance = new DeviceManager.DeviceBuilder()
                .withContent(defaultContentStore)
                .withName("South")
                .withKey(deviceKey)
                .withCategory(DeviceType.Gnss)
                .withSubType(DeviceType.Bluetooth);

        // connect with a builder configures DeviceManager.gnss; the no-argument connect below
        // starts it, after deviceListener is attached so the first connection events reach it.
        DeviceManager.gnss.connect(instance);
        // selectedKey is a static field of DeviceManager, also written by the IO and local GPS
        // view models.
        DeviceManager.selectedKey = deviceKey;

        // 注册内部设备监听，准备接收生命周期事件（连接、断开、异常等）。
        DeviceManager.gnss.addListener(deviceListener);

        // 启动设备：连接过程中产生的事件由上面的监听器处理。
        DeviceManager.gnss.connect();
    }

    /**
     * 断开连接并复位列表。
     *
     * 功能：
     * 1. 若设备已在运行，则断开当前设备；
     * 2. 断开后将列表恢复为已配对设备，并将 listPosition 重置为 0。
     */
    public void initSelectionAndReset() {
        // 若设备正在运行：先断开，再重置列表。
        if(DeviceManager.gnss.isConnected()){
            // Does nothing unless connected, so a pending connection does not reset the list.
            // selectedIndex is not changed here; deviceListener sets it to -1 when
            // DEVICE_DISCONNECTED arrives.
            DeviceManager.gnss.disconnect();

            // foundDevices is refilled with bondedDevices, so getFoundDevices and connectSelected
            // use the list that is shown.
            foundDevices.clear();
            foundDevices.addAll(bondedDevices);
            foundDevicesLive.postValue(foundDevices);
            listPosition.postValue(0);
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public List<BluetoothDevice> getBondedDevices() {
        return bondedDevices;
    }

    public MutableLiveData<List<BluetoothDevice>> getBondedDevicesLive() {
        return bondedDevicesLive;
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
