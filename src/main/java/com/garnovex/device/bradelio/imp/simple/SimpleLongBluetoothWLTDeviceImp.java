/*
 * Wraps a WltHandBookBlueTooth link as a BaseDevice. The constructor creates the link and
 * registers a listener before anything else runs. That listener keeps the connected flag, raises
 * connect and disconnect events, and turns each incoming byte message into data.command text for
 * observers. connect() subscribes a broadcast receiver to the two SPP actions and then opens the
 * link, and connect(mac) starts a WLT connection to one address. Writes go straight to the link.
 * disconnect() disconnects, waits 100 ms, closes the link and then runs the base disconnect.
 */
package com.garnovex.device.bradelio.imp.simple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import device.data.DeviceDataStore;

import com.blankj.utilcode.util.Utils;
import com.rentalix.bluetooth.base.bean.LongBlueItem;
import com.rentalix.bluetooth.base.core.LongBluetoothListener;
import com.rentalix.bluetooth.base.core.WltHandBookBlueTooth;
import com.rentalix.bluetooth.base.emmu.ConnectType;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import java.util.List;

import app.common.LogWriter;
import app.bradelio.BaseDevice;
import app.bradelio.PlateDeviceFactory;

import com.garnovex.device.Device2;

/**
 * Device backed by a WltHandBookBlueTooth link. The connected flag is set by the listener's onOpen
 * and cleared by onClose and onDisconnect, and the SPP broadcast receiver is registered in connect
 * and unregistered in onClose.
 */
public class SimpleLongBluetoothWLTDeviceImp extends BaseDevice {
    /**
     * Changed only by listener callbacks, so it can differ from isReady, which asks the link
     * itself.
     */
    private boolean connected = false;
    public BradeLioEnum.BradeLioModelEnum deviceModel;
    public DeviceDataStore data = new DeviceDataStore();
    /**
     * Used only by getContent, which returns its session.
     */
    private PlateDeviceFactory deviceParams;
    private WltConnectBroadcast connectReceiver;
    private WltHandBookBlueTooth bluetooth;

    /**
     * model is left unset when deviceModel is null; name is always "longBluetooth-wlt".
     */
    private DeviceInfo buildDeviceInfo() {
        DeviceInfo instance = new DeviceInfo();
        if (this.deviceModel != null) {
            // Concatenating with an empty string renders getValue's result as text; is590Model in
            // BasicDataLogicModel later parses this text with Integer.parseInt.
            instance.model = "" + this.deviceModel.getValue();
        }
        instance.name = "longBluetooth-wlt";
        return instance;
    }

    @Override
    public Device2 getSource() {
        // A new anonymous Device2 is made on every call, and its info is rebuilt on each request,
        // so a later change to deviceModel shows up in it.
        return new Device2() {
            @Override
            public final DeviceInfo getDeviceInfo() {
                return SimpleLongBluetoothWLTDeviceImp.this.buildDeviceInfo();
            }
        };
    }

    public void connect(String mac) {
        this.bluetooth.connect(ConnectType.WLT, mac);
    }

    public void disconnect3() {
        this.bluetooth.disconnect();
    }

    @Override
    public boolean isReady() {
        return this.bluetooth.isConnected();
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    public DataObservable getData() {
        return this.data;
    }

    public List<LongBlueItem> search(int seconds) {
        // Seconds become milliseconds through a long multiply, e.g. 10 gives 10000L; the long
        // literal keeps large inputs from overflowing int.
        return this.bluetooth.search(seconds * 1000L);
    }

    public void setLocalName(String localName) {
        this.bluetooth.changeLocalName(localName);
    }

    public SimpleLongBluetoothWLTDeviceImp(PlateDeviceFactory deviceFactory) {
        this.deviceParams = deviceFactory;
        this.connectReceiver = new WltConnectBroadcast();
        WltHandBookBlueTooth wltHandBookBlueTooth = new WltHandBookBlueTooth();
        this.bluetooth = wltHandBookBlueTooth;
        // Registered in the constructor, before connect or open can run, so early link callbacks
        // reach this listener.
        wltHandBookBlueTooth.registerListener(new LongBluetoothListener() {
            @Override
            public void onOpen() {
                // The flag is set before notifying, so observers reacting to DEVICE_CONNECTED
                // already see isConnected return true.
                SimpleLongBluetoothWLTDeviceImp.this.connected = true;
                SimpleLongBluetoothWLTDeviceImp simpleLongBluetoothWLTDeviceImp = SimpleLongBluetoothWLTDeviceImp.this;
                simpleLongBluetoothWLTDeviceImp.notifyEvent(DeviceEvent.DEVICE_CONNECTED, null, "DEVICE CONNECTED");
            }

            @Override
            public void onClose() {
                // The flag is cleared before observers hear DEVICE_DISCONNECTED.
                SimpleLongBluetoothWLTDeviceImp.this.connected = false;
                SimpleLongBluetoothWLTDeviceImp simpleLongBluetoothWLTDeviceImp = SimpleLongBluetoothWLTDeviceImp.this;
                simpleLongBluetoothWLTDeviceImp.notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "DEVICE CONNECTED");
                // Requires connect to have registered the receiver first, since unregistering a
                // receiver that is not registered throws IllegalArgumentException.
                Utils.getApp().unregisterReceiver(SimpleLongBluetoothWLTDeviceImp.this.connectReceiver);
            }

            @Override
            public void onDisconnect() {
                // Unlike onClose, this sends no event and leaves the SPP receiver registered.
                SimpleLongBluetoothWLTDeviceImp.this.connected = false;
            }

            @Override
            public void onMessage(@NonNull byte[] bytes) {
                // Bytes are decoded with the platform default charset, and the text replaces any
                // earlier command text before observers are notified.
                SimpleLongBluetoothWLTDeviceImp.this.data.command.text = new String(bytes);
                SimpleLongBluetoothWLTDeviceImp.this.data.command.notifyDataChanged();
            }

            @Override
            public void onWltStringMessage(@NonNull String msg) {
                // Raw WLT strings go to wlt_raw.txt only while LogWriter.busy is set; otherwise
                // they are dropped.
                if (LogWriter.busy) {
                    LogWriter.logAsyncSecondary("", msg, "wlt_raw.txt");
                }
            }
        });
    }

    public final class WltConnectBroadcast extends BroadcastReceiver {
        public WltConnectBroadcast() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            new StringBuilder().append(hashCode()).append(":").append(intent.getAction());
            // Actions are matched exactly: SPP_CONNECTED raises a defined event with "connect
            // success" and 1000, SPP_DISCONNECTED raises one with "fail" and 2000, and any other
            // action is ignored.
            if (intent.getAction().compareTo("com.rentalix.bluetooth.base.action.SPP_CONNECTED") == 0) {
                SimpleLongBluetoothWLTDeviceImp simpleLongBluetoothWLTDeviceImp = SimpleLongBluetoothWLTDeviceImp.this;
                simpleLongBluetoothWLTDeviceImp.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, simpleLongBluetoothWLTDeviceImp.getDeviceInfo(), "connect success", 1000);
            } else if (intent.getAction().compareTo("com.rentalix.bluetooth.base.action.SPP_DISCONNECTED") == 0) {
                SimpleLongBluetoothWLTDeviceImp simpleLongBluetoothWLTDeviceImp2 = SimpleLongBluetoothWLTDeviceImp.this;
                simpleLongBluetoothWLTDeviceImp2.notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, simpleLongBluetoothWLTDeviceImp2.getDeviceInfo(), "fail", 2000);
            }
        }
    }

    @Override
    public void connect() {
        IntentFilter intentFilter = new IntentFilter();
        // The filter covers just the two actions that WltConnectBroadcast handles.
        intentFilter.addAction("com.rentalix.bluetooth.base.action.SPP_CONNECTED");
        intentFilter.addAction("com.rentalix.bluetooth.base.action.SPP_DISCONNECTED");
        // The receiver is registered on the application context from Utils.getApp, so it is not
        // tied to any activity.
        Utils.getApp().registerReceiver(this.connectReceiver, intentFilter);
        // The result of open is only printed; connect returns the same way whether or not the open
        // succeeded.
        boolean open = this.bluetooth.open();
        System.out.println(open);
    }

    @Override
    public void disconnect() {
        disconnect3();
        // Blocks the calling thread for 100 ms between the disconnect request and close.
        SystemClock.sleep(100L);
        this.bluetooth.close();
        super.disconnect();
    }

    @Override
    public boolean write(byte[] data) {
        // The link's own result is not consulted, so callers always get true.
        this.bluetooth.write(data);
        return true;
    }

    @Override
    public DefaultContentStore getContent() {
        return this.deviceParams.session;
    }
}
