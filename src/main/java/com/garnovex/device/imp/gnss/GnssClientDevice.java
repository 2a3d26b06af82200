/*
 * Acts as a client-side proxy for a GNSS device served by GnssServerService in another package's
 * process. It binds to that service by action and package, binds again on each APP_START
 * broadcast, and once connected registers a listener and backs its settings with the remote
 * session or a memory store. Remote NMEA updates are copied into a local Nmea0183Data, raw bytes
 * go to the local parser, and device events are re-dispatched locally. Most other calls forward to
 * the remote interface. They return fixed defaults or local device info when no service is bound
 * or a RemoteException is thrown.
 */
package com.garnovex.device.imp.gnss;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.GnssDevice;
import com.garnovex.device.GnssDeviceListener;
import com.garnovex.device.PreferenceStore;
import com.garnovex.device.base.content.RemoteContentStore;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.Arrays;
import java.util.List;

import com.garnovex.device.DeviceHandle;

public class GnssClientDevice extends BaseGnssDevice {

    /**
     * Null until onServiceConnected runs, and null again after a disconnect or destroy. Each
     * forwarding method checks it before calling.
     */
    GnssDevice remoteService;
    String packageName;
    Context context;
    /**
     * A single instance returned by getGnssData and refreshed in place on every remote update, so
     * local observers keep the same object.
     */
    Nmea0183Data nmeaData = new Nmea0183Data();

    public GnssClientDevice(Context context, String packageName) {

        this.deviceInfo = new GnssDeviceInfo();
        // The content starts with a memory store. setRemoteService swaps the store behind it, and
        // its casts rely on content being this DeviceSettingsStore.
        this.content = new DeviceSettingsStore(new MemoryKeyValueStore());
        // Without a context or package name nothing is bound or registered, and every query
        // returns its default.
        if (context != null && !TextUtils.isEmpty(packageName)) {
            this.context = context.getApplicationContext();
            this.packageName = packageName;
            bindToService();
            IntentFilter filter = new IntentFilter("com.garnovex.APP_START");
            // Each APP_START broadcast calls bindToService again; the receiver is registered once.
            this.context.registerReceiver(startReceiver, filter);
        }
    }


    @Override
    public synchronized void connect(DeviceManager.DeviceBuilder contentHolder) {
        //不支持初始化GNSSClient,因为不会持有Content，为避免歧义直接进行Override
    }

    /**
     * The intent names both the service action and packageName, so it binds only to the service in
     * that package. BIND_AUTO_CREATE starts the service if it is not running.
     */
    private void bindToService() {
        Intent startIntent = new Intent();
        startIntent.setAction(GnssServerService.SERVICE_NAME);
        startIntent.setPackage(packageName);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.bindService(startIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The callback is removed from the old service before it is added to the new one, so it stays
     * registered with at most one service. Passing null only detaches the callback, and the
     * content keeps whichever store was set last.
     */
    public void setRemoteService(GnssDevice remoteService) {
        GnssDevice olderService = this.remoteService;
        this.remoteService = remoteService;
        if (olderService != null) {
            try {
                olderService.removeListener(callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (this.remoteService != null) {
            try {
                this.remoteService.addListener(callback);
                // A null session from the server means settings are kept only in memory in this
                // process.
                PreferenceStore store = this.remoteService.getSession();
                if (store != null) {
                    ((DeviceSettingsStore) this.content).setStore(
                            new RemoteContentStore(store)
                    );
                } else {
                    ((DeviceSettingsStore) this.content).setStore(
                            new MemoryKeyValueStore()
                    );
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    GnssDeviceListener callback = new GnssDeviceListener.GnssDeviceListenerStub() {


        @Override
        public void onNmeaData(Nmea0183Data data) throws RemoteException {
            //如果接收到的数据进行接收
            Parcel parcel = Parcel.obtain();
            // The Parcel round trip copies the received fields into the existing nmeaData instead
            // of replacing the reference. The position is reset before the write and before the
            // read, so reading starts at the first written byte.
            parcel.setDataPosition(0);
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            nmeaData.readFromParcel(parcel);
            // Local observers are notified only after the copy is complete, and the parcel is
            // recycled afterwards.
            nmeaData.notifyDataChanged();
            parcel.recycle();
        }


        @Override
        public void onBytesReceived(byte[] data, int length) throws RemoteException {
            //这里直接调用Parser接口
            try {
                // Parser exceptions are caught and printed here, so they never travel back to the
                // remote caller.
                GnssClientDevice.this.parseData(data, length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDeviceEvent(DeviceEvent event, DeviceInfo deviceInfo, String host, int port,
                                  List extras) throws RemoteException {
            // A non-empty extras list is turned into an array for dispatchEvent, while a null or
            // empty list goes through notifyEvent. In both cases the remote deviceInfo is replaced
            // by null.
            if (extras != null && extras.size() > 0) {
                Object[] eParams = new Object[extras.size()];
                for (int i = 0; i < extras.size(); i++) {
                    eParams[i] = extras.get(i);
                }
                GnssClientDevice.this.dispatchEvent(event, null, host, port, eParams);
            } else {
                GnssClientDevice.this.notifyEvent(event, null, host, port);
            }
        }
    };

    BroadcastReceiver startReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            //在这里是GNSS进程启动后，重新的绑定服务
            bindToService();
        }
    };

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //根据方式设置进程的存储方式
            setRemoteService(GnssDevice.GnssDeviceStub.asInterface(service));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the service makes every later query fall back to its default until the next
            // bind succeeds.
            setRemoteService(null);
        }
    };

    @Override
    public DeviceType getConnectedDeviceType() {
        // With no service, or when the remote call throws, the type comes from the local current
        // device info.
        if (this.remoteService != null) {
            try {
                return this.remoteService.getConnectedDeviceType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        //这里获得的是Gnss的设备信息
        return getCurrentDeviceInfo().type;
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        if (this.remoteService != null) {
            try {
                //远程返回的int通过Parcel还原为ConnectionStatus
                ConnectionStatus cs = ConnectionStatus.UNCONNECTED;
                // The server flattens its status into a single int by writing it to a Parcel. Here
                // that int is written to a Parcel and read back through CREATOR to rebuild the
                // same ConnectionStatus. If the remote call fails, the result is UNCONNECTED.
                int ii = this.remoteService.getStatus();
                Parcel parcel = Parcel.obtain();
                parcel.setDataPosition(0);
                parcel.writeInt(ii);
                parcel.setDataPosition(0);
                cs = ConnectionStatus.CREATOR.createFromParcel(parcel);
                return cs;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return ConnectionStatus.UNCONNECTED;
    }

    @Override
    public GnssData getGnssData() {
        return this.nmeaData;
    }

    @Override
    public boolean isAutoReconnect() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.isAutoConnecting();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.isConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean isConnecting() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.isConnecting();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean isDestroyed() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.isDestroyed();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean isRoot() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.isRoot();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // With no service, isRoot and isUnconnected report true, while the other state queries
        // report false.
        return true;
    }

    @Override
    public boolean isUnconnected() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.isUnconnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    @Override
    public void destroy() {
        // The unbind and the receiver removal are both guarded by the same context check.
        // setRemoteService(null) then removes the callback from the remote side.
        super.destroy();
        // Instances built without a context and package name have nothing bound or registered.
        if (context != null) {
            context.unbindService(serviceConnection);
            context.unregisterReceiver(startReceiver);
        }
        this.setRemoteService(null);
    }

    @Override
    protected boolean isMonitored() {
        // Returns false for this client-side device.
        return false;
    }

    @Override
    public void reset() {
        if (this.remoteService != null) {
            try {
                remoteService.reset();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void writeData(byte[] data) {
        if (this.remoteService != null) {
            try {
                remoteService.writeData(data);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setAutoReconnect(boolean b, long reconnectInterval) {
        if (this.remoteService != null) {
            try {
                remoteService.setAutoReconnect(b, reconnectInterval);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getReconnectInterval() {
        if (this.remoteService != null) {
            try {
                return this.remoteService.getReconnectInterval();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public void setBaudRate(int baudRate) {
        if (this.remoteService != null) {
            try {
                remoteService.setBaudRate(baudRate);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setConnectTimeout(int connectionTimeout) {
        if (this.remoteService != null) {
            try {
                remoteService.setConnectTimeout(connectionTimeout);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setPriority(int pri) {
        if (this.remoteService != null) {
            try {
                remoteService.setPriority(pri);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void connect() {
        if (this.remoteService != null) {
            try {
                remoteService.connect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void disconnect() {
        if (this.remoteService != null) {
            try {
                remoteService.disconnect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean writeBytes(byte[] buffer, int bOffset, int bCount) {
        if (this.remoteService != null) {
            try {
                // A whole buffer is sent as it is. Otherwise the range is checked and copied: with
                // length 10, offset 2 and count 5 bytes 2 to 6 are sent, while offset 6 and count
                // 5 gives 11 > 10 and returns false. A null buffer throws inside the try and also
                // ends in false.
                if (bOffset == 0 && bCount == buffer.length) {
                    return this.remoteService.write(buffer);
                } else {
                    if (bOffset < 0 || bCount > buffer.length) {
                        return false;
                    }

                    if (bOffset + bCount > buffer.length) {
                        return false;
                    }

                    byte[] dataBuff = Arrays.copyOfRange(buffer, bOffset, bOffset + bCount);
                    return this.remoteService.write(dataBuff);
                }
            } catch (Exception e) {
                new StringBuilder().append("SendData failed:").append(e.getLocalizedMessage());
            }
        }
        return false;
    }

    @Override
    public GnssInfo getContent() {
        // Returns the DeviceSettingsStore wrapper, whose backing store depends on the session
        // received in setRemoteService.
        return content;
    }


    @Override
    public DeviceType getDeviceType() {
        if (this.remoteService != null) {
            try {
                return remoteService.getDeviceType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return getCurrentDeviceInfo().type;
    }

    @Override
    public DeviceInfo getRootDeviceInfo() {
        if (this.remoteService != null) {
            try {
                return remoteService.getRootDeviceInfo();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return getCurrentDeviceInfo();
    }

    /**
     * Copies the remote current device info into the local deviceInfo and prefixes its name, so a
     * remote name X becomes "GNSSClient:X". Without a service, or after a RemoteException, the
     * fields set by the last successful call are kept. The device field is always set to this
     * client.
     */
    public GnssDeviceInfo getGnssDeviceInfo() {
        if(this.remoteService != null) {
            try {
                DeviceInfo cinfo = this.remoteService.getCurrentDeviceInfo();
                this.deviceInfo.address = cinfo.address;
                this.deviceInfo.id = cinfo.id;
                this.deviceInfo.name = "GNSSClient:" + cinfo.name;
                this.deviceInfo.type = cinfo.type;
                this.deviceInfo.description = cinfo.description;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        this.deviceInfo.device = this;
        return this.deviceInfo;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getGnssDeviceInfo();
    }

    @Override
    public DeviceHandle getSource() {
        //GnssClient的GetSource获得的就是 GnssDevice，因为Content等属于本地设备
        return this;
    }
}
