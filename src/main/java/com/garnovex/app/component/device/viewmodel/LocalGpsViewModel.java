/*
 * Connects the phone's built-in GPS as DeviceManager.gnss and reports its events through LiveData.
 * connectLocalGps is a toggle: it disconnects when connected, otherwise it builds an in-memory
 * settings store, adds decoder settings and starts a LocalGps-type device with deviceListener
 * attached. suppressStart keeps DEVICE_CONNECTED from sending the init command when a connection
 * was already under way at construction, and onCleared detaches the listener.
 */
package com.garnovex.app.component.device.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class LocalGpsViewModel extends AndroidViewModel {

    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();

    // 为 true 时，设备连接成功后不自动启动数据流
    private boolean suppressStart = false;

    public LocalGpsViewModel(Application application) {
        super(application);

        // A connection already under way reports here too. suppressStart keeps its
        // DEVICE_CONNECTED from calling sendInitCommand.
        if (DeviceManager.gnss.isConnecting() || isConnected()) {
            if (DeviceManager.gnss.isConnecting()) {
                setSuppressStart(true);
            }
            DeviceManager.gnss.addListener(deviceListener);
        }
    }

    public void connectLocalGps(DeviceManager.DeviceKey deviceKey) {
        // A connected device is only disconnected; nothing else happens in that call.
        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();
        }
        else {
            // 准备内容仓库，承载连接所需的必要信息（上下文与解析类型）。
            MemoryKeyValueStore contentStore = new MemoryKeyValueStore();
            contentStore.putObject("context", getApplication().getApplicationContext());
            contentStore.putInt("NMEA_PARSE_TYPE", 10);

            // DeviceSettingsStore wraps the memory store, and fillDecoderConfig writes decoder
            // settings through it before it is handed to the builder.
            DeviceSettingsStore deviceSettingsStore = new DeviceSettingsStore(contentStore);
            DeviceConnectHelper2.fillDecoderConfig(deviceSettingsStore);

            // 配置 GNSS 设备并设置为本地 GPS 模块类型。
            DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                    .withContent(deviceSettingsStore)
                    .withKey(deviceKey)
                    .withName("South")
                    .withCategory(DeviceType.Gnss)
                    .withSubType(DeviceType.LocalGps)
            );
            // Shared static, also written by the Bluetooth and IO view models.
            DeviceManager.selectedKey = deviceKey;

            // The listener is attached before connect() starts the device, so connection events
            // reach it.
            DeviceManager.gnss.addListener(deviceListener);
            DeviceManager.gnss.connect();
        }
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    /**
     * 设置是否在设备连接成功时抑制“自动启动数据流”。
     *
     * 功能：
     * 1. 该标志用于控制内部 DeviceListener 在 DEVICE_CONNECTED 事件中是否自动调用 sendInitCommand();
     * 2. ViewModel 初始化时若设备已启动，则置为 true；
     * 3. 断开或连接失败后会重置为 false。
     * @param suppressStart 是否抑制自动启动数据流
     */
    public void setSuppressStart(boolean suppressStart) {
        this.suppressStart = suppressStart;
    }

    /**
     * 本地 GPS 设备状态变化事件监听器。
     *
     * 功能：
     * 1. DEVICE_CONNECTED：
     *    - 通知全局设备监听器；
     *    - 若 suppressStart=false，则自动启动数据流。
     * 2. DEVICE_CONNECT_FAILED / DEVICE_DISCONNECTED：
     *    - 重置 suppressStart=false，使下一次连接可正常自动启动数据流。
     * 3. 所有事件都通过 eventLiveData 向界面广播。
     */
    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String key, int code, Object... objects) {
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                // 连接成功：通知全局设备监听器。
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);

                // 未抑制时，自动启动数据流。
                if (!suppressStart) {
                    // suppressStart is not cleared on success; it stays set until a failure or
                    // disconnect.
                    DeviceManager.gnss.getSource().sendInitCommand();
                }
            } else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED || deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                // 连接失败或断开：重置标志，允许下次连接正常自动启动。
                setSuppressStart(false);
            }
            // Posted for every event, including ones the branches above ignore, while the other
            // device view models post only selected events.
            eventLiveData.postValue(deviceEvent);
        }
    };


    /**
     * ViewModel 销毁回调。
     *
     * 功能：
     * 1. 在 ViewModel 被清除时移除内部注册的 DeviceListener；
     * 2. 防止因页面重建或关闭导致的内存泄漏和回调悬挂。
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        // Removing the listener is the only cleanup; a connection made here stays up after the
        // model is cleared.
        DeviceManager.gnss.removeListener(deviceListener);
    }
}
