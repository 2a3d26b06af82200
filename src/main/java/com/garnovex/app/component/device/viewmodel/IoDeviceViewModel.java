/*
 * Lists GNSS adapter models from DeviceModelRegistry and connects the selected one as
 * DeviceManager.gnss through an IO adapter channel. loadDevices picks all models or only matching
 * ones, depending on the stored show-all setting, and preselects the index the registry matches.
 * connectIoDevice is a toggle: when connected it disconnects and closes the static ioDevice,
 * otherwise it creates a device from the selected model, opens it and hands its content store to
 * DeviceManager.gnss. deviceListener reports events through LiveData and opens or closes a radio
 * link described in the connected device's content.
 */
package com.garnovex.app.component.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.DeviceSettings;
import com.garnovex.app.component.device.RadioDeviceManager;
import com.garnovex.device.DeviceBase;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceModelRegistry;
import com.garnovex.device.DeviceModelRegistry.DeviceModel;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.radio.command.RadioType;

import java.util.ArrayList;
import java.util.List;

public class IoDeviceViewModel extends ViewModel {
    /**
     * Static, so it is shared by every instance and kept after onCleared. It is created again from
     * the selected model on each connect, so a later change of selectedIndex takes effect.
     */
    private static DeviceBase ioDevice;

    /**
     * loadDevices replaces this reference rather than clearing it, so a list fetched earlier
     * through getDeviceList keeps the old models after updateAutoOpen.
     */
    private List<DeviceModel> deviceList = new ArrayList<>();
    /**
     * Index into deviceList, -1 meaning none, in which case connectIoDevice returns without
     * connecting; set from the registry's match in loadDevices and by setSelectedIndex.
     */
    private int selectedIndex = -1;


    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedIndexLive = new MutableLiveData<>();
    private MutableLiveData<List<DeviceModel>> deviceListLive = new MutableLiveData<>();

    // 为 true 时，设备连接成功后不自动启动数据流
    private boolean suppressStart = false;

    /**
     * 是否显示全部适配器型号
     */
    private boolean autoOpen;

    public IoDeviceViewModel() {
        // The listener is attached early only if a connection exists or is under way; a pending
        // connection sets suppressStart so its DEVICE_CONNECTED does not call sendInitCommand.
        if (DeviceManager.gnss.isConnecting() || isConnected()) {
            if (DeviceManager.gnss.isConnecting()) {
                setSuppressStart(true);
            }
            DeviceManager.gnss.addListener(deviceListener);
        }
        loadDevices();
    }

    private void loadDevices() {
        // loadAutoOpen also refreshes the autoOpen field from DeviceSettings.
        if (loadAutoOpen()) {
            deviceList = DeviceModelRegistry.getInstance().getModels();
        } else {
            // 查找支持的模型列表
            deviceList = DeviceModelRegistry.getInstance().findMatchingModels();
        }

        deviceListLive.postValue(deviceList);

        // 查找能匹配的索引
        int deviceIndex = DeviceModelRegistry.getInstance().findMatchingIndex(deviceList);

        // 更新选择
        applySelectedIndex(deviceIndex);
    }

    /**
     * Overwrites any earlier choice, including one made through setSelectedIndex, with the given
     * index.
     */
    private void applySelectedIndex(int deviceIndex) {
        selectedIndex = deviceIndex;
        selectedIndexLive.postValue(selectedIndex);
    }

    /**
     * Only -1 is screened as a selection; any other index outside deviceList throws from get. The
     * IO link is opened before its content store receives decoder settings and is handed to
     * DeviceManager.gnss.
     */
    public void connectIoDevice(DeviceManager.DeviceKey deviceKey) {

        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();
            if (ioDevice != null) {
                // ioDevice is closed only after DeviceManager.gnss has been disconnected.
                ioDevice.close();
            }
        }
        else {
            // 如果没有选中的设备，跳过
            if (selectedIndex == -1) return;

            // The device is created from the selected model on each new connection, so the current
            // selection is used.
            if (ioDevice != null) {
                // A device left from an earlier connection is closed before the new one replaces
                // the static field.
                ioDevice.close();
            }
            // 根据选中的型号创建设备
            ioDevice = DeviceModelRegistry.getInstance().create(deviceList.get(selectedIndex));

            // 准备内容仓库，承载连接所需的必要信息
            DefaultContentStore contentStore = ioDevice.getContent();

            // 打开相应的IO连接
            ioDevice.open();

            // 写入通用解析配置
            DeviceConnectHelper2.fillDecoderConfig(contentStore);

            // 配置 GNSS 设备为 IO 适配器类型

            DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                    .withContent(contentStore)
                    .withName("South")
                    .withKey(deviceKey)
                    .withCategory(DeviceType.Gnss)
                    .withSubType(DeviceType.IOAdapter)
            );
            // Shared static, also written by the Bluetooth and local GPS view models.
            DeviceManager.selectedKey = deviceKey;

            // 注册内部设备监听，准备接收生命周期事件（连接、断开、异常等）。
            DeviceManager.gnss.addListener(deviceListener);

            // 启动设备：连接过程中产生的事件由上面的监听器处理。
            DeviceManager.gnss.connect();
        }
    }

    /**
     * Never connects; when no connection exists it leaves ioDevice as it is.
     */
    public void stopIoDevice() {
        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();

            if (ioDevice != null) {
                ioDevice.close();
            }
        }
    }

    /**
     * 设置选中项索引并通知观察者。
     * @param selectedIndex 选中的设备列表索引
     */
    public void setSelectedIndex(int selectedIndex) {
        // Not bounds-checked; connectIoDevice reads deviceList at this index.
        this.selectedIndex = selectedIndex;
        selectedIndexLive.postValue(selectedIndex);
    }

    public List<DeviceModel> getDeviceList() {
        return deviceList;
    }
    public LiveData<List<DeviceModel>> getDeviceListLive() {
        return deviceListLive;
    }

    /**
     * 在 ViewModel 被清除时执行清理工作。
     *
     * 功能：
     * 1. 移除内部注册的 GNSS 设备事件监听器，避免内存泄漏和无效回调。
     *
     * 使用时机：
     * - 当所属 Activity/Fragment 销毁或 ViewModel 被清理时自动调用。
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        DeviceManager.gnss.removeListener(deviceListener);
    }

    /**
     * 获取设备事件的 LiveData；用于观察设备连接状态变化（已连接、连接失败、断开等）。
     * 返回值：LiveData，可被界面层观察并据此更新 UI 或提示用户。
     */
    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    /**
     * 获取当前选中列表项的索引。
     * 返回值：当前选中的设备列表索引；-1 表示无选中项。
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 获取用于在界面中绑定的 Integer 类型 LiveData，用于 View 选中态同步。
     * 功能：
     * 1. 供 UI 层观察以刷新选中项。
     */
    public LiveData<Integer> getSelectedIndexLive() {
        return selectedIndexLive;
    }

    public boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    /**
     * Loads the stored show-all-adapters choice into autoOpen and returns it; loadDevices uses the
     * result to choose between all models and matching models.
     */
    public boolean loadAutoOpen() {
        autoOpen = DeviceSettings.getInstance().isShowAllAdapter();
        return autoOpen;
    }

    /**
     * 设置是否在设备连接成功时抑制“自动启动数据流”。
     *
     * 功能：
     * 1. 该标志用于控制内部 DeviceListener 在 DEVICE_CONNECTED 事件中是否自动调用 sendInitCommand();
     * 2. ViewModel 初始化时若设备已启动，则置为 true；
     * 3. 断开、连接失败或异常后会重置为 false。
     * @param suppressStart 是否抑制自动启动数据流
     */
    public void setSuppressStart(boolean suppressStart) {
        this.suppressStart = suppressStart;
    }

    /**
     * Persists the choice and reloads the list, which also resets the selection to the registry's
     * matched index for the new list.
     */
    public void updateAutoOpen(boolean newOpen) {
        autoOpen = newOpen;
        DeviceSettings.getInstance().setShowAllAdapter(newOpen);
        loadDevices();
    }

    /**
     * IO设备状态变化事件监听器。
     *
     * 功能：
     * 1. DEVICE_CONNECTED：
     *    - 通知全局设备监听器；
     *    - 若 suppressStart=false，则自动启动数据流；
     *    - 向 eventLiveData 发送事件通知界面层更新；
     *    - 如果有无线电连接类型，把串口配置保存。
     * 2. DEVICE_CONNECT_FAILED / DEVICE_DISCONNECTED：
     *    - 同样通过 eventLiveData 向界面广播事件；
     *    - 重置 suppressStart=false，使下一次连接可正常自动启动数据流；
     *    - 断开时关闭无线电连接。
     * 3. DEVICE_EXCEPTION：
     *    - 设备仍在运行时断开并关闭 IO 设备。
     */
    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String key, int code, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                // 连接成功：通知全局设备监听器。
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);

                // 未抑制时，自动启动数据流。
                if (!suppressStart) {
                    DeviceManager.gnss.getSource().sendInitCommand();
                }
                eventLiveData.postValue(deviceEvent);

                // getValue takes a fallback, so a content store without radio keys yields NONE
                // here and no radio is opened.
                RadioType radioType = DeviceManager.gnss.getContent().getValue("radio_device_type", RadioType.NONE);
                if (radioType != RadioType.NONE) {
                    String radioPath = DeviceManager.gnss.getContent().getValue("radio_device_serial_port_path", "");
                    int radioBaud = DeviceManager.gnss.getContent().getValue("radio_device_serial_port_baud", 0);

                    // Both values must be set: a path of "" or a baud rate of 0 skips opening the
                    // radio.
                    if (!radioPath.isEmpty() && radioBaud != 0) {
                        RadioDeviceManager.getInstance().openRadioWithConfig(radioPath, radioBaud, radioType);
                    }
                }

            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED) {
                eventLiveData.postValue(deviceEvent);

                // ioDevice stays open after a failed connect; the next connectIoDevice closes it
                // before creating a new one.
                setSuppressStart(false);
            } else if (deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                eventLiveData.postValue(deviceEvent);

                // 断开：重置标志，允许下次连接正常自动启动。
                setSuppressStart(false);

                // closeRadio runs on every disconnect, whether or not a radio was opened on
                // connect.
                RadioDeviceManager.getInstance().closeRadio();
            } else if (deviceEvent == DeviceEvent.DEVICE_EXCEPTION) {
                // 若设备仍在运行，则主动断开。
                if (DeviceManager.gnss.isConnected()) {
                    DeviceManager.gnss.disconnect();

                    // ioDevice is closed; the next connectIoDevice creates it from the selected
                    // model.
                    if (ioDevice != null)
                    {
                        ioDevice.close();
                    }

                    eventLiveData.postValue(deviceEvent);
                }
                // Reset whether or not a live connection was torn down.
                setSuppressStart(false);
            }
        }
    };
}
