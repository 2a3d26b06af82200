/*
 * Drives the device connect screen under Robolectric with a paused main looper. setUp prepares the
 * process-wide state the screen needs and stores the last chosen data link, and the screen uses
 * that link to pick its bottom page: "Demo" gives ConnectDemoFragment and "SerialPort" gives
 * SerialPortConnectFragment. Each test builds the activity, finds the fragment tagged "bottom" and
 * clicks its Connect button. waitFor keeps idling the main looper until the shared GNSS device and
 * DeviceConnectHelper2 show the expected state. tearDown destroys the screen and disconnects that
 * shared device, so the next test starts unconnected.
 */
package com.garnovex.app.component.device.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.R;
import com.garnovex.app.model.system.SettingStore;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.app.model.system.StoragePaths;
import com.garnovex.component.AppInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import app.core.AppBootstrap;

/**
 * The connect screen with the demo link chosen: Connect starts the simulated receiver at the
 * coordinates shown, and its position becomes the app's position.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceConnectDemoTest {
    /**
     * Kept in a field so that tearDown can close the screen the test opened; it is still null when
     * a test fails before building one.
     */
    private ActivityController<DeviceConnectActivity> screen;

    /**
     * Polls for up to 10 s. Each round idles the paused main looper so posted callbacks run,
     * checks the condition, then sleeps 50 ms so other threads can make progress. A condition that
     * becomes true on the third round returns after about 100 ms.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // In PAUSED mode nothing posted to the main thread runs until the looper is idled
            // explicitly.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        // One last check after the deadline, so a condition that turns true during the final sleep
        // still counts.
        return condition.getAsBoolean();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // What the app's start (AppBootstrap) sets up before the component is used.
        AppBootstrap.application = app;
        AppInfo.app = app;
        MMKV.initialize(app);
        StoragePaths.init("SurvStar");
        GarnoVexDecodeConfig.initGnssDecoderJava(app);
        DeviceManager.initGnss(app, "");
        // Clears any device key chosen by an earlier test, so the screen starts with no selected
        // device.
        DeviceManager.selectedKey = null;
        // Makes the screen open on the demo page; the serial port test overwrites this value
        // before it builds its own screen.
        SettingStore.getInstance().putValue("strLastDeviceDefineDataLink", "Demo");
    }

    @After
    public void tearDown() throws Exception {
        // a screen left open would go on answering later tests' device events
        if (screen != null) screen.pause().stop().destroy();
        // The GNSS device is process-wide: leave it unconnected.
        DeviceManager.gnss.disconnect();
        // The result is ignored, so teardown carries on after 10 s even if the device has not
        // reached the unconnected state.
        waitFor(() -> DeviceManager.gnss.isUnconnected());
        DeviceManager.selectedKey = null;
    }

    @Test
    public void demoLinkConnectsFromTheScreenAndGivesItsPosition() throws Exception {
        screen = Robolectric.buildActivity(DeviceConnectActivity.class).setup();
        DeviceConnectActivity activity = screen.get();
        // Commits fragment transactions that were posted during setup(); without this the "bottom"
        // fragment may not be found yet.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("bottom");
        assertTrue(page instanceof ConnectDemoFragment);

        // The expected position is taken from the values the page shows, so the test does not
        // depend on the demo's default coordinates.
        double lat = ((SettingItemEditTextBar) page.getView().findViewById(R.id.inputValueBar1)).getDoubleValue();
        double lon = ((SettingItemEditTextBar) page.getView().findViewById(R.id.inputValueBar2)).getDoubleValue();
        Button connect = page.getView().findViewById(R.id.buttonConnect);
        assertTrue(connect.isEnabled());
        connect.performClick();

        // The click only starts the connection; this waits up to 10 s for the shared device to
        // report connected.
        assertTrue(waitFor(() -> DeviceManager.gnss.isConnected()));
        // the data object outlives other tests' devices: wait for the demo's own position
        assertTrue(waitFor(() -> {
            Nmea0183Data data = DeviceConnectHelper2.getNmeaData();
            // Latitude must match within 1e-4 degrees, so a position left over from an earlier
            // device is not accepted.
            return data != null && Math.abs(data.latitude - lat) < 1e-4;
        }));
        Nmea0183Data data = DeviceConnectHelper2.getNmeaData();
        assertNotNull(data);
        assertEquals(lat, data.latitude, 1e-4);
        assertEquals(lon, data.longitude, 1e-4);
        // The button switching to the disconnect label shows that the screen itself noticed the
        // connection.
        assertTrue(waitFor(() -> activity.getString(R.string.sthlib_app_disconnect).contentEquals(connect.getText())));
    }

    @Test
    public void serialPortConnectSavesTheChosenPathAndBaud() {
        SettingStore.getInstance().putValue("strLastDeviceDefineDataLink", "SerialPort");
        // The stored path is set to empty and the baud to 38400, so after the click the saved
        // values can only come from the selections made below.
        SettingStore.getInstance().putValue("strLastDeviceSerialPath", "");
        SettingStore.getInstance().putValue("intLastDeviceSerialBaud", 38400);
        screen = Robolectric.buildActivity(DeviceConnectActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = screen.get().getSupportFragmentManager().findFragmentByTag("bottom");
        assertTrue(page instanceof SerialPortConnectFragment);

        ((SettingItemSelectDialogBar) page.getView().findViewById(R.id.layout_serial_port_path)).setValue("/dev/ttyS1");
        ((SettingItemSelectDialogBar) page.getView().findViewById(R.id.layout_serial_port_baud)).setValue("115200");
        // The assertions follow the click with no idling, so the chosen values must already be
        // saved when the click returns.
        page.getView().findViewById(R.id.buttonConnect).performClick();

        assertEquals("/dev/ttyS1", SettingStore.getInstance().getString("strLastDeviceSerialPath"));
        assertEquals(Integer.valueOf(115200), SettingStore.getInstance().getInt("intLastDeviceSerialBaud", 0));
    }
}
