/*
 * Callback pair for device I/O: one method passes device events with info, text, code and extra
 * parameters, and the other delivers parsed NMEA 0183 data.
 */
package com.garnovex.library.device.gnss.callback;

import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

public interface TopDataIOListener {
    void onDeviceEvent(final DeviceEvent event, final DeviceInfo deviceInfo, final String content, final int code, final Object... params);

    void onNmeaDataCallback(Nmea0183Data data);
}
