/*
 * Exposes positions broadcast within the app as a GNSS device. After connect, a receiver copies
 * each Nmea0183Data parcelable sent with the send-data action into this device's own data object
 * and notifies its observers. Data written to the device goes the other way, into the shared RTCM
 * decoder. Baud rate, mode and flush do nothing.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcel;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.utils.content.MemoryKeyValueStore;

public class LocationReceiverGnssDevice extends BaseGnssDevice {
    /**
     * One data object serves for the device's lifetime; incoming fixes overwrite it in place, so
     * holders of the reference see new values.
     */
    Nmea0183Data gnssData = new Nmea0183Data();

    private Context context;
    private BroadcastReceiver receiver;
    private boolean receiverRegistered = false;
    private LocationReceiverDeviceFactory factory;

    public LocationReceiverGnssDevice( LocationReceiverDeviceFactory factory ) {
        this.factory = factory;
        this.context = factory.context;

        this.deviceInfo = new GnssDeviceInfo();

        this.content = new DeviceSettingsStore( new MemoryKeyValueStore() );
        this.content.putAll( factory.content.getAll() );

        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive( Context context, Intent intent ) {
                if( intent.getAction().equals( "location_receiver_device_send_data_action" ) ){
                    Nmea0183Data data = intent.getParcelableExtra( "location_receiver_device_location" );
                    if ( data != null ) {
                        // 通过 Parcel 将收到的数据复制到本设备的数据对象中
                        Parcel parcel = Parcel.obtain();
                        // Both setDataPosition(0) calls are needed: the first makes the write
                        // start at the beginning, and the second rewinds so the read starts there
                        // too. The existing gnssData is filled field by field and not replaced.
                        parcel.setDataPosition(0);
                        data.writeToParcel(parcel,0);
                        parcel.setDataPosition(0);
                        gnssData.readFromParcel(parcel);
                        // The parcel goes back to the pool only after the read has finished with
                        // it.
                        parcel.recycle();

                        // Observers are notified only after the whole copy is done, so they never
                        // see a half-filled object.
                        gnssData.notifyDataChanged();
                    }
                }
            }
        };

        status = Device.ConnectionStatus.UNCONNECTED;
    }

    @Override
    public void connect() {
        super.connect();
        if (!isConnected()) {
            if ( context == null ) return;

            IntentFilter filter = new IntentFilter();
            filter.addAction( "location_receiver_device_send_data_action" );
            // The positions are the app's own broadcasts: from API 33 other apps cannot reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            receiverRegistered = true;

            setStatus( Device.ConnectionStatus.CONNECT_PREPARED );
        }
    }

    @Override
    public void disconnect() {
        // Unregisters only after a successful registration, since unregisterReceiver throws for an
        // unknown receiver, and does so before the base disconnect runs.
        if( context != null && receiver != null && receiverRegistered ){
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }

        super.disconnect();
    }

    @Override
    public void write2( byte[] data ) {
        // The whole array length is passed, so the range check in feedRtcmData drops only empty
        // arrays here.
        feedRtcmData( data, data.length );
    }

    /**
     * Appends len bytes to the shared decoder's RTCM buffer, then asks it to decode. A len of
     * zero, a negative len or a len beyond the array is ignored.
     */
    public void feedRtcmData( byte[] data, int len ) {
        if ( len > 0 && len <= data.length ) {
            GarnoVexDecodeConfig.getDecoderJava().AppendDataRTCM(data, len);
            GarnoVexDecodeConfig.getDecoderJava().DeGpsDataRTCM();
        }
    }

    @Override
    public GnssData getGnssData() {
        return gnssData;
    }

    @Override
    public void setBaudRate(int rate) { }

    @Override
    public void setMode(int mode) { }

    @Override
    public GnssInfo getContent() { return content; }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getGnssDeviceInfo();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        // Fills and returns the same deviceInfo instance on every call, with a fixed type and
        // name.
        deviceInfo.deviceType = DeviceType.LocationReceiver;
        deviceInfo.name = "GNSS:LocationReceiver";
        deviceInfo.device = this;
        return deviceInfo;
    }

    @Override
    public void flush() { }
}
