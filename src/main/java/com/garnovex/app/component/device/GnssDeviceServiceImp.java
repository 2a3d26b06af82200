/*
 * Exposes the latest GNSS fix to other components as a Bundle. "isDeviceConnected" reflects only
 * whether NMEA data is available, not the link state. When it is true, the Bundle also holds lon,
 * lat, alt, the numeric solution level and its display text.
 */
package com.garnovex.app.component.device;

import android.os.Bundle;

import com.garnovex.app.service.GnssDeviceService;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

public class GnssDeviceServiceImp implements GnssDeviceService {

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        Nmea0183Data nmea0183Data = DeviceConnectHelper2.getNmeaData();
        if (nmea0183Data == null) {
            bundle.putBoolean("isDeviceConnected", false);
        } else {
            bundle.putBoolean("isDeviceConnected", true);
            bundle.putDouble("lon", nmea0183Data.longitude);
            bundle.putDouble("lat", nmea0183Data.latitude);
            bundle.putDouble("alt", nmea0183Data.altitude);
            bundle.putInt("solutionType", nmea0183Data.solutionLevel);
            bundle.putString("solutionTypeStr", DeviceConnectHelper2.getStatusLimitText(nmea0183Data.solutionLevel));
        }
        return bundle;
    }
}
