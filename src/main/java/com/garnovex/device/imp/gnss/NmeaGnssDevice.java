/*
 * Exposes another device's GNSS stream as a device of its own. connect builds a parent from the
 * DeviceBuilder and takes the parent's source handle as the data link. Commands, RTCM, init, data
 * rate, update interval and stop are forwarded to that link, and each does nothing while no link
 * exists. Each change in the link's GnssData is copied through a Parcel into this device's own
 * Nmea0183Data and announced again to its listeners. When the link's content is a
 * DefaultContentStore, this device reads and writes settings in the link's store, and device info
 * is rebuilt from the link's on every request.
 */
package com.garnovex.device.imp.gnss;

import android.os.Parcel;

import app.codec.hex.HexParser;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.content.KeyValueStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import com.garnovex.device.DeviceHandle;

public class NmeaGnssDevice extends BaseGnssDevice {

    /**
     * Handle of the parent's source, set by connect; it is null before connect, or when the build
     * yields no parent or no source.
     */
    DeviceHandle dataLink;

    /**
     * Local copy returned by getGnssData, filled only by the listener registered in connect; the
     * same object is kept across reconnects, so listeners attached to it stay attached.
     */
    Nmea0183Data nmeaData = new Nmea0183Data();

    /**
     * Settings start in an in-memory store; connect may point them at the link's store instead.
     */
    public  NmeaGnssDevice()
    {
        //初始化信息
        deviceInfo  = new GnssDeviceInfo();

        //初始化配置
        content = new DeviceSettingsStore(new MemoryKeyValueStore());
    }

    @Override
    public void setUpdateInterval(int updateInterval)
    {
        // The interval is ignored until connect has found a data link.
        if (dataLink!=null) {
            dataLink.setUpdateInterval(updateInterval);
        }
    }


    @Override
    public DeviceType getDeviceType() {
        // Without a parent, as before connect, the type is None.
        return parent != null? parent.getDeviceType() : DeviceType.None;
    }

    @Override
    public void sendCommand(HexParser hexParser) {
        if (dataLink != null)
            dataLink.sendCommand(hexParser);
    }

    @Override
    public GnssData getGnssData() {
        return nmeaData;
    }


    @Override
    public void feedRtcm(byte[] data) {
        if (dataLink != null)
            dataLink.feedRtcm(data);
    }

    @Override
    public void sendInitCommand() {
        if (dataLink != null)
            dataLink.sendInitCommand();
    }

    @Override
    public void setDataRate(int rate) {
        if (dataLink != null)
            dataLink.setDataRate(rate);
    }

    @Override
    public GnssInfo getContent() {
        return content;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getGnssDeviceInfo();
    }

    @Override
    public void stop() {
        if (dataLink != null)
            dataLink.stop();
    }

    @Override
    public boolean isParamsValid() {
        // True only after connect has stored a builder that reports itself configured.
        return  (connection != null)
                && (connection.isConfigured());
    }

    @Override
    protected synchronized  void setParent(Device parent){
        // Before the parent is replaced, the old source's GnssData is cleared so its earlier
        // readings are not left behind.
        if (this.parent != null)
        {
            DeviceHandle srcHandle = (DeviceHandle) this.parent.getSourceAs();
            GnssData gnssData = srcHandle.getGnssData();

            if (gnssData != null) {
                gnssData.clear();
            }
        }

        super.setParent(parent);
    }

    @Override
    public synchronized void connect(DeviceManager.DeviceBuilder builder) {
        super.connect(builder);

        // Only an unconnected device builds a new link; in any other status the current link is
        // kept.
        if (status != ConnectionStatus.UNCONNECTED)
            return;

        connection = builder;

        setParent( connection.build());

        // Cleared first so that if the build produces no parent or source, every forwarding method
        // becomes a no-op.
        dataLink = null;

        if (parent!= null)
        {
            dataLink = (DeviceHandle) parent.getSourceAs();

            if (dataLink != null) {

                final GnssData gnssData = dataLink.getGnssData();

                // 数据链路的数据变化时，复制一份到本设备的数据中
                gnssData.addListener( new DataObservable.DataChangeListener(){

                    @Override
                    public void onDataChanged() {
                        Parcel parcel = Parcel.obtain();
                        // Position is set to 0 before writing and again before reading, so
                        // readFromParcel starts at the first written byte; recycle hands the
                        // parcel back once the copy is done.
                        parcel.setDataPosition(0);
                        gnssData.writeToParcel(parcel,0);
                        parcel.setDataPosition(0);
                        nmeaData.readFromParcel(parcel);
                        nmeaData.notifyDataChanged();
                        parcel.recycle();
                    }
                });

                GnssInfo dataLinkInfo = dataLink.getContent();
                // Only a DefaultContentStore exposes its KeyValueStore; otherwise this device
                // keeps its own in-memory settings.
                if (dataLinkInfo instanceof DefaultContentStore){
                    KeyValueStore store =((DefaultContentStore) dataLinkInfo).getStore();
                    ((DeviceSettingsStore)this.content).setStore(store);
                }
            }
        }
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        // Rebuilt on each call: a link named "R1" yields the name "GNSSServer:R1" plus the link's
        // address, version, type and model. Without a link only name and type are set, so address,
        // version and model keep their earlier values.
        if (dataLink != null)
        {
            DeviceInfo srcInfo =  dataLink.getGnssDeviceInfo();

            this.deviceInfo.address = srcInfo.address;
            this.deviceInfo.version = srcInfo.version;

            this.deviceInfo.name = "GNSSServer:" + srcInfo.name;

            this.deviceInfo.deviceType = srcInfo.deviceType;
            this.deviceInfo.model = srcInfo.model;
        }
        else
        {
            this.deviceInfo.name = "GNSSServer(NoDataLink)" ;
            this.deviceInfo.deviceType = DeviceType.Gnss;
        }

        // Points back to this device, not to the link, in both branches.
        this.deviceInfo.device = this;

        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {
        return this;
    }
}
