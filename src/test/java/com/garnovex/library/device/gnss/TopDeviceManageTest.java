package com.garnovex.library.device.gnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.device.DeviceManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.southdecodegnss.GarnoVexDecodeConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.gnss.GnssReceiverStandIn;

/**
 * Connecting a receiver over the app's Wi-Fi data link (receiver stand-in on this machine, on the
 * receiver's socket port): the app's position follows its NMEA and its working mode is read.
 */
@RunWith(RobolectricTestRunner.class)
public class TopDeviceManageTest {

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // device events are delivered on the main looper
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @After
    public void closeApp() {
        // the receiver link keeps decoder listeners until its device chain is destroyed
        DeviceManager.gnss.destroy();
        DeviceManager.gnss = null;
    }

    @Test
    public void wifiReceiverGivesPositionAndMode() throws Exception {
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        GarnoVexDecodeConfig.initGnssDecoderJava(RuntimeEnvironment.getApplication());
        DeviceManager.initGnss(RuntimeEnvironment.getApplication(), "");
        // the screen the user connects from
        AppContextHelper.currentActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopDeviceManage top = TopDeviceManage.getInstance();
        try (GnssReceiverStandIn receiver = new GnssReceiverStandIn(65432, 100)) {
            receiver.setPosition(30.5, 114.25, 25.0, 4);
            int wifi = Arrays.asList(top.getAvailableLinker()).indexOf(TopDataIOFactory.DataLinkerType.WIFI);
            // the Wi-Fi link selects the receiver's own hotspot address, this machine with the
            // launcher setting device.host
            assertTrue(top.setSelectedDataLinker(wifi));
            assertTrue(top.connectRtkDevice());

            assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.SUCCESS));
            // the receiver's fix as the app keeps it (getLatitude() itself stays behind the licence)
            assertTrue(waitFor(() -> SouthLocation.GetInstance().getLocation() != null
                    && Math.abs(SouthLocation.GetInstance().getLocation().getLatitude() - 30.5) < 1e-7));
            assertEquals(114.25, SouthLocation.GetInstance().getLocation().getLongitude(), 1e-7);
            assertEquals(4, SouthLocation.GetInstance().getStatusType());
            // a setting read back from the receiver reaches the device parameters
            top.sendGetCommand("DEVICE.CUR_SYSMODE", "");
            assertTrue(waitFor(() -> "ROVER".equals(DeviceParManage.GetInstance().getCurSysMode())));

            top.disconnectRtkDevice();
            assertTrue(waitFor(() -> top.GetConnectedStatus() == ConnectListener.CommanderStatus.FAIL));
        }
    }
}
