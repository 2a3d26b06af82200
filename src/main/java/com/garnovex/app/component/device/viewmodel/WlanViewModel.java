/*
 * Drives a WLAN connection screen for the GNSS receiver in DeviceManager.gnss, in the same way
 * SerialPortViewModel does for a serial port. The constructor attaches deviceListener to a
 * connection already in progress or up, and posts the current Wi-Fi SSID. connect() toggles the
 * connection: it disconnects when connected, and otherwise builds settings with a fixed host and
 * port, sets both global waiting times, configures the device with the key, records the key as
 * selectedKey and starts connecting. The listener forwards events to the events LiveData and is
 * detached in onCleared.
 */
package com.garnovex.app.component.device.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.GlobalSettings;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class WlanViewModel extends ViewModel {
    private MutableLiveData<DeviceEvent> events = new MutableLiveData<>();
    /**
     * Holds the SSID from NetworkUtils.getSSID(), refreshed by refreshIpAddress().
     */
    private MutableLiveData<String> ipAddress = new MutableLiveData<>();

    public LiveData<String> getIpAddress() {
        return ipAddress;
    }


    public LiveData<DeviceEvent> getEvents() {
        return events;
    }

    /**
     * True when isConnected() is true; connect() uses this test to choose between
     * disconnecting and connecting.
     */
    public boolean isConnected() {
        return DeviceManager.gnss.isConnected();
    }

    /**
     * True when the constructor found a connection in progress; deviceListener reads it to decide
     * whether to send the init command.
     */
    private boolean autoConnect=false;

    public WlanViewModel() {
        // The listener is attached here only to a connection already under way; for a new one,
        // connect() attaches it.
        if (DeviceManager.gnss.isConnecting() || isConnected()) {
            if (DeviceManager.gnss.isConnecting()) {
                setAutoConnect(true);
            }
            DeviceManager.gnss.addListener(deviceListener);
        }
        refreshIpAddress();
    }

    public void connect(DeviceManager.DeviceKey key) {
        if (DeviceManager.gnss.isConnected()) {
            DeviceManager.gnss.disconnect();
        } else {
            MemoryKeyValueStore keyValueStore = new MemoryKeyValueStore();
            keyValueStore.putString("host", "10.1.1.1");
            keyValueStore.putInt("port", 65432);
            // Both waiting times are set to 30 * 1000 = 30000 through static GlobalSettings calls,
            // before the device is configured.
            GlobalSettings.setDeviceConnectionWaitingTime(30 * 1000);
            GlobalSettings.setSocketConnectionWaitingTime(30 * 1000);

            DeviceSettingsStore content = new DeviceSettingsStore(keyValueStore);
            DeviceConnectHelper2.fillDecoderConfig(content);
            DeviceManager.gnss.connect((new DeviceManager.DeviceBuilder())

                    .withContent(content)
                    .withKey(key).withName("South")
                    .withCategory(DeviceType.Gnss)
                    .withSubType(DeviceType.WLAN));
            // The selected key is what GnssDeviceViewModel.loadDefaults reads to preselect this
            // device later.
            DeviceManager.selectedKey = key;
            // Added before connect() starts, so the DEVICE_CONNECTED of this attempt is not
            // missed.
            DeviceManager.gnss.addListener(deviceListener);
            DeviceManager.gnss.connect();
        }
    }

    /**
     * Package-private; it is created by a field initializer, which runs before the constructor
     * body adds it.
     */
    DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent event, DeviceInfo info, String data, int what, Object... objects) {
            if (event == DeviceEvent.DEVICE_CONNECTED) {
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(DeviceManager.gnss);
                // sendInitCommand() is skipped when the connection was flagged autoConnect in the
                // constructor.
                if (!autoConnect)
                    DeviceManager.gnss.getSource().sendInitCommand();
            } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED || event == DeviceEvent.DEVICE_DISCONNECTED) {
                // Clearing autoConnect on failure or disconnect makes the next connect run
                // sendInitCommand().
                setAutoConnect(false);
            }
            // Every event is forwarded; postValue keeps only the latest if several arrive before
            // the main thread runs.
            events.postValue(event);
        }
    };


    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void refreshIpAddress() {
        // postValue lets this run from any thread; observers receive the SSID on the main thread.
        ipAddress.postValue(NetworkUtils.getSSID());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Detaches the listener that DeviceManager.gnss would otherwise keep holding after the
        // view model is gone.
        DeviceManager.gnss.removeListener(deviceListener);
    }
}
