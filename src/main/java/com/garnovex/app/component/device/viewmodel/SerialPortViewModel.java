/*
 * Drives a serial-port connection screen for the GNSS receiver in DeviceManager.gnss. The
 * constructor lists the ports found by SerialPortFinder and the baud rates from a resource array.
 * It attaches deviceListener when a connection is already in progress or up, and for an existing
 * serial connection it prefills the port and baud from the device handle's content. connect()
 * builds a settings store holding the chosen port and baud, configures DeviceManager.gnss, records
 * the key as selectedKey, attaches the listener and starts connecting. The listener forwards each
 * device event to the events LiveData, and onCleared detaches it.
 */
package com.garnovex.app.component.device.viewmodel;

import android.app.Application;

import android_serialport_api.SerialPortFinder;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.Arrays;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class SerialPortViewModel extends AndroidViewModel {
    /**
     * Holds the latest DeviceEvent passed on by deviceListener, for the screen to observe.
     */
    private MutableLiveData<DeviceEvent> events = new MutableLiveData<>();

    private MutableLiveData<List<String>> ports = new MutableLiveData<>();
    private MutableLiveData<List<String>> baudRates = new MutableLiveData<>();

    private MutableLiveData<String> selectedPort = new MutableLiveData<>();
    private MutableLiveData<String> selectedBaud = new MutableLiveData<>();
    /**
     * True when this view model joined a connection that was already being made; deviceListener
     * reads it on DEVICE_CONNECTED.
     */
    private boolean autoConnect = false;

    public SerialPortViewModel(@NonNull Application application) {
        super(application);
        // The listener is attached here only when isConnecting() or isConnected()
        // holds. Otherwise connect() attaches it first.
        if (DeviceManager.gnss.isConnecting() || isConnected()) {
            // With autoConnect set, the DEVICE_CONNECTED handler skips sendInitCommand() on
            // getSource().
            if (DeviceManager.gnss.isConnecting()) {
                setAutoConnect(true);
            }
            DeviceManager.gnss.addListener(deviceListener);
        }
        SerialPortFinder finder = new SerialPortFinder();
        // Each path found becomes one entry of the ports list, in the order SerialPortFinder
        // returns them.
        String[] paths = finder.getAllDevicesPath();
        String[] baudRates = getApplication().getResources().getStringArray(R.array.sthlib_app_serial_port_baud);
        this.ports.postValue(Arrays.asList(paths));
        this.baudRates.postValue(Arrays.asList(baudRates));
        // The saved port and baud are only prefilled for an existing connection whose
        // getDeviceType() is SerialPort.
        if (!isConnected() || DeviceManager.gnss.getDeviceType() != DeviceType.SerialPort) {
            return;
        }
        DeviceHandle handle = DeviceManager.gnss.getDeviceHandle();
        if (handle == null) {
            return;
        }
        String path = handle.getContent().getValue("SERIALPORT_PATH", "");
        // A missing baud falls back to 38400; it is posted as a string so it matches the entries
        // of the string-array baud list.
        int baud = handle.getContent().getValue("SERIALPORT_BAUD", 38400).intValue();
        selectedPort.postValue(path);
        selectedBaud.postValue(String.valueOf(baud));
    }

    /**
     * Configures the device with the builder, then calls the no-argument connect(). The listener
     * is added between the two calls, so DEVICE_CONNECTED from this attempt reaches it.
     */
    public void connect(DeviceManager.DeviceKey key, String port, int baud) {

        MemoryKeyValueStore store = new MemoryKeyValueStore();
        // The store starts with NMEA_PARSE_TYPE, and fillDecoderConfig then adds the decoder
        // settings. SERIALPORT_PATH and SERIALPORT_BAUD are the same keys the constructor reads
        // back for an existing connection.
        store.putInt("NMEA_PARSE_TYPE", 10);
        DefaultContentStore content = new DeviceSettingsStore(store);
        DeviceConnectHelper2.fillDecoderConfig(content);
        content.put("SERIALPORT_PATH", port);
        content.put("SERIALPORT_BAUD", baud);
        DeviceManager.gnss.connect((new DeviceManager.DeviceBuilder())
                .withContent(content)
                .withKey(key).withName("South")
                .withCategory(DeviceType.Gnss)
                .withSubType(DeviceType.SerialPort));
        // GnssDeviceViewModel.loadDefaults reads selectedKey to preselect this device and sub-type
        // the next time the picker opens.
        DeviceManager.selectedKey = key;
        DeviceManager.gnss.addListener(deviceListener);
        DeviceManager.gnss.connect();

    }

    /**
     * Does nothing unless the device is connected.
     */
    public void disconnect() {
        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();
        }
    }


    public LiveData<DeviceEvent> getEvents() {
        return events;
    }

    public LiveData<String> getSelectedBaud() {
        return selectedBaud;
    }

    public LiveData<String> getSelectedPort() {
        return selectedPort;
    }

    public LiveData<List<String>> getBaudRates() {
        return baudRates;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // DeviceManager.gnss keeps a reference to the listener, so it is removed here, when the
        // view model is cleared.
        DeviceManager.gnss.removeListener(deviceListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor adds it.
     */
    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String ip, int port, Object... args) {
            // A connection is published to the component DeviceManager's listeners. sendInitCommand() runs only when the
            // connection is not flagged autoConnect.
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);
                if (!autoConnect)
                    DeviceManager.gnss.getSource().sendInitCommand();
            } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED || event == DeviceEvent.DEVICE_DISCONNECTED) {
                // A failed or dropped connection clears autoConnect, so the next successful
                // connect runs sendInitCommand().
                setAutoConnect(false);
            }
            // Every event is posted, whatever its type; if several arrive before the main thread
            // runs, postValue delivers only the last one.
            events.postValue(event);
        }
    };

    public LiveData<List<String>> getPorts() {
        return ports;
    }

    public boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    /**
     * The constructor and deviceListener both go through this setter.
     */
    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }
}
