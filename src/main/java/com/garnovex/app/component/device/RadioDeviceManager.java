/*
 * Singleton that owns the serial settings for an external radio and drives its connection through
 * RadioDeviceHolder. The expected order is openRadioWithConfig to fill the settings (which also
 * drops any open link), then connectRadioDevice to build, save, listen and connect.
 * autoConnectRadio replays that order from values saved in SPUtils. While the radio network type
 * is selected, each radio payload change is written to the GNSS stream device. A successful radio
 * connection selects the radio network type and disconnects NTRIP, so the two correction sources
 * exclude each other.
 */
package com.garnovex.app.component.device;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.radio.RadioDeviceHolder;
import com.garnovex.device.radio.command.RadioType;
import com.garnovex.device.radio.data.RadioPayload;
import com.garnovex.device.DeviceHandle;

/**
 * radio类型连接设置、功能
 */
public class RadioDeviceManager {
    private static RadioDeviceManager instance;
    private static final String PATH_KEY = "radio_device_path";
    private static final String BAUD_KEY = "radio_device_baud";

    /**
     * The holder's shared radio payload, captured once in the constructor. dataListener reads its
     * bytes on each change.
     */
    private RadioPayload radioData;

    DataObservable.DataChangeListener dataListener = new DataObservable.DataChangeListener() {
        @Override
        public void onDataChanged() {
            DeviceHandle mActivingDevice = DeviceConnectHelper2.getStreamDevice();

            // Bytes are written only when they exist, a stream-capable GNSS link is connected, and
            // the network type is RADIO. In any other case the change is dropped.
            if (radioData.bytes != null && mActivingDevice != null) {
                if (DeviceSettings.getInstance().getNetConnectType() == NetWorkType.RADIO.ordinal()) {
                    mActivingDevice.write(radioData.bytes);
                }
            }
        }
    };

    /**
     * Field initializers, including settings and both listeners, run before this body, so
     * dataListener already exists when it is registered.
     */
    private RadioDeviceManager() {
        registerRadioListener();
    }

    /**
     * Lazy double-checked creation. The constructor subscribes to payload changes, so the first
     * call starts the byte forwarding.
     */
    public static RadioDeviceManager getInstance() {
        if (instance == null) {
            synchronized (NtripCorsManager.class) {
                if (instance == null) {
                    instance = new RadioDeviceManager();
                }
            }
        }
        return instance;
    }

    private void registerRadioListener() {
        radioData = RadioDeviceHolder.INSTANCE.getRadioSettings();
        radioData.addListener(dataListener);
    }

    /**
     * Holds two copies of path and baud: the radio_device_* keys are read back by
     * saveRadioSettings, and the SERIALPORT_* keys go to the serial transport through the builder.
     */
    private DefaultContentStore settings = new DefaultContentStore();

    private void saveRadioSettings() {
        // 保存配置信息
        SPUtils.getInstance().put(PATH_KEY, settings.getValue("radio_device_serial_port_path", ""));
        // Missing values are saved as "", 0 and NONE, which autoConnectRadio reads back as its
        // defaults.
        SPUtils.getInstance().put(BAUD_KEY, settings.getValue("radio_device_serial_port_baud", 0).intValue());
        SPUtils.getInstance().put("radio_device_type", settings.getValue("radio_device_type", RadioType.NONE).name());
    }

    /**
     * Disconnects any open radio link and detaches the connection listener. It does not start a
     * new connection.
     */
    public void openRadio() {
        if (RadioDeviceHolder.INSTANCE.isConnected()) {
            RadioDeviceHolder.INSTANCE.disconnect();
        }
        RadioDeviceHolder.INSTANCE.removeListener(deviceListener);
    }

    public void autoConnectRadio() {
        String path = SPUtils.getInstance().getString(PATH_KEY, "");
        int baud = SPUtils.getInstance().getInt(BAUD_KEY, 0);
        String radioHandleType = SPUtils.getInstance().getString("radio_device_type", RadioType.NONE.name());
        // valueOf throws for a stored name that matches no RadioType, and the call does not catch
        // it.
        RadioType type = RadioType.valueOf(radioHandleType);
        openRadioWithConfig(path, baud, type);
        connectRadioDevice();
    }

    public void connectRadioDevice() {
        RadioDeviceHolder.INSTANCE.setDeviceBuilder(new DeviceManager.DeviceBuilder()
                .withContent(settings)
                .withName("South")
                .withAddress("")
                .withCategory(DeviceType.Radio)
                .withSubType(DeviceType.SerialPort));

        // Settings are saved before connecting, so the values used are stored even if the
        // connection fails.
        saveRadioSettings();
        // The listener is attached before connect(), so the connected event that switches the
        // network type is not missed.
        RadioDeviceHolder.INSTANCE.addListener(deviceListener);
        RadioDeviceHolder.INSTANCE.connect();
    }

    public void closeRadio() {
        if (RadioDeviceHolder.INSTANCE.isConnected()) {
            RadioDeviceHolder.INSTANCE.disconnect();
        }

    }

    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(final DeviceEvent event, DeviceInfo deviceInfo, String eventName, int errorCode, Object... datas) {
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                // 互斥
                DeviceSettings.getInstance().setNetConnectType(NetWorkType.RADIO.ordinal());
                NtripCorsManager.getInstance().disconnectDevice();

            }
        }
    };

    public boolean isRadioConnected() {
        return RadioDeviceHolder.INSTANCE.isConnected();
    }

    public void openRadioWithConfig(String path, int baud, RadioType type) {
        settings.put("radio_device_serial_port_path", path);
        settings.put("radio_device_serial_port_baud", baud);

        settings.put("SERIALPORT_PATH", path);
        settings.put("SERIALPORT_BAUD", baud);
        settings.put("radio_device_type", type);

        // Any open radio link is closed so the next connectRadioDevice uses the new values.
        closeRadio();
    }
}
