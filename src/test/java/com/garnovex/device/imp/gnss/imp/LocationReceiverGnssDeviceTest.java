package com.garnovex.device.imp.gnss.imp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garnovex.device.imp.gnss.content.DeviceSettingsStore;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.content.MemoryKeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The location-receiver device (the phone's own GNSS positions, broadcast by the app) on Android 14
 * and later, where a receiver of the app's own broadcasts must say whether other apps may reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationReceiverGnssDeviceTest {

    @Test
    public void connectedDeviceTakesTheAppsPositionBroadcast() {
        // Robolectric checks the receiver's export flag as Android 14 does only when asked
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            Application app = RuntimeEnvironment.getApplication();
            MemoryKeyValueStore store = new MemoryKeyValueStore();
            store.putObject("context", app);
            LocationReceiverGnssDevice device = (LocationReceiverGnssDevice) new LocationReceiverDeviceFactory()
                    .configure(new DeviceSettingsStore(store)).create();
            device.connect();

            Nmea0183Data position = new Nmea0183Data();
            position.latitude = 30.5;
            app.sendBroadcast(new Intent("location_receiver_device_send_data_action")
                    .putExtra("location_receiver_device_location", position));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(30.5, device.getGnssData().latitude, 0);
            device.disconnect();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }
}
