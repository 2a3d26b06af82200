/*
 * Presents the platform's built-in GPS provider as a GNSS device. NMEA sentences from the platform
 * listener are turned into bytes and passed to parseData, and the registered GnssDataParser holds
 * the data that getGnssData returns. Location fixes that carry a marshalled Nmea0183Data snapshot
 * are unpacked and copied into that same parser data, and then its listeners are notified.
 * Outgoing bytes go to the provider as "ops_gpsctl" extra commands. connect registers the location
 * and NMEA listeners, and disconnect removes them. When the provider is disabled, the location
 * listener triggers disconnect itself.
 */
package com.garnovex.device.imp.gnss.imp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.utils.content.MemoryStore;

import java.util.Arrays;

import com.garnovex.device.DeviceHandle;

@SuppressLint("MissingPermission")
class LocalGnssDevice extends BaseGnssDevice {

    /**
     * Supplies the context and the settings copied at construction, and isParamsValid asks it for
     * availability.
     */
    ContextGnssDeviceFactory owner = null;
    LocationManager locationManager = null;

    public LocalGnssDevice(ContextGnssDeviceFactory owner) {
        deviceInfo = new GnssDeviceInfo();
        this.owner = owner;
        // Settings are copied into a fresh in-memory store, so writes through content, such as
        // setBaudRate's parse type, land here and not in the owner's store.
        content = new DeviceSettingsStore(new MemoryStore());
        content.putAll(owner.content.getAll());
        // The parser is created for this device and registered, so parseData can route NMEA bytes
        // into it.
        parser = new GnssDataParser(this);
        status = Device.ConnectionStatus.UNCONNECTED;
        addDataParser(parser);
        // Without a context, locationManager stays null. connect then returns early and
        // disconnect skips listener removal.
        if (owner.context != null) {
            locationManager = (LocationManager) owner.context.getSystemService(Context.LOCATION_SERVICE);
        }
        init();
    }

    public void onStatus(int status) {
    }

    @Override
    public void sendInitCommand() {

    }

    @Override
    public void connect() {
        // super.connect runs first, so if it leaves the device connected nothing is registered a
        // second time.
        super.connect();

        if (!isConnected()) {

            // With no manager or a disabled GPS provider, nothing is registered and the status is
            // left as super.connect set it.
            if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                return;

            // A minimum time of 0 and a minimum distance of 0 ask for every fix the provider
            // reports.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    0, 0, locationListener);
            // Only CONNECT_PREPARED is set here; within this class, CONNECTED is set only by
            // onProviderEnabled in locationListener.
            this.setStatus(Device.ConnectionStatus.CONNECT_PREPARED);

            // Below API 24 the GpsStatus listener is used. From N onward a new
            // OnNmeaMessageListener is kept in a field so disconnect removes that same instance.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                locationManager.addNmeaListener(nmeaListener);
            } else {
                // Each connect on API 24 and up builds a new listener and overwrites the field, so
                // disconnect removes only the most recent one.
                nmeaMessageListener = new OnNmeaMessageListener() {
                    @Override
                    public void onNmeaMessage(String s, long l) {
                        try {
                            // getBytes uses the platform default charset, and NMEA text is ASCII,
                            // so each character becomes one byte.
                            byte[] message = s.getBytes();
                            parseData(message, message.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                locationManager.addNmeaListener(nmeaMessageListener);
            }

        }
    }

    @Override
    public void disconnect() {
        // Listeners are removed whenever a location manager exists, whether or not the GPS
        // provider is still enabled.
        if (locationManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                locationManager.removeNmeaListener(nmeaListener);
            } else {
                if (nmeaMessageListener != null) {
                    locationManager.removeNmeaListener(nmeaMessageListener);
                }
            }
            // Location updates are removed after the NMEA listeners, so the status callbacks stop
            // as well.
            locationManager.removeUpdates(locationListener);

        }
        // The base disconnect runs last, after every platform listener is detached.
        super.disconnect();
    }

    /**
     * Legacy listener, used only below API 24. It is created with the object so connect and
     * disconnect share one instance.
     */
    GpsStatus.NmeaListener nmeaListener = new GpsStatus.NmeaListener() {
        @Override
        public void onNmeaReceived(long timestamp, String nmea) {
            try {
                byte[] message = nmea.getBytes();
                parseData(message, message.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    OnNmeaMessageListener nmeaMessageListener;
    /**
     * Receives fixes and provider state changes, and is shared by connect, disconnect and
     * removeUpdates as one instance.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (null != location) {
                Bundle extras = location.getExtras();
                if (null != extras) {
                    // Fixes without this extra, or with no extras at all, are ignored.
                    byte[] gnssserviceNmeaByte = extras.getByteArray("gnssserviceNmeaByte");
                    if (gnssserviceNmeaByte != null) {
                        Parcel mParcel = Parcel.obtain();
                        mParcel.setDataPosition(0);
                        mParcel.unmarshall(gnssserviceNmeaByte, 0, gnssserviceNmeaByte.length);
                        // unmarshall leaves the position at the end of the data, so it is rewound
                        // before readParcelable or nothing would be read.
                        mParcel.setDataPosition(0);

                        // Nmea0183Data's own class loader is passed so that readParcelable can
                        // find its creator.
                        Nmea0183Data data = mParcel
                                .readParcelable(Nmea0183Data.class
                                        .getClassLoader());

                        // The parcel is recycled as soon as the object is read, since data no
                        // longer depends on it.
                        mParcel.recycle();

                        // Copy the snapshot sent by the GNSS service into the parser's own data
                        Parcel mParcel1 = Parcel.obtain();

                        mParcel1.setDataPosition(0);
                        // The received object is written out only so that its fields can be read
                        // back into the parser's existing instance.
                        data.writeToParcel(mParcel1, 0);

                        // The parser's object is kept and overwritten rather than replaced, so
                        // anyone holding the result of getGnssData sees the new values.
                        Nmea0183Data data2 = (Nmea0183Data) parser
                                .getData();
                        // Rewound between the write and the read; otherwise readFromParcel would
                        // start at the end of what was written.
                        mParcel1.setDataPosition(0);
                        data2.readFromParcel(mParcel1);
                        mParcel1.recycle();

                        // Listeners are notified only after the copy has finished.
                        getGnssData().notifyDataChanged();
                    }
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            // Re-enabling the provider marks the device connected without going through connect.
            setStatus(Device.ConnectionStatus.CONNECTED);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Runs the full disconnect, which also unregisters this listener.
            disconnect();
        }
    };

    @Override
    public DeviceType getDeviceType() {
        // Reports LocalGps here, while getGnssDeviceInfo labels the info as DeviceType.Gnss.
        return DeviceType.LocalGps;
    }

    @Override
    public DeviceType resolveDeviceType() {
        return DeviceType.LocalGps;
    }

    @Override
    public GnssData getGnssData() {
        return ((GnssData)parser.getData());
    }

    @Override
    public void feedRtcm(byte[] _rtcm) {
        // RTCM corrections are parsed locally first and then also handed to write.
        parser.parseRTCM(_rtcm, _rtcm.length);
        write(_rtcm);
    }

    @Override
    public void setBaudRate(int __mode) {
        // The argument is used as an NMEA parse mode, not a baud rate. For example, 95 is stored
        // and passed to the parser, while 20 is replaced by the stored type, which is written back
        // unchanged and re-sent. Nothing happens without content.
        if (null != content) {
            int _mode = __mode;
            // Modes other than 10 and 94..99 fall back to the stored parse type
            if (!(_mode == 10 || (_mode >= 94 && _mode <= 99))) {
                _mode = content.getNmeaParseType();
            }
            content.setNmeaParseType(_mode);
            if (null != parser) {
                parser.setNmeaMode(_mode);
            }
        }
    }

    @Override
    public GnssInfo getContent() {
        return content;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getGnssDeviceInfo();
    }

    private void init() {
    }

    @Override
    public boolean writeBytes(byte[] data, int offset, int length) {
        // When not connected, a DEVICE_NOT_CONNECTED event is raised and nothing is sent.
        if (!isConnected()) {
            notifyEvent(DeviceEvent.DEVICE_NOT_CONNECTED, getSource().getGnssDeviceInfo(), "DEVICE NOT CONNECTED");
            return false;
        }

        // The whole-array case cannot be out of range, so it skips the bounds check and sends a
        // copy directly.
        if (offset == 0 && length == data.length) {
            Bundle mBundle = new Bundle();
            // The bytes travel under the key "buffer" in a Bundle sent with the provider's extra
            // command.
            mBundle.putByteArray("buffer", Arrays.copyOf(data,length));
            locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER,
                    "ops_gpsctl", mBundle);
            return true;
        }

        // For example, with a 10-byte array, offset 4 and length 6 copy bytes 4 to 9, while offset
        // 5 and length 6 reach 11 and fail with DATA_WRITE_FAILED.
        if (offset < 0 || length > data.length || (offset + length) > data.length) {
            notifyEvent(DeviceEvent.DATA_WRITE_FAILED, getSource().getGnssDeviceInfo(), "INVALID DATA LENGTH");
            return false;
        }

        byte[] subdata = Arrays.copyOfRange(data, offset, offset + length);

        Bundle mBundle = new Bundle();
        mBundle.putByteArray("buffer", Arrays.copyOf(subdata,subdata.length));
        locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER,
                "ops_gpsctl", mBundle);

        return true;
    }

    @Override
    public boolean isParamsValid() {
        return owner.isAvailable();
    }

    @Override
    public GnssDeviceInfo getGnssDeviceInfo() {
        // The same deviceInfo object is refilled and returned on every call.
        deviceInfo.device = this;
        deviceInfo.deviceType = DeviceType.Gnss;
        deviceInfo.name = "GNSS:Local";
        return deviceInfo;
    }

    @Override
    public DeviceHandle getSource() {
        // The device is its own source handle for the events raised in writeBytes.
        return this;
    }
}
