/*
 * Android service that exposes DeviceManager.gnss to other processes through a binder stub.
 * onCreate subscribes to device events and NMEA changes, and wraps the device content in a
 * RemoteContentServiceImpl that is handed out as the session. Every NMEA change, every device
 * event and, after DEVICE_CONNECTED, every raw byte chunk from the root device is pushed to each
 * registered client listener. The stub's other methods forward directly to DeviceManager.gnss.
 * onDestroy removes the event and data listeners.
 */
package com.garnovex.device.imp.gnss;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.GnssDevice;
import com.garnovex.device.GnssDeviceListener;
import com.garnovex.device.PreferenceStore;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.content.RemoteContentServiceImpl;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.garnovex.device.DeviceHandle;

/**
 * 当前GNSS的Service
 * 使用方使用GnssClientDevice 来使用远程设备
 */
public class GnssServerService extends Service
        implements DataObservable.DataChangeListener, DeviceListener {


    public static final String SERVICE_NAME = "com.garnovex.device.gnss.GnssServerService";
    /**
     * Built in onCreate, which Android runs before onBind, so bound clients receive this stub.
     */
    GnssServerStub serverStub = null;
    DeviceHandle service = null;
    Nmea0183Data nmeaData = null;
    GnssInfo content = null;
    Device remoteDevice = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return serverStub;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DeviceManager.gnss.addListener(this);
        service = (DeviceHandle) DeviceManager.gnss.getSourceAs();

        // The cast fixes the concrete type that onDataChanged sends to clients. The same instance
        // is sent every time.
        nmeaData = (Nmea0183Data) service.getGnssData();
        content = service.getContent();
        service.getGnssData().addListener(this);

        serverStub = new GnssServerStub();
        // The content is cast to DefaultContentStore and wrapped. getSession returns this wrapper,
        // and clients use it as their settings store.
        serverStub.contentStub = new RemoteContentServiceImpl((DefaultContentStore) content);
    }

    @Override
    public void onDataChanged() {
        //针对ServerStub处理data change
        for (GnssDeviceListener callback : new ArrayList<GnssDeviceListener>(serverStub.callbacks)) {
            try {
                callback.onNmeaData(nmeaData);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    class GnssServerStub extends GnssDevice.GnssDeviceStub {
        RemoteContentServiceImpl contentStub;
        /**
         * The list is synchronized because binder calls from different clients can add or remove
         * listeners concurrently.
         */
        List<GnssDeviceListener> callbacks = Collections.synchronizedList(
                new ArrayList<GnssDeviceListener>()
        );


        @Override
        public void setAutoReconnect(boolean bReconnect, long lReconnectCount) throws RemoteException {
            DeviceManager.gnss.setAutoReconnect(bReconnect, lReconnectCount);
        }

        @Override
        public void setBaudRate(int baudRate) throws RemoteException {
            ((DeviceHandle) DeviceManager.gnss.getSourceAs()).setBaudRate(baudRate);
        }

        @Override
        public void setPriority(int priority) throws RemoteException {
            ((DeviceHandle) DeviceManager.gnss.getSourceAs()).setPriority(priority);
        }

        @Override
        public void writeData(byte[] data) throws RemoteException {
            DeviceManager.gnss.writeData(data);
        }

        @Override
        public boolean write(byte[] data) throws RemoteException {
            return DeviceManager.gnss.write(data);
        }

        @Override
        public void connect() throws RemoteException {
            DeviceManager.gnss.connect();
        }

        @Override
        public void disconnect() throws RemoteException {
            DeviceManager.gnss.disconnect();
        }

        @Override
        public void reset() throws RemoteException {
            DeviceManager.gnss.reset();
        }

        @Override
        public DeviceType getConnectedDeviceType() throws RemoteException {
            return DeviceManager.gnss.getConnectedDeviceType();
        }

        @Override
        public DeviceType getDeviceType() throws RemoteException {
            return DeviceManager.gnss.getDeviceType();
        }

        @Override
        public PreferenceStore getSession() throws RemoteException {
            return contentStub;
        }

        @Override
        public int getStatus() throws RemoteException {
            //ConnectionStatus通过Parcel转换为int后传给客户端
            Device.ConnectionStatus status = DeviceManager.gnss.getConnectionStatus();
            // The status is flattened into the Parcel and the first int is read back as the wire
            // value. GnssClientDevice reverses this through ConnectionStatus.CREATOR, and the
            // parcel is recycled here.
            Parcel parcel = Parcel.obtain();
            parcel.setDataPosition(0);
            status.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            int value = parcel.readInt();
            parcel.recycle();
            return value;
        }

        @Override
        public boolean isAutoConnecting() throws RemoteException {
            return DeviceManager.gnss.isAutoReconnect();
        }

        @Override
        public boolean isConnected() throws RemoteException {
            return DeviceManager.gnss.isConnected();
        }

        @Override
        public boolean isConnecting() throws RemoteException {
            return DeviceManager.gnss.isConnecting();
        }

        @Override
        public boolean isDestroyed() throws RemoteException {
            return DeviceManager.gnss.isDestroyed();
        }

        @Override
        public boolean isRoot() throws RemoteException {
            return DeviceManager.gnss.isRoot();
        }

        @Override
        public boolean isUnconnected() throws RemoteException {
            return DeviceManager.gnss.isUnconnected();
        }

        @Override
        public void setConnectTimeout(int connectionTimeout) throws RemoteException {
            DeviceManager.gnss.setConnectTimeout(connectionTimeout);
        }

        @Override
        public DeviceInfo getRootDeviceInfo() throws RemoteException {
            return DeviceManager.gnss.getRootDeviceInfo();
        }

        @Override
        public long getReconnectInterval() throws RemoteException {
            return DeviceManager.gnss.getReconnectInterval();
        }

        @Override
        public void addListener(GnssDeviceListener l) throws RemoteException {
            // Null listeners and listeners already in the list are ignored, so a client
            // registering twice receives each callback once.
            if (l != null && !callbacks.contains(l)) {
                callbacks.add(l);
            }
        }

        @Override
        public void removeListener(GnssDeviceListener l) throws RemoteException {
            if (l != null && callbacks.contains(l)) {
                callbacks.remove(l);
            }
        }

        @Override
        public DeviceInfo getCurrentDeviceInfo() throws RemoteException {
            return DeviceManager.gnss.getCurrentDeviceInfo();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeviceManager.gnss.removeListener(this);
        service.getGnssData().removeListener(this);
    }


    @Override
    public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String host, int port,
                        Object... extras) {
        if (event == DeviceEvent.DEVICE_CONNECTED) {
            //为当前实例添加读数据的部分
            remoteDevice = DeviceManager.gnss.getRootDevice();
            remoteDevice.addDataParser(dataReceiver);
        }
        //接收对应的通知
        for (GnssDeviceListener callback : new ArrayList<GnssDeviceListener>(serverStub.callbacks)) {
            // A new list is built for each callback. Null extras stay null, and the list is passed
            // with the event and the original deviceInfo.
            List params = new ArrayList();
            if (extras != null && extras.length > 0) {
                for (int i = 0; i < extras.length; i++) {
                    Object pp = extras[i];
                    if (pp != null) {
                        if (pp.getClass().isPrimitive()) {
                            params.add(pp);
                        } else {
                            params.add(pp.toString());
                        }
                    } else {
                        params.add(pp);
                    }
                }
            }
            try {
                callback.onDeviceEvent(event, deviceInfo,host, port, params);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    //直接把Device收到的数据转发给所有的Client
    DataParser dataReceiver = new DataParser() {
        @Override
        public DataObservable getData() {
            // No observable data exists here, because this parser only forwards bytes.
            return null;
        }

        @Override
        public void parse(byte[] buffer, int len) throws Exception {
            //针对ServerStub处理data change
            for (GnssDeviceListener callback : new ArrayList<GnssDeviceListener>(serverStub.callbacks)) {
                try {
                    // The buffer and length are passed unchanged, and each client hands them to
                    // its own parseData.
                    callback.onBytesReceived(buffer, len);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
