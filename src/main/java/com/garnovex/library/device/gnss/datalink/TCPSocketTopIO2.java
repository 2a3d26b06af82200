/*
 * Connects to a GNSS receiver over a TCP socket through the shared DeviceManager.gnss device and
 * relays its data and events to registered listeners. A caller first picks an address with
 * setSelectedDevice, by index or by name from a static registry filled by addNetworkDevice, then
 * calls connect, which builds and opens the device on a pooled thread. regIOListener subscribes
 * this object to the device's events and GNSS data. onEvent attaches the RTK parser on connect,
 * detaches it on failure or disconnect, maps events to ConnectListener callbacks and forwards them
 * to the IO listener. onDataChanged passes on NMEA data, and both callbacks ignore everything
 * while the device type is neither WLAN nor Socket.
 */
package com.garnovex.library.device.gnss.datalink;

import android.text.TextUtils;

import com.garnovex.app.component.decoder.DecoderManage;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.callback.TopDataIOListener;
import com.garnovex.library.device.gnss.parser.RtkOriginalDataParser;
import com.garnovex.utils.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

import com.garnovex.device.DeviceHandle;

public class TCPSocketTopIO2 implements TopDataIOInterface, DeviceListener, DataObservable.DataChangeListener {

    private static final String TAG = "TCPSocketTopIO2";

    /**
     * Fixed port sent with every connection; only the host changes with the selected device.
     */
    private static final int SOCKET_PORT = 65432;

    /**
     * Static, so connect tasks from any instance of this class take turns building and opening the
     * shared device rather than interleaving.
     */
    private static final Object mLock = new Object();

    /**
     * Static registry shared by all instances, with each string stored as both key and value. As a
     * HashMap its iteration order is not the order of addition, which decides what
     * setSelectedDevice(int) picks.
     */
    private static final Map<String, String> mDevices = new HashMap<String, String>();

    /**
     * Stays null until a selection succeeds; connect does nothing while it is null.
     */
    private String mStrAddressIP = null;

    private ConnectListener mConnectListener = null;

    private TopDataIOListener mIOListener = null;

    /**
     * One parser per instance, added to the root device on DEVICE_CONNECTED and removed on failure
     * or disconnect, so the same object is passed to both calls.
     */
    private final RtkOriginalDataParser dataParser = new RtkOriginalDataParser();

    /**
     * Adding a string that is already present replaces the entry with an equal one, so duplicates
     * never grow the registry.
     */
    public static void addNetworkDevice(String strDevice) {
        mDevices.put(strDevice, strDevice);
    }

    /**
     * Package-private, so instances are created by TopDataIOFactory in this package.
     */
    TCPSocketTopIO2() {

    }

    @Override
    public void connect() {
        if (mStrAddressIP == null) {
            return;
        }
        // Returns at once; the outcome arrives later through onEvent, not through a return value.
        ThreadPoolManager.getInstance().execute(() -> {
            synchronized (mLock) {
                DefaultContentStore contentStore = new DefaultContentStore();
                contentStore.put("host", mStrAddressIP);
                contentStore.put("port", SOCKET_PORT);
                contentStore.put("GNSS_DECODER_SOFTWARE_VER", DecoderManage.getInstance().getFullVersion());
                String authorization = DecoderManage.getInstance().getAuthorization();
                // The decoder version is always stored, but authorization only when it is
                // non-empty.
                if (!TextUtils.isEmpty(authorization))
                    contentStore.put("GNSS_DECODER_AUTHORIZATION", authorization);
                // Builds the device from host, port and decoder details; going by the note below,
                // the argument-free connect is the call that starts the connection.
                DeviceManager.gnss.connect(new DeviceManager.DeviceBuilder()
                        .withContent(contentStore)
                        .withName("South")
                        .withCategory(DeviceType.Gnss)
                        .withSubType(DeviceType.WLAN));
                // Auto-reconnect is switched off after the device is created and before connect
                // is called.
                DeviceManager.gnss.setAutoReconnect(false, -1L);
                DeviceManager.gnss.connect();
            }
        });
    }

    @Override
    public void disConnect() {
        DeviceManager.gnss.disconnect();
    }

    @Override
    public TopDataIOFactory.DataLinkerType getDataLinkerType() {
        return TopDataIOFactory.DataLinkerType.WIFI;
    }

    @Override
    public String getSelectedDeviceName() {
        // The selected IP address string, or null when nothing is selected.
        return mStrAddressIP;
    }

    @Override
    public boolean isConnected() {
        // True only for a connected device of type WLAN or Socket, so a device connected through
        // another link type reads as not connected here.
        return (null != DeviceManager.gnss) && DeviceManager.gnss.isConnected()
                && (DeviceManager.gnss.getDeviceType() == DeviceType.WLAN || DeviceManager.gnss.getDeviceType() == DeviceType.Socket);
    }

    @Override
    public void onDataChanged() {
        if (DeviceManager.gnss.getDeviceType() != DeviceType.WLAN && DeviceManager.gnss.getDeviceType() != DeviceType.Socket)
            return;
        GnssData data = DeviceManager.gnss.getGnssData();
        // Only NMEA 0183 data reaches the listener; other GnssData kinds are dropped.
        if (data instanceof Nmea0183Data) {
            if (mIOListener != null) {
                mIOListener.onNmeaDataCallback((Nmea0183Data) data);
            }
        }
    }

    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String content, int code, Object... params) {
        // Events from BradeLio devices are dropped entirely, including the forwarding at the end.
        if (deviceInfo.deviceType == DeviceType.BradeLio)
            return;
        if (DeviceManager.gnss.getDeviceType() != DeviceType.WLAN && DeviceManager.gnss.getDeviceType() != DeviceType.Socket)
            return;
        if (event == DeviceEvent.DEVICE_SIC_EVENT) {
            // Success is reported only once the serial-number info arrives, not on
            // DEVICE_CONNECTED. With no ConnectListener registered, the status goes to
            // TopDeviceManage instead.
            if (content.equals("DEVICE.INFO.SN")) {
                if (mConnectListener != null) {
                    mConnectListener.onConnectStatusCallBack(true);
                } else if (TopDeviceManage.getInstance() != null) {
                    TopDeviceManage.getInstance().setConnectListener(ConnectListener.CommanderStatus.SUCCESS);
                }
            }
        } else if (event == DeviceEvent.DEVICE_CONNECTED) {
            if (DeviceManager.gnss != null) {
                // The parser is attached before the init command is sent, so data the receiver
                // returns in reply can reach it.
                DeviceManager.gnss.getRootDevice().addDataParser(dataParser);
                DeviceHandle source = DeviceManager.gnss.getSource();
                if (source != null) {
                    source.sendInitCommand();
                }
            }
        } else if (event == DeviceEvent.DEVICE_CONNECT_FAILED) {
            DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
            if (mConnectListener != null) {
                mConnectListener.onConnectStatusCallBack(false);
            }
        } else if (event == DeviceEvent.DEVICE_DISCONNECTED || event == DeviceEvent.DEVICE_EXCEPTION) {
            DeviceManager.gnss.getRootDevice().removeDataParser(dataParser);
            if (mConnectListener != null) {
                // A timeout text is reported as a failed connection; any other disconnect or
                // exception is reported as a disconnect.
                if (TextUtils.equals(content, "OVER TIME")) {
                    mConnectListener.onConnectStatusCallBack(false);
                } else
                    mConnectListener.onDisConnectCallBack();
            }
        }
        // Every event that passed the filters above is forwarded after the status callbacks have
        // run.
        if (mIOListener != null)
            mIOListener.onDeviceEvent(event, deviceInfo, content, code, params);
    }

    @Override
    public void regConnectListener(ConnectListener listener) {
        // Holds one listener; registering replaces the previous one, and null clears it.
        mConnectListener = listener;
    }

    @Override
    public void regIOListener(TopDataIOListener listener) {
        mIOListener = listener;
        // With no device yet, only the listener is stored and no subscription is made, so no
        // callbacks arrive until this is called again.
        if (DeviceManager.gnss != null) {
            DeviceManager.gnss.getGnssData().addListener(this);
            DeviceManager.gnss.addListener(this);
        }
    }

    @Override
    public boolean sendData(final int length, final byte[] data) {
        if (DeviceManager.gnss == null)
            return false;
        // Returns the result of write, or false when there is no device.
        return DeviceManager.gnss.write(data, length);
    }

    @Override
    public void sendDifferentialData(int length, byte[] data) {
        if (DeviceManager.gnss == null)
            return;
        // A larger buffer is trimmed to its first length bytes: for example, a 1024-byte array
        // with length 300 feeds a 300-byte copy. If length exceeds data.length, arraycopy throws.
        if (data.length != length) {
            byte[] bData = new byte[length];
            System.arraycopy(data, 0, bData, 0, length);
            DeviceManager.gnss.feedRtcm(bData);
        } else {
            DeviceManager.gnss.feedRtcm(data);
        }
    }

    @Override
    public boolean setSelectedDevice(int item) {
        // Cleared first, so a miss leaves nothing selected.
        mStrAddressIP = null;
        int i = 0;
        // Counts keys from 0 in iteration order: with two entries, item 1 picks the second key
        // met, and item 2 or more leaves the address null and returns false.
        for (String strDevice : mDevices.keySet()) {
            if (item == i) {
                mStrAddressIP = mDevices.get(strDevice);
                break;
            }
            i++;
        }
        return mStrAddressIP != null;
    }

    @Override
    public void unRegIOListener() {
        // Undoes regIOListener by clearing the listener and unsubscribing from both the data and
        // the events.
        mIOListener = null;
        if (DeviceManager.gnss != null) {
            DeviceManager.gnss.getGnssData().removeListener(this);
            DeviceManager.gnss.removeListener(this);
        }
    }

    @Override
    public boolean setSelectedDevice(String device) {
        // Only an empty registry takes the given name; with a registry holding "a", selecting "b"
        // adds nothing, finds nothing and returns false.
        if (mDevices.isEmpty()) {
            addNetworkDevice(device);
        }
        mStrAddressIP = mDevices.get(device);
        return mStrAddressIP != null;
    }

}
