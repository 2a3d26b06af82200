/*
 * Turns location broadcasts into a GNSS device. On connect it registers a receiver, and each
 * intent carrying a "lat,lon,alt" text extra is rebuilt into a synthetic GGA sentence. That
 * sentence goes through parseData to the GnssDataParser, so consumers read positions as if from a
 * receiver. The factory supplies the Context and the initial settings, and the receiver stays
 * registered until disconnect. Writes, flush and baud rate do nothing, and setMode only changes
 * the NMEA parse type.
 */
package com.garnovex.device.imp.gnss.imp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.gnss.GnssDeviceInfo;
import com.garnovex.device.imp.gnss.base.BaseGnssDevice;
import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.content.GnssInfo;
import com.garnovex.device.imp.gnss.data.GnssData;
import com.garnovex.device.imp.gnss.parser.GnssDataParser;
import com.garnovex.utils.content.MemoryKeyValueStore;

import java.util.Locale;

public class BroadcastReceiverDevice extends BaseGnssDevice{

    private Context context;
    private BroadcastReceiver receiver;
    /**
     * Records whether the receiver is registered, so disconnect unregisters it only after a
     * successful connect and only once.
     */
    private boolean registered;
    private BroadcastReceiverDeviceFactory factory;

    public BroadcastReceiverDevice( BroadcastReceiverDeviceFactory factory ) {
        this.factory = factory;
        this.context = factory.context;

        this.deviceInfo = new GnssDeviceInfo();

        // The device works on its own in-memory store filled from the factory's entries, not on
        // the factory's store itself.
        this.content = new DeviceSettingsStore( new MemoryKeyValueStore() );
        this.content.putAll( factory.content.getAll() );

        receiver = new LocationBroadcastReceiver();

        parser = new GnssDataParser(this);
        addDataParser(parser);

        this.status = Device.ConnectionStatus.UNCONNECTED;
    }

    /**
     * Converts decimal degrees to NMEA ddmm.mmmm form without the sign, which the hemisphere
     * letter carries. The extra "0" pads minutes below 10 to two integer digits. Example: -31.5
     * gives degrees 31 and minutes 30.0, so the result is "3130.00000000".
     */
    private static String toNmeaLatitude(double latitude) {
        double absLatitude = Math.abs(latitude);
        int degrees = (int) absLatitude;
        double minutes = (absLatitude - degrees) * 60;
        return String.format(Locale.ENGLISH, "%02d%s%.8f", degrees, minutes < 10 ? "0" : "", minutes);
    }

    /**
     * Same conversion for longitude, with three degree digits: 121.25 gives degrees 121 and
     * minutes 15.0, so the result is "12115.00000000".
     */
    private static String toNmeaLongitude(double longitude) {
        double absLongitude = Math.abs(longitude);
        int degrees = (int) absLongitude;
        double minutes = (absLongitude - degrees) * 60;
        return String.format(Locale.ENGLISH, "%03d%s%.8f", degrees, minutes < 10 ? "0" : "", minutes);
    }

    class LocationBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive( Context context, Intent intent ) {
            if( intent.getAction().equals( "custom_broadcast_location" ) ){
                String location = intent.getStringExtra( "app_broadcast_location" );
                if (location != null) {
                    // The extra must split into exactly three comma-separated numbers. A null
                    // extra, a wrong part count or any unparsable value drops the broadcast
                    // without notice.
                    String[] parts = location.split(",");
                    if (parts.length == 3) {
                        double latitude, longitude, altitude;
                        try {
                            latitude = Double.parseDouble(parts[0]);
                            longitude = Double.parseDouble(parts[1]);
                            altitude = Double.parseDouble(parts[2]);
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // The fields are: empty UTC time, latitude and N/S, longitude and E/W, fix
                        // quality 1, satellite count 0, empty HDOP, the altitude printed with
                        // Double's default text (e.g. 12.5), and empty geoid separation and
                        // correction age. The trailing CRLF ends the line the way a receiver's
                        // output does.
                        String fakeNmea = String.format(Locale.ENGLISH, "$GNGGA,%s,%s,%s,%s,%s,%d,0,%s,%s,M,%s,M,%s,*61",
                                "",
                                toNmeaLatitude(latitude),
                                latitude < 0 ? "S" : "N",
                                toNmeaLongitude(longitude),
                                longitude < 0 ? "W" : "E",
                                1,
                                "",
                                altitude,
                                "","") + "\r\n";
                        byte[] data = fakeNmea.getBytes();
                        try {
                            // Parse failures are printed and swallowed, so a bad sentence does not
                            // throw out of onReceive.
                            parseData(data, data.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void connect() {
        super.connect();
        // Registers only if the base connect did not already leave the device connected. Without a
        // Context the method returns and the status stays as it was.
        if (!isConnected()) {
            if ( context == null ) return;
            IntentFilter filter = new IntentFilter();
            filter.addAction("custom_broadcast_location");
            context.registerReceiver(receiver, filter);
            registered = true;
            setStatus( Device.ConnectionStatus.CONNECT_PREPARED );
        }
    }

    @Override
    public void disconnect() {
        // Unregisters before the base disconnect, and only when registered, because
        // unregisterReceiver throws for a receiver that is not registered.
        if( context != null && registered ){
            context.unregisterReceiver(receiver);
            registered = false;
        }

        super.disconnect();
    }

    @Override
    public void write2( byte[] orondata ) { }

    @Override
    public void flush() { }

    @Override
    public GnssData getGnssData() {
        return (GnssData) parser.getData();
    }

    @Override
    public void setBaudRate(int rate) { }

    @Override
    public void setMode(int mode) {
        if (content != null) {
            // Only mode 10 and modes 94 to 99 are accepted. Any other value is replaced by the
            // stored parse type, so setMode(5) just re-applies the current setting to the store
            // and the parser.
            if (mode != 10 && (mode < 94 || mode > 99)) {
                mode = this.content.getNmeaParseType();
            }
            this.content.setNmeaParseType(mode);
            if (parser != null) {
                parser.setNmeaMode(mode);
            }
        }
    }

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
        deviceInfo.deviceType = DeviceType.Gnss;
        deviceInfo.name = "GNSS:BroadcastReceiver";
        deviceInfo.device = this;
        return deviceInfo;
    }
}
